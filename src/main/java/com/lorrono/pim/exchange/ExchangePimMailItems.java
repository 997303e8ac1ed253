package com.lorrono.pim.exchange;

import com.lorrono.messaging.exchange.LorronoExchangeException;
import com.lorrono.messaging.exchange.ExchangeMessages;
import com.lorrono.pim.exceptions.PimException;
import com.lorrono.pim.interfaces.PimItem;

/**
 * The messages of a mail folder (Inbox, Outbox, Sent Items, Deleted Items).
 */
public class ExchangePimMailItems extends ExchangePimItems
{
    private ExchangeMessages m_oMessages;

    public ExchangePimMailItems(ExchangeMessages oMessages, ExchangePimSession pimSession)
    {
        super(pimSession);
        m_oMessages = oMessages;
    }

    public ExchangeMessages getExchangeMessages()
    {
        return m_oMessages;
    }

    public PimItem getFirstItem() throws ExchangePimException
    {
        return getItem(getFirstIndex());
    }

    public PimItem getNextItem() throws ExchangePimException
    {
        return getItem(getNextIndex());
    }

    public PimItem getPreviousItem() throws ExchangePimException
    {
        return getItem(getPreviousIndex());
    }

    public PimItem getLastItem() throws ExchangePimException
    {
        return getItem(getLastIndex());
    }

    /**
     * Null outside 1..getCount().
     */
    public PimItem getItem(int position) throws ExchangePimException
    {
        try
        {
            Object oItem = m_oMessages.getItem(position);
            if (oItem == null)
            {
                return null;
            }
            return new ExchangePimMailItem(oItem, getPimSession());
        }
        catch (LorronoExchangeException oLorronoExchangeException)
        {
            throw new ExchangePimException(oLorronoExchangeException);
        }
    }

    /**
     * Null when no message has that id.
     */
    public PimItem getItem(String itemId) throws ExchangePimException
    {
        try
        {
            Object oItem = getPimSession().getExchangeSession().getMessage(itemId);
            if (oItem == null)
            {
                return null;
            }
            return new ExchangePimMailItem(oItem, getPimSession());
        }
        catch (LorronoExchangeException oLorronoExchangeException)
        {
            throw new ExchangePimException(oLorronoExchangeException);
        }
    }

    public int getCount() throws ExchangePimException
    {
        try
        {
            return m_oMessages.getCount();
        }
        catch (LorronoExchangeException oLorronoExchangeException)
        {
            throw new ExchangePimException(oLorronoExchangeException);
        }
    }

    /**
     * Deletes every message, from the last one down.
     */
    public void delete() throws PimException
    {
        for (int i = getCount(); i >= 1; i--)
        {
            PimItem oItem = getItem(i);
            if (oItem != null)
            {
                oItem.delete();
            }
        }
    }

    /**
     * The new message is stored by its update().
     */
    public PimItem addItem() throws ExchangePimException
    {
        try
        {
            return new ExchangePimMailItem(m_oMessages.add(), getPimSession());
        }
        catch (LorronoExchangeException oLorronoExchangeException)
        {
            throw new ExchangePimException(oLorronoExchangeException);
        }
    }
}
