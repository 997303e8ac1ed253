/*
 * Adapts an Outlook appointment object to the PimAppointmentItem interface. The superclass keeps
 * the raw object, and each access casts it to _AppointmentItem; most getters and setters pass
 * straight through to it and rethrow any failure as an ExchangePimException. Reminder, recurrence
 * pattern and recipient wrappers are built on first request and cached in fields. The calendar
 * type (appointment or meeting) is held locally. Changes reach Outlook storage when update() saves
 * the item, and send() mails the item only when the type is MEETING and getRecipientItems() has
 * been called before.
 */
package com.lorrono.pim.exchange.outlook;

import com.lorrono.pim.PimAccessLevelType;
import com.lorrono.pim.PimBusyStatusType;
import com.lorrono.pim.PimCalendarType;
import com.lorrono.pim.PimImportanceType;
import com.lorrono.pim.PimMeetingItemResponseType;
import com.lorrono.pim.exceptions.PimException;
import com.lorrono.pim.interfaces.PimAddressEntryItem;
import com.lorrono.pim.interfaces.PimAppointmentItem;
import com.lorrono.pim.interfaces.PimMessageItem;

import java.util.Date;

import outlook.Recipients;
import outlook.RecurrencePattern;
import outlook._AppointmentItem;

public class OutlookPimAppointmentItem extends OutlookPimMessageItem
  implements PimAppointmentItem
{
  //-----------------------------------------------------
  // Variables.
  private OutlookPimRecipientItems m_oPimRecipientItems;
  /**
   * Cached by getReminderItem and addReminderItem; once set, it is returned without asking Outlook
   * again.
   */
  private OutlookPimReminderItem m_oPimReminderItem;
  /**
   * Kept only in this wrapper and starts as APPOINTMENT, even when the wrapped Outlook item is
   * already a meeting; only setType changes it.
   */
  private PimCalendarType pimCalendarType = PimCalendarType.APPOINTMENT;
  /**
   * Copies of the last values passed to setStartTime and setEndTime; getStartTime and getEndTime
   * read from Outlook instead.
   */
  Date oStartTime;
  Date oEndTime;
  /**
   * Cached by getRecurrencePatternItem; it stays null while the item is not recurring.
   */
  private OutlookPimRecurrencePatternItem m_oPimRecurrencePatternItem;

  //-----------------------------------------------------
  // Constructor

  public OutlookPimAppointmentItem(Object oAppointmentItem)
  {
    // The superclass keeps the raw object, and getOutlookAppointmentItem casts it on each call.
    super(oAppointmentItem);
  }

  //-----------------------------------------------------
  // Accessors

  public void setOutlookAppointmentItem(Object oAppointmentItem)
  {
    // Swaps the underlying Outlook object. The cached reminder, recurrence and recipient wrappers
    // built for the previous object are kept.
    this.setOutlookMessage(oAppointmentItem);
  }

  public _AppointmentItem getOutlookAppointmentItem()
  {
    // Throws ClassCastException if the stored object is not an _AppointmentItem; inside the
    // methods below, that becomes an ExchangePimException.
    return (_AppointmentItem) this.getMessageObject();
  }

  //-----------------------------------------------------
  // Methods

  /**
   * getReminderItem
   * 
   * @return com.lorrono.pim.interfaces.PimReminderItem
   * @exception com.lorrono.pim.exchange.ExchangePimException ExchangePimException causes superclass exceptions.
   */
  public com.lorrono.pim.interfaces.PimReminderItem getReminderItem()
    throws com.lorrono.pim.exchange.ExchangePimException
  {
    try
    {
      if (m_oPimReminderItem == null)
      {
        // This check runs only while nothing is cached. With no reminder set, null is returned and
        // the check repeats on the next call. Once a wrapper exists, it is returned even if the
        // reminder was later cleared in Outlook.
        if (!(this.getOutlookAppointmentItem().isReminderSet()))
        {
          return null;
        }
        m_oPimReminderItem = new OutlookPimReminderItem(this);
      }
      return m_oPimReminderItem;
    }
    catch (Exception e)
    {
      throw new com.lorrono.pim.exchange.ExchangePimException(e);
    }
  }

  /**
   * addReminderItem
   * 
   * @return com.lorrono.pim.interfaces.PimReminderItem
   * @exception com.lorrono.pim.exchange.ExchangePimException  ExchangePimException causes superclass exceptions.
   */
  public com.lorrono.pim.interfaces.PimReminderItem addReminderItem()
    throws com.lorrono.pim.exchange.ExchangePimException
  {
    try
    {
      if (m_oPimReminderItem == null)
      {
        // Unlike getReminderItem, this does not check isReminderSet. It fills the same cache, so a
        // later getReminderItem returns this wrapper.
        m_oPimReminderItem = new OutlookPimReminderItem(this);
      }
      return m_oPimReminderItem;
    }
    catch (Exception e)
    {
      throw new com.lorrono.pim.exchange.ExchangePimException(e);
    }
  }

  /**
   * getFieldItems
   * 
   * @return com.lorrono.pim.interfaces.PimFieldItems
   * @exception com.lorrono.pim.exchange.ExchangePimException ExchangePimException causes superclass exceptions.
   */
  public com.lorrono.pim.interfaces.PimFieldItems getFieldItems()
    throws com.lorrono.pim.exchange.ExchangePimException
  {
    try
    {
      // Always throws. The ExchangePimException built here is caught by the catch below and
      // wrapped in a second one, so callers receive an ExchangePimException whose cause carries
      // the -2 value.
      throw new com.lorrono.pim.exchange.ExchangePimException( -2L );
    }
    catch (Exception e)
    {
      throw new com.lorrono.pim.exchange.ExchangePimException(e);
    }
  }

  /**
   * getRecurrencePatternItem returns null if no recurrence pattern exists.
   * 
   * @return com.lorrono.pim.interfaces.PimRecurrencePatternItem
   * @exception com.lorrono.pim.exchange.ExchangePimException  ExchangePimException causes superclass exceptions.
   */
  public com.lorrono.pim.interfaces.PimRecurrencePatternItem getRecurrencePatternItem()
    throws com.lorrono.pim.exchange.ExchangePimException
  {
    try
    {
      if (m_oPimRecurrencePatternItem == null)
      {
        // A non-recurring item returns null without caching, so the check repeats on the next
        // call.
        if (!(this.getOutlookAppointmentItem().isRecurring()))
        {
          return null;
        }
        RecurrencePattern _oRecurrencePattern = this.getOutlookAppointmentItem().getRecurrencePattern();
        // A null pattern from Outlook also returns null without caching anything.
        if (_oRecurrencePattern == null)
        {
          return null;
        }
        // The wrapper receives both the Outlook pattern and this item.
        m_oPimRecurrencePatternItem = new OutlookPimRecurrencePatternItem(_oRecurrencePattern, this);
      }
      return m_oPimRecurrencePatternItem;
    }
    catch (Exception e)
    {
      throw new com.lorrono.pim.exchange.ExchangePimException(e);
    }
  }

  /**
   * getSubject 
   * 
   * @return java.lang.String
   * @exception com.lorrono.pim.exchange.ExchangePimException ExchangePimException causes superclass exceptions.
   */
  public String getSubject()
    throws com.lorrono.pim.exchange.ExchangePimException
  {
    try
    {
      return this.getOutlookAppointmentItem().getSubject();
    }
    catch (Exception e)
    {
      throw new com.lorrono.pim.exchange.ExchangePimException(e);
    }
  }

  public String getID()
      throws com.lorrono.pim.exchange.ExchangePimException
  {
    try
    {
      return this.getOutlookAppointmentItem().getEntryID();
    }
    catch (Exception e)
    {
      throw new com.lorrono.pim.exchange.ExchangePimException(e);
    }
  }
  
  /**
   * getImportance 
   * 
   * @return com.lorrono.pim.PimImportanceType
   * @exception com.lorrono.pim.exchange.ExchangePimException ExchangePimException causes superclass exceptions.
   */
  public PimImportanceType getImportance()
    throws com.lorrono.pim.exchange.ExchangePimException
  {
    try
    {
      // Outlook importance 0, 1 and 2 map to LOW, NORMAL and HIGH. Any other value, for example 5,
      // falls back to NORMAL.
      switch (this.getOutlookAppointmentItem().getImportance()) {
        case 0:
          return PimImportanceType.LOW;
        case 1:
          return PimImportanceType.NORMAL;
        case 2:
          return PimImportanceType.HIGH;
        default:
          return PimImportanceType.NORMAL;
      }
    }
    catch (Exception e)
    {
      throw new com.lorrono.pim.exchange.ExchangePimException(e);
    }
  }
  public PimAccessLevelType getAccessLevel() throws PimException
  {
    return null;

  }
  /**
   * getSender 
   * 
   * @return com.lorrono.pim.interfaces.PimAddressEntryItem
   * @exception com.lorrono.pim.exchange.ExchangePimException  ExchangePimException causes superclass exceptions.
   */
   
  public PimAddressEntryItem getSender()
    throws com.lorrono.pim.exchange.ExchangePimException
  {
    try
    {
      return null;
    }
    catch (Exception e)
    {
      throw new com.lorrono.pim.exchange.ExchangePimException(e);
    }
  }
  
  /**
   * getDuration 
   * 
   * @return int
   * @exception com.lorrono.pim.exchange.ExchangePimException ExchangePimException causes superclass exceptions.
   */
  public int getDuration()
    throws com.lorrono.pim.exchange.ExchangePimException
  {
    try
    {
      return this.getOutlookAppointmentItem().getDuration();
    }
    catch (Exception e)
    {
      throw new com.lorrono.pim.exchange.ExchangePimException(e);
    }
  }
  /**
   * getLocation 
   * 
   * @return java.lang.String
   * @exception com.lorrono.pim.exchange.ExchangePimException ExchangePimException causes superclass exceptions.
   */
  public String getLocation()
    throws com.lorrono.pim.exchange.ExchangePimException
  {
    try
    {
      return this.getOutlookAppointmentItem().getLocation();
    }
    catch (Exception e)
    {
      throw new com.lorrono.pim.exchange.ExchangePimException(e);
    }
  }

  /**
   * getText 
   * 
   * @return java.lang.String
   * @exception com.lorrono.pim.exchange.ExchangePimException ExchangePimException causes superclass exceptions.
   */
  public String getText()
    throws com.lorrono.pim.exchange.ExchangePimException
  {
    try
    {
      // The PIM text is the Outlook body; setText writes the same property.
      return this.getOutlookAppointmentItem().getBody();
    }
    catch (Exception e)
    {
      throw new com.lorrono.pim.exchange.ExchangePimException(e);
    }
  }

  /**
   * getStartTime 
   * 
   * @return java.util.Date
   * @exception com.lorrono.pim.exchange.ExchangePimException ExchangePimException causes superclass exceptions.
   */
  public java.util.Date getStartTime()
    throws com.lorrono.pim.exchange.ExchangePimException
  {
    try
    {
      // Read from Outlook, not from the oStartTime field.
      return this.getOutlookAppointmentItem().getStart();
    }
    catch (Exception e)
    {
      throw new com.lorrono.pim.exchange.ExchangePimException(e);
    }
  }

  /**
   * getEndTime 
   * 
   * @return java.util.Date
   * @exception com.lorrono.pim.exchange.ExchangePimException  ExchangePimException causes superclass exceptions.
   */
  public java.util.Date getEndTime()
    throws com.lorrono.pim.exchange.ExchangePimException
  {
    try
    {
      return this.getOutlookAppointmentItem().getEnd();
    }
    catch (Exception e)
    {
      throw new com.lorrono.pim.exchange.ExchangePimException(e);
    }
  }

  public boolean isAllDayEvent()
    throws com.lorrono.pim.exchange.ExchangePimException
  {
    try
    {
      return this.getOutlookAppointmentItem().isAllDayEvent();
    }
    catch (Exception e)
    {
      throw new com.lorrono.pim.exchange.ExchangePimException(e);
    }
  }

  /**
   * setSubject
   * 
   * @return void
   * @exception com.lorrono.pim.exchange.ExchangePimException ExchangePimException causes superclass exceptions.
   */
  public void setSubject(String szValue)
    throws com.lorrono.pim.exchange.ExchangePimException
  {
    try
    {
      this.getOutlookAppointmentItem().setSubject(szValue);
    }
    catch (Exception e)
    {
      throw new com.lorrono.pim.exchange.ExchangePimException(e);
    }
  }
  public void setBusyStatusType(PimBusyStatusType pimBusyStatusType)
    throws com.lorrono.pim.exchange.ExchangePimException
  {
  }

  /**
   * setLocation 
   * 
   * @return void
   * @exception com.lorrono.pim.exchange.ExchangePimException ExchangePimException causes superclass exceptions.
   */
  public void setLocation(String szLocation)
    throws com.lorrono.pim.exchange.ExchangePimException
  {
    try
    {
      this.getOutlookAppointmentItem().setLocation(szLocation);
    }
    catch (Exception e)
    {
      throw new com.lorrono.pim.exchange.ExchangePimException(e);
    }
  }


  /**
   * setImportance 
   * 
   * @return void
   * @exception com.lorrono.pim.exchange.ExchangePimException ExchangePimException causes superclass exceptions.
   */
  public void setImportance(PimImportanceType oPimImportanceType)
    throws com.lorrono.pim.exchange.ExchangePimException
  {
  }


  public void setAccessLevel(PimAccessLevelType accessLevelType) throws PimException
  {
  }

  /**
   * setText 
   * 
   * @return void
   * @exception com.lorrono.pim.exchange.ExchangePimException ExchangePimException causes superclass exceptions.
   */
  public void setText(String szText)
    throws com.lorrono.pim.exchange.ExchangePimException
  {
    try
    {
      this.getOutlookAppointmentItem().setBody(szText);
    }
    catch (Exception e)
    {
      throw new com.lorrono.pim.exchange.ExchangePimException(e);
    }
  }

  /**
   * setStartTime 
   * 
   * @return void
   * @exception com.lorrono.pim.exchange.ExchangePimException ExchangePimException causes superclass exceptions.
   */
  public void setStartTime(Date oStartTime)
    throws com.lorrono.pim.exchange.ExchangePimException
  {
    try
    {
      // The local copy is updated before the Outlook call, so if setStart throws, the field
      // already holds the new date.
      this.oStartTime = oStartTime;
      this.getOutlookAppointmentItem().setStart(oStartTime);
    }
    catch (Exception e)
    {
      throw new com.lorrono.pim.exchange.ExchangePimException(e);
    }
  }

  /**
   * setEndTime 
   * 
   * @return void
   * @exception com.lorrono.pim.exchange.ExchangePimException ExchangePimException causes superclass exceptions.
   */
  public void setEndTime(Date oEndTime)
    throws com.lorrono.pim.exchange.ExchangePimException
  {
    try
    {
      // Same order as setStartTime: the field first, then Outlook.
      this.oEndTime = oEndTime;
      this.getOutlookAppointmentItem().setEnd(oEndTime);
    }
    catch (Exception e)
    {
      throw new com.lorrono.pim.exchange.ExchangePimException(e);
    }
  }

    public void delete()
      throws com.lorrono.pim.exchange.ExchangePimException
  {
    try
    {
      // Deletes the Outlook item itself; the cached wrappers in this object are not cleared.
      this.getOutlookAppointmentItem().delete();
    }
    catch (Exception e)
    {
      throw new com.lorrono.pim.exchange.ExchangePimException(e);
    }
  }
   public void delete(boolean permanently)
   throws PimException
   {
     // The permanently flag is ignored; both forms call the same Outlook delete.
     this.delete();
   }

   public PimAddressEntryItem getOrganizer() throws com.lorrono.pim.exchange.ExchangePimException
   {
     // The organizer is whatever getSender returns.
     return this.getSender();
   }

  public void setAllDayEvent(boolean isAllDayEvent)
    throws com.lorrono.pim.exchange.ExchangePimException
  {
    try
    {
        this.getOutlookAppointmentItem().setAllDayEvent(isAllDayEvent);
    }
    catch (Exception e)
    {
      throw new com.lorrono.pim.exchange.ExchangePimException(e);
    }
  }

  public void update()
    throws com.lorrono.pim.exchange.ExchangePimException
  {
     // The save has to happen before the exception dates are deleted; a plain appointment has none.
     update(true, false);
     // getRecurrencePatternItem caches its result, so the second call returns the same object the
     // check saw. The cast gives access to doExceptionDatesDeletion on the Outlook wrapper.
     if (this.getRecurrencePatternItem() != null)
    ((OutlookPimRecurrencePatternItem) this.getRecurrencePatternItem()).doExceptionDatesDeletion(); 
  }
  /**
   * Both flags are ignored; every form of update ends in one Outlook save.
   */
  public void update(boolean permanent, boolean refresh)
    throws com.lorrono.pim.exchange.ExchangePimException
  {
    try
    {
      // Saves the current state of the Outlook item, including changes made by earlier setter
      // calls.
      this.getOutlookAppointmentItem().save();
    }
    catch (Exception e)
    {
      throw new com.lorrono.pim.exchange.ExchangePimException(e);
    }
  }

/**
 * getRecipientItems
 * 
 * @return com.lorrono.pim.interfaces.PimRecipientItems
 * @exception com.lorrono.pim.exchange.ExchangePimException ExchangePimException causes superclass exceptions.
 */
  public com.lorrono.pim.interfaces.PimRecipientItems getRecipientItems()
    throws com.lorrono.pim.exchange.ExchangePimException
  {
    try
    {
      // Fetched fresh on every call, so the wrapper is always bound to the item's current
      // recipients collection.
      Recipients oRecipients = this.getOutlookAppointmentItem().getRecipients();
      // When Outlook gives no collection, null is returned and any cached wrapper is left as it
      // was.
      if (oRecipients == null)
      {
        return null;
      }
      // The wrapper is built once and then reused.
      if (m_oPimRecipientItems == null)
      {
        m_oPimRecipientItems = new OutlookPimRecipientItems(oRecipients);
      }
      else
      {
        // Rebinding instead of rebuilding keeps one wrapper object, so callers holding it from an
        // earlier call see the new collection.
        m_oPimRecipientItems.setOutlookRecipients(oRecipients);
      }
      return this.m_oPimRecipientItems;
    }
    catch (Exception e)
    {
      throw new com.lorrono.pim.exchange.ExchangePimException(e);
    }
  }

/**
 * send description
 * 
 * @return void
 * @exception com.lorrono.pim.exchange.ExchangePimException ExchangePimException causes superclass exceptions.
 */
  public void send()
    throws com.lorrono.pim.exchange.ExchangePimException
  {
    try
    {
      // Both conditions must hold: a MEETING type set through setType, and a recipient wrapper
      // created by an earlier getRecipientItems() call. Otherwise send() returns quietly without
      // mailing anything.
      if (pimCalendarType.equals(PimCalendarType.MEETING) && (m_oPimRecipientItems != null))
      {
        _AppointmentItem _oAppointmentItem = this.getOutlookAppointmentItem();
        // Reapplies the same meeting status value that setType writes, so it is set on the object
        // actually being sent, even if setOutlookAppointmentItem swapped objects after setType.
        _oAppointmentItem.setMeetingStatus(1);
        _oAppointmentItem.send();
      }
    }
    catch (Exception e)
    {
      throw new com.lorrono.pim.exchange.ExchangePimException(e);
    }

  }
  public void setType(PimCalendarType pimCalendarType) throws com.lorrono.pim.exchange.ExchangePimException
  {
    try
    {
      // The type is stored before the check, so a null argument is kept and then fails on equals
      // with a wrapped NullPointerException.
      this.pimCalendarType = pimCalendarType;
      // Only MEETING touches Outlook. Switching back to APPOINTMENT changes this field but leaves
      // the Outlook meeting status as it was.
      if (pimCalendarType.equals(PimCalendarType.MEETING))
      	{
        this.getOutlookAppointmentItem().setMeetingStatus(1);
      }
    }
    catch (Exception e)
    {
      throw new com.lorrono.pim.exchange.ExchangePimException(e);
    }
  }
  public PimCalendarType getType() throws com.lorrono.pim.exchange.ExchangePimException
  {
    // Returns the local field, not a value read from Outlook.
    return this.pimCalendarType;
  }
  public void setStatus(PimMeetingItemResponseType responseType) throws PimException
  {
  }
  public PimMeetingItemResponseType getStatus() throws PimException
  {
    return null;
  }
  public PimMessageItem forward() throws com.lorrono.pim.exchange.ExchangePimException
  {
    return null;
  }
   public String getName()
    throws com.lorrono.pim.exchange.ExchangePimException
  {
    // Built from two Outlook reads. For example, subject Review and location Room 4 give
    // "Appointment: Review in Room 4"; a null subject or location appears as the text null.
    return "Appointment: " + this.getSubject() + " in " + this.getLocation();
  }
}
