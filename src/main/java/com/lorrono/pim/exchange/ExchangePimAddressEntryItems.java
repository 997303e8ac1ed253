/*
 * Presents an Exchange address-entry collection through the PIM collection interface, building a
 * fresh ExchangePimAddressEntryItem for each 1-based position it is asked for. The walking methods
 * turn an index from the ExchangePimItems base into getItem(int), and lookup by id scans those
 * positions in order. Exchange failures are rethrown as ExchangePimException with the original
 * exception as cause.
 */
package com.lorrono.pim.exchange;

import com.lorrono.messaging.exchange.LorronoExchangeException;
import com.lorrono.messaging.exchange.ExchangeAddressEntries;
import com.lorrono.messaging.exchange.ExchangeAddressEntry;
import com.lorrono.pim.exceptions.PimException;
import com.lorrono.pim.interfaces.PimAddressEntryItem;
import com.lorrono.pim.interfaces.PimAddressEntryItemFilter;
import com.lorrono.pim.interfaces.PimAddressEntryItems;
import com.lorrono.pim.interfaces.PimItem;

/**
 * The entries of an address list or the members of a distribution list, each handed out as an
 * ExchangePimAddressEntryItem. The entries cannot be added or deleted through here.
 */
public class ExchangePimAddressEntryItems extends ExchangePimItems implements PimAddressEntryItems
{

    /**
     * The wrapped Exchange collection; its getFilter() is what getAddressEntryItemFilter wraps,
     * and its count is the bound getItem(int) checks against.
     */
    private ExchangeAddressEntries _oAddressEntries;

    private ExchangePimAddressEntryItemFilter m_oPimAddressEntryItemFilter;

    public ExchangePimAddressEntryItems(ExchangeAddressEntries oAddressEntries, ExchangePimSession pimSession)
    {
        super(pimSession);
        _oAddressEntries = oAddressEntries;
    }

    /**
     * The filter is made once; what is set on it restricts the entries walked afterwards.
     */
    public PimAddressEntryItemFilter getAddressEntryItemFilter() throws ExchangePimException
    {
        try
        {
            // Built on the first call only; if getFilter() throws, the field stays null and a
            // later call tries again, and once built every call returns the same filter object.
            if (m_oPimAddressEntryItemFilter == null)
            {
                m_oPimAddressEntryItemFilter = new ExchangePimAddressEntryItemFilter(_oAddressEntries.getFilter(), getPimSession());
            }
            return m_oPimAddressEntryItemFilter;
        }
        catch (LorronoExchangeException e)
        {
            throw new ExchangePimException(e);
        }
    }

    /**
     * The cast relies on getItem(int), which builds only ExchangePimAddressEntryItem or returns
     * null.
     */
    public PimAddressEntryItem getFirstAddressEntryItem() throws PimException
    {
        return (PimAddressEntryItem) getFirstItem();
    }

    public PimAddressEntryItem getNextAddressEntryItem() throws PimException
    {
        return (PimAddressEntryItem) getNextItem();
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
     * Not supported: address lists are read only.
     */
    public PimItem addItem() throws PimException
    {
        // Code -2 is the PIM code for an unsupported operation.
        throw new ExchangePimException(-2L);
    }

    /**
     * Not supported: address lists are read only.
     */
    public void delete() throws PimException
    {
        throw new ExchangePimException(-2L);
    }

    public PimItem getItem(String itemId) throws PimException
    {
        if (itemId == null)
        {
            return null;
        }
        // Linear scan over positions 1..count that returns the first entry whose id matches; each
        // getItem(i) re-reads the count.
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
     * Null outside 1..getCount(); both honour the filter.
     */
    public PimItem getItem(int position) throws PimException
    {
        // The range check comes first, so position 0 or one past the end gives null without
        // reaching the Exchange collection.
        if (position < 1 || position > getCount())
        {
            return null;
        }
        try
        {
            ExchangeAddressEntry oAddressEntry = _oAddressEntries.getItem(position);
            if (oAddressEntry == null)
            {
                return null;
            }
            // A new wrapper on each call: asking twice for position 3 gives two distinct objects
            // over the same entry.
            return new ExchangePimAddressEntryItem(oAddressEntry, getPimSession());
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
            return _oAddressEntries.getCount();
        }
        catch (LorronoExchangeException e)
        {
            throw new ExchangePimException(e);
        }
    }

}
