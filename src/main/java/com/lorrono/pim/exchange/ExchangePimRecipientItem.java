/*
 * Presents one Exchange messaging recipient through the PIM recipient interface. Every accessor
 * goes through getExchangeRecipient(), so a recipient swapped in with setExchangeRecipient is used
 * from the next call on. Recipient types are translated in both directions by
 * ExchangePimRecipientTypeMapper. Address entries are handed out as new
 * ExchangePimAddressEntryItem objects bound to this item's PIM session. Setters write straight to
 * the recipient, so there is no pending state for update() to flush.
 */
package com.lorrono.pim.exchange;

import com.lorrono.messaging.exchange.LorronoExchangeException;
import com.lorrono.messaging.exchange.ExchangeAddressEntry;
import com.lorrono.messaging.exchange.ExchangeRecipient;
import com.lorrono.pim.PimMeetingItemResponseType;
import com.lorrono.pim.PimRecipientType;
import com.lorrono.pim.exceptions.PimException;
import com.lorrono.pim.interfaces.PimAddressEntryItem;
import com.lorrono.pim.interfaces.PimFieldItems;
import com.lorrono.pim.interfaces.PimRecipientItem;

/**
 * Wraps an ExchangeRecipient and converts every LorronoExchangeException into an
 * ExchangePimException; each call reads or writes the wrapped recipient directly.
 */
public class ExchangePimRecipientItem extends ExchangePimItem implements PimRecipientItem
{

  /**
   * Set at construction and replaceable through setExchangeRecipient, so one wrapper can be
   * pointed at another recipient.
   */
  private ExchangeRecipient _oRecipient;

  public ExchangePimRecipientItem(ExchangeRecipient inExchangeRecipient, ExchangePimSession inPimSession)
  {
    super(inPimSession);
    _oRecipient = inExchangeRecipient;
  }

  public void setExchangeRecipient( ExchangeRecipient inRecipient )
  {
    _oRecipient = inRecipient;
  }

  public ExchangeRecipient getExchangeRecipient()
  {
    return _oRecipient;
  }

  public void setEmailAddress( String emailAddress )
    throws ExchangePimException
  {
    try
    {
      getExchangeRecipient().setAddress( "SMTP:" + emailAddress );
    }
    catch (LorronoExchangeException aee)
    {
      throw new ExchangePimException(aee);
    }
  }

  public void setRecipientType( PimRecipientType inType )
    throws ExchangePimException
  {
    try
    {
      // The mapper turns the PIM type into the Exchange type value; getRecipientType uses the
      // reverse mapping.
      getExchangeRecipient().setType( ExchangePimRecipientTypeMapper.getType(inType) );
    }
    catch (LorronoExchangeException aee)
    {
      throw new ExchangePimException(aee);
    }
  }

  public void resolve()
    throws ExchangePimException
  {
    try
    {
      getExchangeRecipient().resolve();
    }
    catch (LorronoExchangeException aee)
    {
      throw new ExchangePimException(aee);
    }
  }

  public String getEmailAddress()
    throws ExchangePimException
  {
    try
    {
      return getExchangeRecipient().getAddress();
    }
    catch (LorronoExchangeException aee)
    {
      throw new ExchangePimException(aee);
    }
  }

  public String getName()
    throws ExchangePimException
  {
    try
    {
      return getExchangeRecipient().getName();
    }
    catch (LorronoExchangeException aee)
    {
      throw new ExchangePimException(aee);
    }
  }

  public PimRecipientType getRecipientType()
    throws ExchangePimException
  {
    try
    {
      return ExchangePimRecipientTypeMapper.getType(getExchangeRecipient().getType());
    }
    catch (LorronoExchangeException aee)
    {
      throw new ExchangePimException(aee);
    }
  }

  public PimMeetingItemResponseType getResponseType() throws PimException
  {
    return null;
  }

  public com.lorrono.pim.interfaces.PimAddressEntryItem getAddressEntryItem() throws ExchangePimException
  {
    try
    {
      // A new wrapper is built on each call, so two calls return distinct objects for the same
      // entry.
      ExchangeAddressEntry _oAddressEntry = getExchangeRecipient().getAddressEntry();
      // A recipient without an address entry yields null rather than an exception.
      if( _oAddressEntry == null )
      {
        return null;
      }
      else
      {
        return new ExchangePimAddressEntryItem( _oAddressEntry,this.getPimSession() );
      }
    }
    catch (LorronoExchangeException e)
    {
      throw new ExchangePimException(e);
    }
  }

  /**
   * Nothing to do, because every setter has already written through to the recipient.
   */
  public void update()
    throws ExchangePimException
  {
    // none needed
  }

  public void setAddressEntryItem(PimAddressEntryItem inPimAddressEntry)
    throws ExchangePimException
  {
    try
    {
      // Only entries backed by Exchange can be passed down; entries of any other implementation,
      // and null, are ignored without error.
      if (inPimAddressEntry instanceof ExchangePimAddressEntryItem)
      {
        getExchangeRecipient().setAddressEntry( ((ExchangePimAddressEntryItem) inPimAddressEntry).getExchangeAddressEntry() );
      }
    }
    catch (LorronoExchangeException e)
    {
      throw new ExchangePimException(e);
    }
	}
	
	public void delete()
    throws ExchangePimException
  {
    try
    {
      getExchangeRecipient().delete();
    }
    catch (LorronoExchangeException e)
    {
      throw new ExchangePimException(e);
    }
  }

  public void delete(boolean definitely) throws PimException
  {
    delete();
  }

	public String getID() throws ExchangePimException
  {
		try
    {
      return getExchangeRecipient().getId();
    }
    catch (LorronoExchangeException e)
    {
      throw new ExchangePimException (e);
    }
  }

  public PimFieldItems getFieldItems() throws ExchangePimException
  {
		return null;
  }

	public void setID(String id) throws ExchangePimException
  {
		try
    {
      getExchangeRecipient().setId(id);
    }
    catch (LorronoExchangeException aee)
    {
      throw new ExchangePimException(aee);
    }
  }



}
