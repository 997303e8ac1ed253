package com.lorrono.pim.exchange;

import com.lorrono.messaging.exchange.LorronoExchangeException;
import com.lorrono.messaging.exchange.ExchangeMessageFilter;
import com.lorrono.messaging.exchange.ExchangeMessages;
import com.lorrono.pim.exceptions.PimException;
import com.lorrono.pim.interfaces.PimItem;

/**
 * The messages of a folder; the subclasses choose the item class each message is handed out as.
 */
public abstract class ExchangePimMessageItems extends ExchangePimItems
{
    private ExchangeMessages m_oMessages;

    public ExchangePimMessageItems(ExchangeMessages oMessages, ExchangePimSession pimSession)
    {
        super(pimSession);
        m_oMessages = oMessages;
    }

    /**
     * @param isNew true for a message just added to the folder.
     */
    protected abstract PimItem newItem(Object message, boolean isNew);

    /**
     * The filter of the messages; what is set on it restricts the walk.
     */
    protected ExchangeMessageFilter getMessageFilter() throws ExchangePimException
    {
        try
        {
            // Every filter of this collection wraps this same message filter, so their
            // restrictions add up.
            return m_oMessages.getFilter();
        }
        catch (LorronoExchangeException oLorronoExchangeException)
        {
            throw new ExchangePimException(oLorronoExchangeException);
        }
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
            // A stored message is always wrapped with isNew false.
            return oItem == null ? null : newItem(oItem, false);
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
            // The id is looked up through the session, not through this folder's messages, so the
            // item found may lie outside this folder and outside the filter.
            Object oItem = getPimSession().getExchangeSession().getMessage(itemId);
            return oItem == null ? null : newItem(oItem, false);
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
     * Deletes every item the walk sees, from the last one down.
     */
    public void delete() throws PimException
    {
        // Deleting from the last position down means a removal never shifts a position still to be
        // visited.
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
     * The new item is stored by its update().
     */
    public PimItem addItem() throws ExchangePimException
    {
        try
        {
            // The freshly added message is wrapped with isNew true, so the subclass can build it
            // as a new item.
            return newItem(m_oMessages.add(), true);
        }
        catch (LorronoExchangeException oLorronoExchangeException)
        {
            throw new ExchangePimException(oLorronoExchangeException);
        }
    }
}
