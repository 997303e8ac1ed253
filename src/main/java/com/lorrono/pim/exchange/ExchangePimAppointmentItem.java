/*
 * Adapts an Exchange appointment object to the PIM appointment interface, in one of two modes
 * chosen at construction. For an existing item, the getters read from the underlying
 * ExchangeAppointmentItem; for an item created as new, they return local copies that each setter
 * stores while also writing to the Exchange object. update() saves the item and then switches it
 * to existing mode, so later getters read back from Exchange. Reminder, recurrence-pattern,
 * organizer and recipient wrappers are created lazily and cached in fields, and most getters turn
 * a LorronoExchangeException into a fallback value instead of throwing.
 */
package com.lorrono.pim.exchange;

import com.lorrono.messaging.exchange.LorronoExchangeException;
import com.lorrono.messaging.exchange.ExchangeAppointmentItem;
import com.lorrono.messaging.exchange.ExchangeFields;
import com.lorrono.messaging.exchange.ExchangeRecipients;
import com.lorrono.messaging.exchange.ExchangeRecurrencePattern;
import com.lorrono.pim.PimAccessLevelType;
import com.lorrono.pim.PimBusyStatusType;
import com.lorrono.pim.PimCalendarType;
import com.lorrono.pim.PimImportanceType;
import com.lorrono.pim.PimMeetingItemResponseType;
import com.lorrono.pim.exceptions.PimException;
import com.lorrono.pim.interfaces.PimAddressEntryItem;
import com.lorrono.pim.interfaces.PimAppointmentItem;
import com.lorrono.pim.interfaces.PimFieldItems;
import com.lorrono.pim.interfaces.PimMessageItem;
import com.lorrono.pim.interfaces.PimRecipientItems;
import com.lorrono.pim.interfaces.PimRecurrencePatternItem;
import com.lorrono.pim.interfaces.PimReminderItem;

import java.util.Date;

public class ExchangePimAppointmentItem extends ExchangePimMessageItem implements PimAppointmentItem
{
    /**
     * Cached organizer wrapper, rebound to the current organizer by getSender on every call.
     */
    private ExchangePimAddressEntryItem m_oPimAddressEntryItem;
    /**
     * Cached recipients wrapper, rebound by getRecipientItems to the current Exchange recipients.
     */
    private ExchangePimMeetingRecipientItems m_oPimRecipientItems;
	private ExchangePimAttachmentItems m_oPimAttachmentItems;
    private ExchangePimReminderItem m_oPimReminderItem;
    /**
     * Defaults to APPOINTMENT, for which send() does nothing; setType(MEETING) must be called
     * before send() has any effect.
     */
    private PimCalendarType pimCalendarType=PimCalendarType.APPOINTMENT;
    private ExchangePimRecurrencePatternItem m_oPimRecurrencePatternItem;
    private boolean m_bAllDayEvent = false; 
    /**
     * True only when the new-item constructor receives true; update() resets it to false after a
     * successful save.
     */
    private boolean m_bIsItNewAppointmentItem=false;
    /**
     * Local copies returned by the getters for new items: until a setter runs, the text getters
     * return "", importance is NORMAL, and the start and end times stay null.
     */
    private String m_szSubject = ""; 
    private PimImportanceType m_oImportanceType = PimImportanceType.NORMAL; 
    private String m_szLocation = "";
    private String m_szText = "";
    private Date m_oStartTime ;
    private Date m_oEndTime; 
    /**
     * Cached identifier of an existing item; it is null for new items and after a failed lookup,
     * in which case getID tries again.
     */
    private String m_szAppointmentItemId; 
    private PimBusyStatusType m_oBusyStatusType = PimBusyStatusType.UNKNOWN;    

    /**
     * Treats the wrapped object as already stored and reads its id once; if that read fails, the
     * id stays null and getID fetches it later.
     */
    public ExchangePimAppointmentItem(Object oAppointmentItem,ExchangePimSession pimSession)
	{
		super(oAppointmentItem,pimSession);
		
		try
		{
		    m_szAppointmentItemId = getExchangeAppointmentItem().getId();		
		}
		catch (LorronoExchangeException oLorronoExchangeException)
		{
		}
		
	}
	
