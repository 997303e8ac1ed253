/*
 * Presents the recipients of one Exchange message as a one-based PIM item collection. Each
 * navigation method takes an index from the ExchangePimItems base cursor and passes it to
 * getItem(int). That method wraps the Exchange recipient at that position in a new
 * ExchangePimRecipientItem on every call. Exchange failures are rethrown as ExchangePimException.
 */
package com.lorrono.pim.exchange;

import com.lorrono.messaging.exchange.LorronoExchangeException;
import com.lorrono.messaging.exchange.ExchangeRecipient;
import com.lorrono.messaging.exchange.ExchangeRecipients;
import com.lorrono.pim.exceptions.PimException;
import com.lorrono.pim.interfaces.PimItem;
import com.lorrono.pim.interfaces.PimRecipientItems;

/**
 * The recipients of a message, each handed out as an ExchangePimRecipientItem.
 */
public class ExchangePimRecipientItems extends ExchangePimItems implements PimRecipientItems
{

    /**
     * The wrapped recipient list. Every count, lookup and add reaches it through
     * getExchangeRecipients(), so replacing it with setExchangeRecipients redirects all later
     * calls.
     */
    private ExchangeRecipients _oRecipients;

    public ExchangePimRecipientItems(ExchangeRecipients oRecipients, ExchangePimSession pimSession)
    {
        super(pimSession);
        _oRecipients = oRecipients;
    }

    public void setExchangeRecipients(ExchangeRecipients oRecipients)
    {
        _oRecipients = oRecipients;
    }

    public ExchangeRecipients getExchangeRecipients()
    {
        return _oRecipients;
    }

    public PimItem getFirstItem() throws PimException
    {
        return getItem(getFirstIndex());
    }

    public PimItem getNextItem() throws PimException
    {
        return getItem(getNextIndex());
    }

    public PimItem getPreviousItem() throws PimException
    {
        return getItem(getPreviousIndex());
    }

    public PimItem getLastItem() throws PimException
    {
        return getItem(getLastIndex());
    }

    /**
     * Adds an empty recipient to the message; it is filled through the returned item.
     */
    public PimItem addItem() throws PimException
    {
        try
        {
            return new ExchangePimRecipientItem(getExchangeRecipients().add(), getPimSession());
        }
        catch (LorronoExchangeException e)
        {
            throw new ExchangePimException(e);
        }
    }

    /**
     * Deletes every recipient, last first.
     */
    public void delete() throws PimException
    {
        // Counting down means that if a deletion shifts later positions, no recipient still to be
        // deleted moves under an index that has already been passed.
        for (int i = getCount(); i >= 1; i--)
        {
            PimItem oItem = getItem(i);
            if (oItem != null)
            {
                oItem.delete();
            }
        }
    }

    public PimItem getItem(String itemId) throws PimException
    {
        // A null id can match nothing, so the scan is skipped.
        if (itemId == null)
        {
            return null;
        }
        // Linear scan that builds a wrapper for each position until one's ID equals itemId. If IDs
        // repeat, the lowest position wins.
        int count = getCount();
        for (int i = 1; i <= count; i++)
        {
            PimItem oItem = getItem(i);
            if (oItem != null && itemId.equals(oItem.getID()))
            {
                return oItem;
            }
        }
        return null;
    }

    /**
     * Null outside 1..getCount().
     */
    public PimItem getItem(int position) throws PimException
    {
        // Positions are one-based like the Exchange recipient list. Both 0 and count+1 give null
        // rather than an exception.
        if (position < 1 || position > getCount())
        {
            return null;
        }
        try
        {
            ExchangeRecipient oRecipient = getExchangeRecipients().getItem(position);
            if (oRecipient == null)
            {
                return null;
            }
            return new ExchangePimRecipientItem(oRecipient, getPimSession());
        }
        catch (LorronoExchangeException e)
        {
            throw new ExchangePimException(e);
        }
    }

    public int getCount() throws ExchangePimException
    {
        try
        {
            return getExchangeRecipients().getCount();
        }
        catch (LorronoExchangeException e)
        {
            throw new ExchangePimException(e);
        }
    }

}
