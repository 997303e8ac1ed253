/*
 * Builds a new recipient for an Outlook Recipients collection in two phases. The setters only
 * record an address, an address entry item and a recipient type in fields; update() then adds an
 * entry to the collection, resolves it and applies the type. Until update() has run, the wrapped
 * Recipient is null, so getRecipient() returns null and getID() and delete() fail with an
 * ExchangePimException wrapping a NullPointerException. Failures in the Outlook calls are rethrown
 * as ExchangePimException in the same way.
 */
package com.lorrono.pim.exchange.outlook;

import com.lorrono.pim.PimMeetingItemResponseType;
import com.lorrono.pim.PimRecipientType;
import com.lorrono.pim.exceptions.PimException;
import com.lorrono.pim.exchange.ExchangePimException;
import com.lorrono.pim.exchange.outlook.util.OutlookPimRecipientTypeMapper;
import com.lorrono.pim.interfaces.PimAddressEntryItem;
import com.lorrono.pim.interfaces.PimFieldItems;
import com.lorrono.pim.interfaces.PimRecipientItem;

import outlook.Recipient;
import outlook.Recipients;

public class OutlookNewPimRecipientItem extends OutlookPimItem
  implements PimRecipientItem
{
  //-----------------------------------------------------
  // Variables.
  private Recipients _oRecipients;
  /**
   * Null until update() adds an entry; each later update() replaces it with the newest entry.
   */
  private Recipient _oRecipient;

  /**
   * Starts empty rather than null, so update() still calls add with an empty address when no
   * setter was used.
   */
  private String m_szEmailAddress = "";
  /**
   * When set, this takes precedence over m_szEmailAddress in update().
   */
  private PimAddressEntryItem m_oPimAddressEntryItem = null;
  private String m_szName = "";
  /**
   * Applied by update() only when non-null, after OutlookPimRecipientTypeMapper converts it to the
   * Outlook type.
   */
  private PimRecipientType m_oPimRecipientType = null;

  //-----------------------------------------------------
  // Constructor

  public OutlookNewPimRecipientItem( Recipients oRecipients )
  {
      // The collection given here is the one update() adds to; when it is null, update() does
      // nothing.
      this._oRecipients = oRecipients;
  }

  //-----------------------------------------------------
  // Accessors

  public Recipient getRecipient()
  {
      return this._oRecipient;
  }

  public Recipients getRecipients()
  {
      return this._oRecipients;
  }

  //-----------------------------------------------------
  // Accessors

  /**
   * 
   * 
   * @exception com.lorrono.pim.exchange.ExchangePimException ExchangePimException causes superclass exceptions.
   */
  public void setEmailAddress(String address)
    throws ExchangePimException
  {
    try
    {
      // The address is only recorded here; nothing reaches Outlook until update() runs.
      m_szEmailAddress = address;
    }
    catch (Exception e)
    {
      throw new ExchangePimException(e);
    }
  }

  /**
   * 
   * 
   * @exception com.lorrono.pim.exchange.ExchangePimException ExchangePimException causes superclass exceptions.
   */
  public void setRecipientType(PimRecipientType recipientType)
    throws ExchangePimException
  {
    try
    {
      m_oPimRecipientType = recipientType;
    }
    catch (Exception e)
    {
      throw new ExchangePimException(e);
    }
  }

  //-----------------------------------------------------
  // Mutators

  /**
   * 
   * 
   * @exception com.lorrono.pim.exchange.ExchangePimException  ExchangePimException causes superclass exceptions.
   */
  public void resolve()
    throws ExchangePimException
  {
  }

  //-----------------------------------------------------
  // Methods

  /**
   * 
   * 
   * @exception com.lorrono.pim.exchange.ExchangePimException ExchangePimException causes superclass exceptions.
   */
  public String getEmailAddress()
    throws ExchangePimException
  {
    try
    {
      return m_szEmailAddress;
    }
    catch (Exception e)
    {
      throw new ExchangePimException(e);
    }
  }

  /**
   * getName 
   * 
   * @exception com.lorrono.pim.exchange.ExchangePimException ExchangePimException causes superclass exceptions.
   */
  public String getName()
    throws ExchangePimException
  {
    try
    {
      return "Name Not Set yet..";
    }
    catch (Exception e)
    {
      throw new ExchangePimException(e);
    }
  }

  /**
   * 
   * 
   * @exception com.lorrono.pim.exchange.ExchangePimException  ExchangePimException causes superclass exceptions.
   */
  public PimRecipientType getRecipientType()
    throws ExchangePimException
  {
    try
    {
      return m_oPimRecipientType;
    }
    catch (Exception e)
    {
      throw new ExchangePimException(e);
    }
  }

  public PimMeetingItemResponseType getResponseType()
    throws PimException
  {
    return null;
  }

  /**
   * 
   * 
   * @exception com.lorrono.pim.exchange.ExchangePimException  ExchangePimException causes superclass exceptions.
   */
  public PimAddressEntryItem getAddressEntryItem()
    throws ExchangePimException
  {
    try
    {
      return m_oPimAddressEntryItem;
    }
    catch (Exception e)
    {
      throw new ExchangePimException(e);
    }
  }

  /**
   * update description
   * 
   * @return void
   * @exception com.lorrono.pim.exchange.ExchangePimException ExchangePimException causes superclass exceptions.
   */
  public void update()
    throws ExchangePimException
  {
    try
    {
      if (this.getRecipients() != null)
      {
        Recipients oRecipients = this.getRecipients();
        // The address entry item wins. With both set, its email address is added and
        // m_szEmailAddress is ignored; the email field is used only when no entry item was given
        // and the field is not null.
        if (m_oPimAddressEntryItem != null)
        {
          // Each call adds a fresh entry, so calling update() twice adds the same address twice
          // and _oRecipient then points at the second entry.
          _oRecipient = oRecipients.add(m_oPimAddressEntryItem.getEmailAddress());
          // Resolving right after add makes Outlook match the text against its address book before
          // the type is applied.
          _oRecipient.resolve();
        }
        else if (m_szEmailAddress != null)
        {
          _oRecipient = oRecipients.add(m_szEmailAddress);
          _oRecipient.resolve();
        }
        // Applied after the add, so the type goes to the entry just created. If this call added
        // nothing, the type falls on the previous _oRecipient, which is null on a first call and
        // fails.
        if (m_oPimRecipientType != null)
        {
          _oRecipient.setType(OutlookPimRecipientTypeMapper.getType(m_oPimRecipientType));
        }
      }
    }
    catch (Exception e)
    {
      throw new ExchangePimException(e);
    }
  }

  /**
   * setAddressEntryItem 
   * 
   * @exception com.lorrono.pim.exchange.ExchangePimException ExchangePimException causes superclass exceptions.
   */
  public void setAddressEntryItem(PimAddressEntryItem pimAddressEntryItem)
    throws ExchangePimException
  {
    try
    {
      m_oPimAddressEntryItem = pimAddressEntryItem;
    }
    catch (Exception e)
    {
      throw new ExchangePimException(e);
    }
  }

  /**
   * delete description
   * 
   * @return void
   * @exception com.lorrono.pim.exchange.ExchangePimException ExchangePimException causes superclass exceptions.
   */
  public void delete()
      throws ExchangePimException
  {
    try
    {
      // Removes the entry from the Outlook collection. This needs a prior update(), since
      // _oRecipient is null before it.
      this.getRecipient().delete();
    }
    catch (Exception e)
    {
      throw new ExchangePimException(e);
    }
  }
  
  /**
   * delete description
   * 
   * @return void
   * @exception com.lorrono.pim.exchange.ExchangePimException  ExchangePimException causes superclass exceptions.
   */
  public void delete(boolean permanently)
      throws PimException
  {
    // The permanently flag is ignored; both forms remove the recipient the same way.
    this.delete();
  } 

  /**
   * getID
   * 
   * @exception com.lorrono.pim.exchange.ExchangePimException ExchangePimException causes superclass exceptions.
   */
  public String getID()
      throws ExchangePimException
  {
    try
    {
      // The entry ID comes from Outlook, so it exists only after update() has created the
      // Recipient.
      return this.getRecipient().getEntryID();
    }
    catch (Exception e)
    {
      throw new ExchangePimException(e);
    }
  }
  
  /**
   * setID
   * 
   * @exception com.lorrono.pim.exchange.ExchangePimException ExchangePimException causes superclass exceptions.
   */
  public void setID(String id)
      throws ExchangePimException
  {
  }

  /**
   * getFieldItems
   * 
   * @exception com.lorrono.pim.exchange.ExchangePimException ExchangePimException causes superclass exceptions.
   */
  public PimFieldItems getFieldItems()
    throws ExchangePimException
  {
    return null;
  }
}