	/**
	 * Constructor used for NEW Appointment items    
	 */
	public ExchangePimAppointmentItem(Object oAppointmentItem,boolean bIsItNew,ExchangePimSession pimSession)
	{
		// Does not read the id. Passing false here yields an existing-mode item whose id is
		// fetched on the first getID call.
		super(oAppointmentItem,pimSession);
        m_bIsItNewAppointmentItem = bIsItNew;
	}
	
	public void setExchangeAppointmentItem(Object oAppointmentItem)
	{		
		setExchangeMessage(oAppointmentItem);
	}
	
	/**
	 * Casts whatever object the base class holds, so a wrapped object that is not an
	 * ExchangeAppointmentItem makes these methods throw ClassCastException.
	 */
	public ExchangeAppointmentItem getExchangeAppointmentItem()
	{
		return (ExchangeAppointmentItem)getMessageObject();
	}
	
	/**
	 * Returns the cached reminder if one exists, whatever the item's flag now says. Otherwise it
	 * creates one only when Exchange reports a reminder set, and returns null when none is set or
	 * the check fails.
	 */
	public PimReminderItem getReminderItem() throws ExchangePimException
	{
	    try
		{   
	        if (m_oPimReminderItem==null)
	        {
	            if ( getExchangeAppointmentItem().isReminderSet() == false)
	            {
	                return null;
	            }
	            else
	            {
                    m_oPimReminderItem = new ExchangePimReminderItem(this, getPimSession());
	            }    
	        }
	        
	        return m_oPimReminderItem;
		}
		catch (LorronoExchangeException oLorronoExchangeException)
		{
			return null;
		}    
	}
	    
	/**
	 * Creates the reminder wrapper regardless of the Exchange reminder flag, so later
	 * getReminderItem calls return it too; any exception yields null instead of being thrown.
	 */
	public PimReminderItem addReminderItem() throws ExchangePimException
	{
	    try
		{   
	        if (m_oPimReminderItem==null)
	        {
            	m_oPimReminderItem = new ExchangePimReminderItem(this, getPimSession());
	        }
	        
	        return m_oPimReminderItem;
		}
		catch (Exception anyException)
		{
			return null;
		}    
	}
	    
    /**
     * Unlike the recipient and sender wrappers, a new ExchangePimFieldItems is built on every
     * call; null means there are no fields or the read failed.
     */
    public PimFieldItems getFieldItems() throws ExchangePimException
    {
        try
        {
	        ExchangeFields oFields = getExchangeAppointmentItem().getFields(); 
	        
	        if (oFields== null) return null;
	        
	        return  new ExchangePimFieldItems(oFields, getPimSession()); 
        }
		catch (Exception anyException)
		{
			return null;
		}    
    }
    
     /**
      * -1 signals that the class type could not be read.
      */
     public int getClassType() throws ExchangePimException
     {
         try
         {
    	     return getExchangeAppointmentItem().getClassType(); 
         }
		 catch (LorronoExchangeException oLorronoExchangeException)
		 {
			return -1;
		 }    
     }
     
    /**
     * For an existing item, the Exchange pattern is fetched once and wrapped; a null pattern
     * returns null without caching, so the next call asks again. For a new item, a wrapper with no
     * stored pattern is created and bound to this appointment, and update() later inspects it. Any
     * exception yields null.
     */
    public ExchangePimRecurrencePatternItem getActualRecurrencePatternItem() throws ExchangePimException
    {
        try
        {
		    // Old AppointmentItem?
		    if ((isItOldAppointmentItem() == true))
		    {
		        if (m_oPimRecurrencePatternItem==null)
		        {
			        ExchangeRecurrencePattern oExchangeRecurrencePattern = getExchangeAppointmentItem().getRecurrencePattern();
			        
			        if (oExchangeRecurrencePattern == null) return null;
   			        m_oPimRecurrencePatternItem = new ExchangePimRecurrencePatternItem(oExchangeRecurrencePattern, this, getPimSession());
		        }	        
            }    
		    else
		    {    
		        // New item: the pattern item is created without a stored pattern
	            if (m_oPimRecurrencePatternItem==null)
	            {
	   				m_oPimRecurrencePatternItem = new ExchangePimRecurrencePatternItem(null, this/* Appointment Item */, getPimSession());
	            }
		    } 
		    
		    
		    return m_oPimRecurrencePatternItem;
        }
		catch (Exception anyException)
		{
			return null;
		}    
	} 
	    
