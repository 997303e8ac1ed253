/*
 * Walks an Outlook contacts folder's Items by one-based position. Distribution lists are wrapped
 * as OutlookPimContactDistListItem and contacts as OutlookPimContactItem. Navigation takes an
 * index from the OutlookPimItems cursor, and stepForward or stepBack keep moving that cursor past
 * positions holding any other kind of item, so a walk returns only contacts and lists. getCount
 * still counts every item, so it can be larger than the number of items a walk returns. Outlook
 * failures become ExchangePimException.
 */
package com.lorrono.pim.exchange.outlook;

import com.lorrono.pim.exceptions.PimException;
import com.lorrono.pim.exchange.ExchangePimException;
import com.lorrono.pim.interfaces.PimAddressEntryItem;
import com.lorrono.pim.interfaces.PimAddressEntryItemFilter;
import com.lorrono.pim.interfaces.PimAddressEntryItems;
import com.lorrono.pim.interfaces.PimItem;

import outlook.Items;
import outlook._ContactItem;
import outlook._DistListItem;

/**
 * The contacts and distribution lists of an Outlook contacts folder. Any other kind of item
 * reads as null from getItem(int), and the walk steps over it.
 */
public class OutlookPimContactItems extends OutlookPimItems implements PimAddressEntryItems
{
    private Items m_oItems;

    public OutlookPimContactItems(Items oItems)
    {
        m_oItems = oItems;
    }

    public PimItem getFirstItem() throws ExchangePimException
    {
        return stepForward(getFirstIndex());
    }

    public PimItem getNextItem() throws ExchangePimException
    {
        return stepForward(getNextIndex());
    }

    public PimItem getPreviousItem() throws ExchangePimException
    {
        return stepBack(getPreviousIndex());
    }

    public PimItem getLastItem() throws ExchangePimException
    {
        return stepBack(getLastIndex());
    }

    private PimItem stepForward(int position) throws ExchangePimException
    {
        // The count is read once, and the loop stops at the last position even if nothing usable
        // was found there, returning null. Example: with 3 items, a walk that reaches position 3
        // with a non-contact item there gets null, because 3 is not below the count.
        int count = getCount();
        PimItem oItem = getItem(position);
        while (oItem == null && position < count)
        {
            // Each skip moves the shared cursor, so a later getNextItem continues after the
            // skipped positions.
            position = getNextIndex();
            oItem = getItem(position);
        }
        return oItem;
    }

    private PimItem stepBack(int position) throws ExchangePimException
    {
        PimItem oItem = getItem(position);
        // Mirrors stepForward toward position 1. If position 1 holds another kind of item, the
        // result is null.
        while (oItem == null && position > 1)
        {
            position = getPreviousIndex();
            oItem = getItem(position);
        }
        return oItem;
    }

    /**
     * Null outside 1..getCount(), and for an item that is neither a contact nor a list.
     */
    public PimItem getItem(int position) throws ExchangePimException
    {
        try
        {
            if (position < 1 || position > m_oItems.getCount())
            {
                return null;
            }
            Object oItem = m_oItems.item(new Integer(position));
            // The distribution-list check comes first, so an object that is also a _ContactItem is
            // wrapped as a list.
            if (oItem instanceof _DistListItem)
            {
                return new OutlookPimContactDistListItem(oItem);
            }
            if (oItem instanceof _ContactItem)
            {
                return new OutlookPimContactItem(oItem);
            }
            // Any other item kind gives null rather than an error, and the step helpers rely on
            // this to skip it.
            return null;
        }
        catch (Exception e)
        {
            throw new ExchangePimException(e);
        }
    }

    /**
     * Null when no contact or list has that entry id.
     */
    public PimItem getItem(String itemId) throws PimException
    {
        int count = getCount();
        for (int i = 1; i <= count; i++)
        {
            PimItem oItem = getItem(i);
            // oItem is null for other kinds of item, so it is checked before getID is called.
            if (oItem != null && itemId != null && itemId.equals(oItem.getID()))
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
            return m_oItems.getCount();
        }
        catch (Exception e)
        {
            throw new ExchangePimException(e);
        }
    }

    /**
     * Deletes every contact and list, from the last one down.
     */
    public void delete() throws PimException
    {
        // Counting down keeps the positions still to visit valid if deletions shift later items.
        // Items of other kinds are left in the folder.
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
     * The new contact is stored by its update().
     */
    public PimItem addItem() throws ExchangePimException
    {
        try
        {
            return new OutlookPimContactItem(m_oItems.add(new Integer(2)));
        }
        catch (Exception e)
        {
            throw new ExchangePimException(e);
        }
    }

    public PimAddressEntryItemFilter getAddressEntryItemFilter() throws ExchangePimException
    {
        // This collection has no filter; asking for one always fails with code -2.
        throw new ExchangePimException(-2L);
    }

    public PimAddressEntryItem getFirstAddressEntryItem() throws PimException
    {
        return (PimAddressEntryItem) getFirstItem();
    }

    public PimAddressEntryItem getNextAddressEntryItem() throws PimException
    {
        return (PimAddressEntryItem) getNextItem();
    }
}
