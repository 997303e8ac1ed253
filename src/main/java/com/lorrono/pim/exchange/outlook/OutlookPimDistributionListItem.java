/*
 * Exposes the members of one Outlook distribution list as a PimAddressEntryItems collection. Each
 * positional read checks the position against the live member count and wraps the member at that
 * 1-based position in a new OutlookPimDistListSingleItem. The first, next, previous and last
 * methods feed positions from the index methods inherited from OutlookPimItems into that same
 * getItem(int). Lookup by id walks every position in turn.
 */
package com.lorrono.pim.exchange.outlook;

import com.lorrono.pim.exceptions.PimException;
import com.lorrono.pim.exchange.ExchangePimException;
import com.lorrono.pim.interfaces.PimAddressEntryItem;
import com.lorrono.pim.interfaces.PimAddressEntryItemFilter;
import com.lorrono.pim.interfaces.PimAddressEntryItems;
import com.lorrono.pim.interfaces.PimItem;

import outlook._DistListItem;

/**
 * The members of one Outlook distribution list, read-only: adding and deleting give code 10,
 * and there is no filter (-2).
 */
public class OutlookPimDistributionListItem extends OutlookPimItems implements PimAddressEntryItems
{
    private _DistListItem m_oDistListItem;

    public OutlookPimDistributionListItem(_DistListItem oDistListItem)
    {
        m_oDistListItem = oDistListItem;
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
        // Checked before touching Outlook, so position 0, negatives and count+1 return null
        // instead of reaching getMember; walking past either end therefore yields null.
        if (position < 1 || position > getCount())
        {
            return null;
        }
        try
        {
            // A new wrapper is built on every call, so two reads of one position give two distinct
            // objects.
            return new OutlookPimDistListSingleItem(m_oDistListItem.getMember(position));
        }
        catch (ExchangePimException e)
        {
            // Passed through unchanged so the generic catch below doesn't wrap it a second time.
            throw e;
        }
        catch (Exception e)
        {
            throw new ExchangePimException(e);
        }
    }

    /**
     * Null when no member has that address entry id.
     */
    public PimItem getItem(String itemId) throws PimException
    {
        int count = getCount();
        for (int i = 1; i <= count; i++)
        {
            // Each pass repeats the bounds check, and with it a getCount call, and wraps a new
            // member. A null itemId never matches, so the walk reads every member and returns
            // null.
            PimItem oItem = getItem(i);
            if (itemId != null && itemId.equals(oItem.getID()))
            {
                return oItem;
            }
        }
        return null;
    }

    public int getCount() throws ExchangePimException
    {
        try
        {
            return m_oDistListItem.getMemberCount();
        }
        catch (Exception e)
        {
            throw new ExchangePimException(e);
        }
    }

    public void delete() throws ExchangePimException
    {
        throw new ExchangePimException(10L);
    }

    public PimItem addItem() throws ExchangePimException
    {
        throw new ExchangePimException(10L);
    }

    public PimAddressEntryItemFilter getAddressEntryItemFilter() throws ExchangePimException
    {
        throw new ExchangePimException(-2L);
    }

    public PimAddressEntryItem getFirstAddressEntryItem() throws ExchangePimException
    {
        // A null from the cursor, on an empty list or past the end, passes through the cast as
        // null.
        return (PimAddressEntryItem) getFirstItem();
    }

    public PimAddressEntryItem getNextAddressEntryItem() throws ExchangePimException
    {
        return (PimAddressEntryItem) getNextItem();
    }
}