    public boolean isItOldAppointmentItem()
    {
        return (m_bIsItNewAppointmentItem == false);
    }
	    
    /*
      * Returns the object's recurrence pattern.
      * @see ExchangePimAppointmentItem#getActualRecurrencePatternItem
      */
    public PimRecurrencePatternItem getRecurrencePatternItem() throws ExchangePimException
    {
        try
        {
		    // Old AppointmentItem?
		    if (isItOldAppointmentItem())
		    {
		        if (getExchangeAppointmentItem().isRecurring()==true)
		        {
			        return getActualRecurrencePatternItem();
		        }    
		    }  	    
		    else
		    {
		        return getActualRecurrencePatternItem();
		    }    
		    
		    return null;	    
	    }
		catch (Exception anyException)
		{
			return null;
		}    
	}
    
    public String getSubject() throws ExchangePimException
    {
        try
		{
		    if (isItOldAppointmentItem())
		    {
                return getExchangeAppointmentItem().getSubject(); 
		    }
		    else
		    {
		        return m_szSubject;
		    }    
		}
		catch (LorronoExchangeException oLorronoExchangeException)
		{
			return "";
		}    
    }
    
    /**
     * New items return null. For existing items, the id read in the constructor is reused, or
     * fetched now if that read failed, and a failed fetch also returns null.
     */
    public String getID() throws ExchangePimException
    {
        try
		{
		    if (isItOldAppointmentItem())
		    {
		        if (m_szAppointmentItemId==null)
		        {
		            m_szAppointmentItemId = getExchangeAppointmentItem().getId();
		        }    
		        
		        return m_szAppointmentItemId; 
		    }
		    else
		    {
		        return null;
		    }    
		}
		catch (LorronoExchangeException oLorronoExchangeException)
		{
		    //Consider this a valid RESULT = the ID is not set...
			return null;
		}    
	    
    }
    
