package com.lorrono.pim.exchange.outlook;

import com.lorrono.pim.exceptions.PimException;
import com.lorrono.pim.exchange.ExchangePimItems;

/**
  * Abstract Outlook Implementation of the PimItems Interface.
  *
  */
public abstract class OutlookPimItems extends ExchangePimItems
{

    /**
     * Passes null up to ExchangePimItems, so subclasses must not rely on anything the superclass
     * derives from that argument.
     */
    public OutlookPimItems()
    {
    super(null);
    }

	/**
	  * Set the number of items to get from the server per request.
	  * Ignored by this implementation.
	  *
	  * @param pageSize The number of items per request.
	  */
	public void setRequestPageSize(int pageSize) throws PimException
		{
		}

}
