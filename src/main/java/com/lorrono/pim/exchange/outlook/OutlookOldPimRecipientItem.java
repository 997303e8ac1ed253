/*
 * Wraps a Recipient that already exists in Outlook and passes reads and writes straight through to
 * it, so each change reaches the Outlook object as the setter runs. Recipient types go through two
 * different mappers. OutlookPimRecipientTypeMapper turns a PimRecipientType into the Outlook value
 * when setting, and ExchangePimRecipientTypeMapper turns the Outlook value into a PIM type when
 * reading. Any exception from Outlook or the mappers is rethrown as an ExchangePimException.
 */
package com.lorrono.pim.exchange.outlook;

import com.lorrono.pim.PimMeetingItemResponseType;
import com.lorrono.pim.PimRecipientType;
import com.lorrono.pim.exceptions.PimException;
import com.lorrono.pim.exchange.ExchangePimRecipientTypeMapper;
import com.lorrono.pim.exchange.outlook.util.OutlookPimRecipientTypeMapper;
import com.lorrono.pim.interfaces.PimAddressEntryItem;
import com.lorrono.pim.interfaces.PimRecipientItem;

import outlook.Recipient;

public class OutlookOldPimRecipientItem extends OutlookPimItem
  implements PimRecipientItem
{
  //-----------------------------------------------------
  // Variables.
  private Recipient _oRecipient;

    //-----------------------------------------------------
    // Constructor

    public OutlookOldPimRecipientItem(Recipient rec) {
        // The Recipient is stored as given, with no null check, and it is never replaced. A null
        // here makes every pass-through method below fail with a wrapped NullPointerException.
        this._oRecipient = rec;
    }

  //-----------------------------------------------------
  // Accessors

  public Recipient getRecipient()
  {
      return this._oRecipient;
  }

  //-----------------------------------------------------
  // Accessors

  /**
   * 
   * 
   * @exception com.lorrono.pim.exchange.ExchangePimException ExchangePimException causes superclass exceptions.
   */
  public void setEmailAddress(String szEmailAddress)
    throws com.lorrono.pim.exchange.ExchangePimException
  {
  }

  /**
   * 
   * 
   * @exception com.lorrono.pim.exchange.ExchangePimException  ExchangePimException causes superclass exceptions.
   */
  public void setRecipientType(PimRecipientType oPimRecipientType)
    throws com.lorrono.pim.exchange.ExchangePimException
  {
    try
    {
      // Writes straight to Outlook. The mapper first converts the PIM type to the Outlook value,
      // and a failure in either step becomes an ExchangePimException.
      getRecipient().setType( OutlookPimRecipientTypeMapper.getType( oPimRecipientType )  );
    }
    catch (Exception e)
    {
      throw new com.lorrono.pim.exchange.ExchangePimException(e);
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
    throws com.lorrono.pim.exchange.ExchangePimException
  {
    try
    {
      // Asks Outlook to match the recipient against its address book; any result the call returns
      // is not used here.
      getRecipient().resolve();
    }
    catch (Exception e)
    {
      throw new com.lorrono.pim.exchange.ExchangePimException(e);
    }
  }

  //-----------------------------------------------------
  // Methods

  /**
   * 
   * 
   * @exception com.lorrono.pim.exchange.ExchangePimException ExchangePimException causes superclass exceptions.
   */
  public String getEmailAddress()
    throws com.lorrono.pim.exchange.ExchangePimException
  {
    try
    {
      // Read live from Outlook on each call, so it reflects the current state of the Recipient.
      return getRecipient().getAddress();
    }
    catch (Exception e)
    {
      throw new com.lorrono.pim.exchange.ExchangePimException(e);
    }
  }

  /**
   * getName 
   * 
   * @exception com.lorrono.pim.exchange.ExchangePimException ExchangePimException causes superclass exceptions.
   */
  public String getName()
    throws com.lorrono.pim.exchange.ExchangePimException
  {
    try
    {
      // The display name is read live from the Outlook Recipient.
      return  getRecipient().getName();
    }
    catch (Exception e)
    {
      throw new com.lorrono.pim.exchange.ExchangePimException(e);
    }
  }

  /**
   * 
   * 
   * @exception com.lorrono.pim.exchange.ExchangePimException  ExchangePimException causes superclass exceptions.
   */
  public PimRecipientType getRecipientType()
    throws com.lorrono.pim.exchange.ExchangePimException
  {
    try
    {
      // Reading uses ExchangePimRecipientTypeMapper on the raw Outlook type, which is a different
      // mapper from the one setRecipientType uses.
      return ExchangePimRecipientTypeMapper.getType(getRecipient().getType());
    }
    catch (Exception e)
    {
      throw new com.lorrono.pim.exchange.ExchangePimException(e);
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
   * update description
   * 
   * @return void
   * @exception com.lorrono.pim.exchange.ExchangePimException 
   */
  public void update()
    throws com.lorrono.pim.exchange.ExchangePimException
  {
  }

  /**
   * setAddressEntryItem 
   * 
   * @exception com.lorrono.pim.exchange.ExchangePimException ExchangePimException causes superclass exceptions.
   */
  public void setAddressEntryItem(PimAddressEntryItem pimAddressEntryItem)
    throws com.lorrono.pim.exchange.ExchangePimException
  {
  }

  /**
   * delete description
   * 
   * @return void
   * @exception com.lorrono.pim.exchange.ExchangePimException  ExchangePimException causes superclass exceptions.
   */
  public void delete()
      throws com.lorrono.pim.exchange.ExchangePimException
  {
    try
    {
      // Removes the recipient from its Outlook item; this wrapper still holds the reference
      // afterwards.
      this.getRecipient().delete();
    }
    catch (Exception e)
    {
      throw new com.lorrono.pim.exchange.ExchangePimException(e);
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
    // The permanently flag is ignored; both forms call the same Outlook delete.
    this.delete();
  } 

  /**
   * getID
   * 
   * @exception com.lorrono.pim.exchange.ExchangePimException  ExchangePimException causes superclass exceptions.
   */
  public String getID()
      throws com.lorrono.pim.exchange.ExchangePimException
  {
    try
    {
      // The entry ID is read live from Outlook.
      return this.getRecipient().getEntryID();
    }
    catch (Exception e)
    {
      throw new com.lorrono.pim.exchange.ExchangePimException(e);
    }
  }
  
  /**
   * setID
   * 
   * @exception com.lorrono.pim.exchange.ExchangePimException  com.lorrono.pim.exchange.ExchangePimException causes superclass exceptions.
   */
  public void setID(String id)
      throws com.lorrono.pim.exchange.ExchangePimException
  {
  }

  /**
   * getFieldItems
   * 
   * @exception com.lorrono.pim.exchange.ExchangePimException ExchangePimException causes superclass exceptions.
   */
  public com.lorrono.pim.interfaces.PimFieldItems getFieldItems()
    throws com.lorrono.pim.exchange.ExchangePimException
  {
    return null;
  }
}
