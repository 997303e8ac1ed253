package com.lorrono.pim.exchange;

import com.lorrono.messaging.exchange.LorronoExchangeException;
import com.lorrono.messaging.exchange.ExchangeMessages;
import com.lorrono.pim.exceptions.PimException;
import com.lorrono.pim.interfaces.PimAddressEntryItem;
import com.lorrono.pim.interfaces.PimAddressEntryItemFilter;
import com.lorrono.pim.interfaces.PimAddressEntryItems;
import com.lorrono.pim.interfaces.PimItem;

/**
 * The contacts of a contacts folder, handed out as address entries. The walk sees only the
 * items that pass the filter, so the filter must be set before getFirstItem.
 */
public class ExchangePimContactItems extends ExchangePimItems implements PimAddressEntryItems
{
    private ExchangeMessages m_oMessages;

    private ExchangePimContactItemFilter m_oPimContactItemFilter;

    public ExchangePimContactItems(ExchangeMessages oMessages, ExchangePimSession pimSession)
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
            return new ExchangePimContactItem(oItem, getPimSession());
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
            return new ExchangePimContactItem(oItem, getPimSession());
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
     * The contact's update() gives the new message its contact type and stores it.
     */
    public PimItem addItem() throws ExchangePimException
    {
        try
        {
            return new ExchangePimContactItem(m_oMessages.add(), getPimSession());
        }
        catch (LorronoExchangeException oLorronoExchangeException)
        {
            throw new ExchangePimException(oLorronoExchangeException);
        }
    }

    public PimAddressEntryItem getFirstAddressEntryItem() throws PimException
    {
        return (PimAddressEntryItem) getFirstItem();
    }

    public PimAddressEntryItem getNextAddressEntryItem() throws PimException
    {
        return (PimAddressEntryItem) getNextItem();
    }

    /**
     * One filter per collection; its setters restrict this collection's walk.
     */
    public PimAddressEntryItemFilter getAddressEntryItemFilter() throws ExchangePimException
    {
        try
        {
            if (m_oPimContactItemFilter == null)
            {
                m_oPimContactItemFilter = new ExchangePimContactItemFilter(m_oMessages.getFilter(), getPimSession());
            }
            return m_oPimContactItemFilter;
        }
        catch (LorronoExchangeException oLorronoExchangeException)
        {
            throw new ExchangePimException(oLorronoExchangeException);
        }
    }
}