    /**
     * For existing items, the Exchange level maps 0 to LOW, 1 to NORMAL and 2 to HIGH; any other
     * value, and a failed read, give NORMAL. New items return the value last passed to
     * setImportance.
     */
    public PimImportanceType getImportance() throws ExchangePimException
    {
        try
		{
			if (isItOldAppointmentItem())
			{
		        int iImportance = getExchangeAppointmentItem().getImportance(); 
		        
		        switch (iImportance)
		        {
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
    		else
    		{    
		        return m_oImportanceType;
		    }    
		}
		catch (LorronoExchangeException oLorronoExchangeException)
		{
			return PimImportanceType.NORMAL;
		}    
    }
    
    
    
    public PimAccessLevelType getAccessLevel() throws PimException
    {
        return null;
    }
    
    /**
     * Wraps the organizer in one reused ExchangePimAddressEntryItem, rebound on every call; if the
     * organizer cannot be read, the session's current user is returned instead. getOrganizer goes
     * through this same path.
     */
    public PimAddressEntryItem getSender() throws ExchangePimException
    {
        try
		{
			if (m_oPimAddressEntryItem == null)
			{
				m_oPimAddressEntryItem = new ExchangePimAddressEntryItem( getExchangeAppointmentItem().getOrganizer(),getPimSession());
			}
			else
			{
				m_oPimAddressEntryItem.setExchangeAddressEntry(getExchangeAppointmentItem().getOrganizer());
			}   
			
			return m_oPimAddressEntryItem;
		}
		catch (LorronoExchangeException oLorronoExchangeException)
		{
			return getPimSession().getCurrentUser();
		}    
    }
    
   
   /**
    * Read from Exchange in both modes, unlike the other getters; returns -1 when the read fails.
    */
   public int getDuration() throws ExchangePimException
   {
        try
		{
		    return getExchangeAppointmentItem().getDuration(); 
		}
		catch (LorronoExchangeException oLorronoExchangeException)
		{
			return -1;
		}    
   }
   
   public String getLocation() throws ExchangePimException
   {    
        try
		{
		    if (isItOldAppointmentItem())
		    {
			    return getExchangeAppointmentItem().getLocation(); 
		    }	
		    else
		    {
		        return m_szLocation;
		    }    
		}
		catch (LorronoExchangeException oLorronoExchangeException)
		{
			return "";
		}    
   }
    
    
    
   public String getText() throws ExchangePimException
   {
       try
		{
		    if (isItOldAppointmentItem())
		    {    
			    return getExchangeAppointmentItem().getText(); 
		    }
		    else
		    {
		        return  m_szText;
		    }    
		}
		catch (LorronoExchangeException oLorronoExchangeException)
		{
			return "";
		}    
   }
   
   /**
    * On a read failure, the local start time is returned, which is null unless setStartTime has
    * run.
    */
   public Date getStartTime() throws ExchangePimException
   {
        try
		{  
		    if (isItOldAppointmentItem())
		    {
			    return getExchangeAppointmentItem().getStartTime(); 
		    }
		    else
		    {
		        return m_oStartTime;
		    }     
		    
		    
		}
		catch (LorronoExchangeException oLorronoExchangeException)
		{
			return m_oStartTime;
		}    
   }
    
   
   public Date getEndTime() throws ExchangePimException
   {
   
         try
		{
		    if (isItOldAppointmentItem())
		    {    
			    return getExchangeAppointmentItem().getEndTime(); 
		    }	
		    else
		    {
		        return m_oEndTime;
		    }    
		}
		catch (LorronoExchangeException oLorronoExchangeException)
		{
			return m_oEndTime;
		}    
   }
    
    /**
     * Falls back to the local flag when the read fails; isSetAllDayEvent, by contrast, never
     * consults Exchange.
     */
    public boolean isAllDayEvent() throws ExchangePimException
    {
         try
		 {
		     if (isItOldAppointmentItem())
		     {
			    return getExchangeAppointmentItem().getAllDayEvent(); 
		    }
		    else
		    {
		        return m_bAllDayEvent;
		    }     
		 }
		 catch (LorronoExchangeException oLorronoExchangeException)
		 {
			return m_bAllDayEvent; 
		 }    
    }
 
    /**
     * Exchange is written first, so a failure leaves the local copy unchanged; setBusyStatusType,
     * setLocation, setImportance and setText use the same order.
     */
    public void setSubject(String szSubject) throws ExchangePimException
    {
        try
		{
	        getExchangeAppointmentItem().setSubject(szSubject);
	        m_szSubject = szSubject;
		}
		catch (LorronoExchangeException oLorronoExchangeException)
		{
			throw new ExchangePimException(oLorronoExchangeException);
		}    
    }
   
   public void setBusyStatusType(PimBusyStatusType oPimBusyStatusType) throws ExchangePimException
   {
        try
		{
			getExchangeAppointmentItem().setBusyStatus(ExchangePimBusyStatusTypeMapper.getType(oPimBusyStatusType));  
	        m_oBusyStatusType = oPimBusyStatusType;
        }
		catch (LorronoExchangeException oLorronoExchangeException)
		{
			throw new ExchangePimException(oLorronoExchangeException);
		}    
   }

   public void setLocation(String szLocation) throws ExchangePimException
   {
        try
		{
	        getExchangeAppointmentItem().setLocation(szLocation);  
	        m_szLocation = szLocation;
		}
		catch (LorronoExchangeException oLorronoExchangeException)
		{
			throw new ExchangePimException(oLorronoExchangeException);
		}    
   }
   
    public void setImportance(PimImportanceType oType) throws ExchangePimException
    {
        try
		{
        	getExchangeAppointmentItem().setImportance(ExchangePimImportanceTypeMapper.getType(oType)); 
        	m_oImportanceType = oType;
		}
		catch (LorronoExchangeException oLorronoExchangeException)
		{
		    throw new ExchangePimException(oLorronoExchangeException);
		}    
         
    } 
    
    public void setAccessLevel(PimAccessLevelType oTypes) throws PimException
    {
        
    } 
    
    
    
    public void setText(String szText) throws ExchangePimException
    {
       try
		{
		    getExchangeAppointmentItem().setText(szText);  
		    m_szText = szText;
		}
		catch (LorronoExchangeException oLorronoExchangeException)
		{
			throw new ExchangePimException(oLorronoExchangeException);
		}    
    }
    
    
    
    /**
     * The local copy is stored before Exchange is written, so after a failure getStartTime for a
     * new item still returns the rejected date; setEndTime and setAllDayEvent use the same order.
     */
    public void setStartTime(Date oDate) throws ExchangePimException
    {
        try
		{
		    m_oStartTime = oDate;
		    getExchangeAppointmentItem().setStartTime(oDate);  
		} 
		catch (LorronoExchangeException oLorronoExchangeException)
		{
			throw new ExchangePimException(oLorronoExchangeException);
		}      
    }
    
    
    public void setEndTime(Date oDate) throws ExchangePimException
    {
         try
		 {
		     m_oEndTime = oDate;
		     getExchangeAppointmentItem().setEndTime(oDate);  
		 }
		 catch (LorronoExchangeException oLorronoExchangeException)
		 {
			throw new ExchangePimException(oLorronoExchangeException);
		 }    
    }

    /**
     * Only existing items are passed to Exchange for deletion; for a new, unsaved item the call
     * does nothing, and delete() below follows the same rule with true.
     */
    public void delete(boolean b) throws ExchangePimException
    {
    
          try
		  {
		      if (isItOldAppointmentItem())
		      {
			    getExchangeAppointmentItem().delete(b); 
			  }  
		  }
		  catch (LorronoExchangeException oLorronoExchangeException)
		  {
			throw new ExchangePimException(oLorronoExchangeException);
		  }    
    }
	 
	    
	public void delete() throws ExchangePimException
	{
		
		try
		{
		    if (isItOldAppointmentItem())
		    {
			    getExchangeAppointmentItem().delete(true); 
			} 
		}
		catch (LorronoExchangeException oLorronoExchangeException)
		{
			throw new ExchangePimException(oLorronoExchangeException);
		}    
	}

	public PimAddressEntryItem getOrganizer() throws ExchangePimException
	{
		return getSender();
	}
	
	    
	/**
	 * The status code is passed to Exchange unchanged, with no mapping.
	 */
	public void setMeetingStatus(int type) throws ExchangePimException
	{
		try
		{
			ExchangeAppointmentItem oExchangeAppointmentItem = getExchangeAppointmentItem(); 
			
			oExchangeAppointmentItem.setMeetingStatus(type); 
		
		} 
		catch (LorronoExchangeException oLorronoExchangeException)
		{
			throw new ExchangePimException(oLorronoExchangeException);
		}    
	}
	
	public void setAllDayEvent(boolean value) throws ExchangePimException
	{
	  try
	  {
	      m_bAllDayEvent = value;
	      getExchangeAppointmentItem().setAllDayEvent(value); 
	  }
	  catch (LorronoExchangeException oLorronoExchangeException)
	  {
			throw new ExchangePimException(oLorronoExchangeException);
	  }    
	}
	
	 /**
     * Returns if an AppointmentItem is set as AllDayEvent
     */
	public boolean isSetAllDayEvent()
	{
        // Returns only the local flag, which for an item loaded from Exchange stays false until
        // setAllDayEvent is called.
        return m_bAllDayEvent;
	}
	
	
	/**
	 * Saves the item. A new item whose pattern wrapper exists but is not recurring has its
	 * recurrence pattern cleared first; then update(true, false) persists the item, and only after
	 * that succeeds does the item switch to existing mode. Every exception, checked or not, is
	 * rethrown as ExchangePimException and leaves the mode unchanged.
	 */
	public void update() throws ExchangePimException
    {
        try
		{
		    if (isItOldAppointmentItem())
		    {
		        // Both OK, nothing must be done
		    }
		    else
		    {
		        // a new item without recurrence drops its pattern before saving
		        if (m_oPimRecurrencePatternItem!=null)
		        {
	                if (m_oPimRecurrencePatternItem.isItRecurringItem()==false)
	    		    {
	    		        getExchangeAppointmentItem().clearRecurrencePattern();
	    		    }    
	    	    }
		    }
	    	
	    	update(true,false);
            
            m_bIsItNewAppointmentItem = false;
		}
    	catch (Exception anyException)
	    {
            throw new ExchangePimException(anyException);
	    }    
    }
	

    
    public void update(boolean bMakeItPermanent, boolean bRefreshObject)  throws ExchangePimException
    {
        try
    	{
    	    getExchangeAppointmentItem().update(bMakeItPermanent,bRefreshObject); 
    	}
    	catch (LorronoExchangeException oLorronoExchangeException)
	    {
            throw new ExchangePimException(oLorronoExchangeException);
	    }    
    }
    
    /**
     * Returns null when Exchange has no recipients or the read fails; otherwise the one cached
     * ExchangePimMeetingRecipientItems is created or rebound to the current recipients.
     */
    public PimRecipientItems getRecipientItems()  throws ExchangePimException
    {
       try
	   {
		   ExchangeRecipients oExchangeRecipients = getExchangeAppointmentItem().getRecipients();
		   
		   if (oExchangeRecipients == null)
		   {
		       return null;
		   }     
		   
		   if (m_oPimRecipientItems == null)
		   {
		       m_oPimRecipientItems = new ExchangePimMeetingRecipientItems(oExchangeRecipients,getPimSession());   
		   }
		   else
		   {
		       
			   m_oPimRecipientItems.setExchangeRecipients(oExchangeRecipients);
		   }    
		   
		   return m_oPimRecipientItems; 
		}
		catch (LorronoExchangeException oLorronoExchangeException)
		{
			return null; 
		} 
    }

    /**
     * Acts only for the MEETING type: it sets meeting status 1 on the Exchange item and then sends
     * it. For the default APPOINTMENT type, the call returns without sending.
     */
    public void send() throws ExchangePimException
    {
       try
       {
		   if (pimCalendarType.equals(PimCalendarType.MEETING))
		   {
		      ExchangeAppointmentItem oExchangeAppointmentItem = getExchangeAppointmentItem();
		      oExchangeAppointmentItem.setMeetingStatus(1);
		      oExchangeAppointmentItem.send();
		   }  
		} 
		catch (LorronoExchangeException oLorronoExchangeException)
		{
			throw new ExchangePimException(oLorronoExchangeException);
		}    
    }

    public void setType(PimCalendarType type) throws ExchangePimException 
    {
    
        pimCalendarType=type;
    }
	public PimCalendarType getType() throws ExchangePimException
    {
        return pimCalendarType;
    }
    
    
	public void setStatus(PimMeetingItemResponseType status)  throws PimException
    {
    
    }
	public PimMeetingItemResponseType getStatus()  throws PimException 
    {
        return null;
    }
    
	public PimMessageItem forward() throws ExchangePimException 
	{ 
		return null;
	} 
    
    /**
     * Builds a label from the subject and location. For example, subject Standup and location Room
     * 4 give "Appointment: Standup in Room 4", and a new item with neither set gives "Appointment:
     * in ".
     */
    public String getName() throws ExchangePimException
    {
        StringBuffer oStringBuffer = new StringBuffer("Appointment: ");
        
        oStringBuffer.append(getSubject());
        oStringBuffer.append(" in ");
        oStringBuffer.append(getLocation());
        
        return oStringBuffer.toString();
    }
}
