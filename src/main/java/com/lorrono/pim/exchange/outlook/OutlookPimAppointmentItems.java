/*
 * Lets callers walk an Outlook calendar's Items collection by one-based position, optionally
 * narrowed by a time-window filter. getInWindow scans every item once and caches the
 * _AppointmentItem objects the filter accepts in m_vInWindow. getCount and getItem(int) then read
 * that cached list instead of Outlook. resetWindow drops the cache when a filter bound changes,
 * when a walk starts from either end, when an item is added and after all items are deleted.
 * Positions come from the OutlookPimItems cursor, and Outlook failures are rethrown as
 * ExchangePimException.
 */
package com.lorrono.pim.exchange.outlook;

import com.lorrono.pim.exceptions.PimException;
import com.lorrono.pim.exchange.ExchangePimException;
import com.lorrono.pim.interfaces.PimAppointmentItem;
import com.lorrono.pim.interfaces.PimAppointmentItemFilter;
import com.lorrono.pim.interfaces.PimAppointmentItems;
import com.lorrono.pim.interfaces.PimItem;

import java.util.Vector;

import outlook.Items;
import outlook._AppointmentItem;

/**
 * The appointments of an Outlook calendar. Without a filter window the items are read from
 * Outlook as they are; with one, the appointments in the window are gathered when a walk starts
 * (getFirstItem, getLastItem) and the walk sees only those.
 */
public class OutlookPimAppointmentItems extends OutlookPimItems implements PimAppointmentItems
{
    /**
     * The Outlook collection behind the calendar; positions in it are one-based.
     */
    private Items m_oItems;
    /**
     * Created lazily by getAppointmentItemFilter. While it is null or has no bound set, the walk
     * covers every item without filtering.
     */
    private OutlookPimAppointmentItemFilter m_oPimAppointmentItemFilter;
    /** The appointments in the filter window; null until gathered. */
    private Vector m_vInWindow;

    public OutlookPimAppointmentItems(Items oItems)
    {
        m_oItems = oItems;
    }

    void resetWindow()
    {
        m_vInWindow = null;
    }

    /**
     * Null when there is no filter window.
     */
    private Vector getInWindow() throws Exception
    {
        // This is the unfiltered case; callers then fall back to the Outlook collection directly.
        if (m_oPimAppointmentItemFilter == null || !m_oPimAppointmentItemFilter.isSet())
        {
            return null;
        }
        if (m_vInWindow == null)
        {
            Vector vInWindow = new Vector();
            // Each item is fetched and tested once per cache fill. Items that are not appointments
            // are dropped along with those outside the window.
            int count = m_oItems.getCount();
            for (int i = 1; i <= count; i++)
            {
                Object oItem = m_oItems.item(new Integer(i));
                if (oItem instanceof _AppointmentItem
                    && m_oPimAppointmentItemFilter.isInWindow((_AppointmentItem) oItem))
                {
                    vInWindow.add(oItem);
                }
            }
            // The cache is assigned only after the full scan, so an exception mid-scan leaves it
            // null and the next call scans again.
            m_vInWindow = vInWindow;
        }
        return m_vInWindow;
    }

    public PimItem getFirstItem() throws ExchangePimException
    {
        // Rebuilding the cache at the start of each walk picks up changes made to the Outlook
        // collection since the last walk.
        resetWindow();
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
        resetWindow();
        return getItem(getLastIndex());
    }

    /**
     * Null outside 1..getCount().
     */
    public PimItem getItem(int position) throws ExchangePimException
    {
        try
        {
            Vector vInWindow = getInWindow();
            if (vInWindow != null)
            {
                if (position < 1 || position > vInWindow.size())
                {
                    return null;
                }
                // The cached list is zero-based, so position 1 reads element 0.
                return new OutlookPimAppointmentItem(vInWindow.elementAt(position - 1));
            }
            if (position < 1 || position > m_oItems.getCount())
            {
                return null;
            }
            return new OutlookPimAppointmentItem(m_oItems.item(new Integer(position)));
        }
        catch (Exception e)
        {
            throw new ExchangePimException(e);
        }
    }

    /**
     * Null when no appointment the walk sees has that entry id.
     */
    public PimItem getItem(String itemId) throws PimException
    {
        int count = getCount();
        for (int i = 1; i <= count; i++)
        {
            PimItem oItem = getItem(i);
            // A null itemId matches nothing, but every item is still scanned.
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
            Vector vInWindow = getInWindow();
            if (vInWindow != null)
            {
                return vInWindow.size();
            }
            return m_oItems.getCount();
        }
        catch (Exception e)
        {
            throw new ExchangePimException(e);
        }
    }

    /**
     * Deletes every item the walk sees, from the last one down.
     */
    public void delete() throws PimException
    {
        // Counting down keeps the positions still to visit valid if each delete shifts later
        // items. The cache is cleared afterwards because it still holds the deleted appointments.
        for (int i = getCount(); i >= 1; i--)
        {
            getItem(i).delete();
        }
        resetWindow();
    }

    /**
     * The new appointment is stored by its update().
     */
    public PimItem addItem() throws ExchangePimException
    {
        try
        {
            // Clears the cache so the next read scans Outlook again instead of using a list that
            // lacks the new item.
            resetWindow();
            return new OutlookPimAppointmentItem(m_oItems.add(new Integer(1)));
        }
        catch (Exception e)
        {
            throw new ExchangePimException(e);
        }
    }

    public PimAppointmentItem addAppointmentItem() throws PimException
    {
        return (PimAppointmentItem) addItem();
    }

    public PimAppointmentItem getFirstAppointmentItem() throws PimException
    {
        return (PimAppointmentItem) getFirstItem();
    }

    public PimAppointmentItem getNextAppointmentItem() throws PimException
    {
        return (PimAppointmentItem) getNextItem();
    }

    /**
     * One filter per collection; its setters restrict this collection's walk.
     */
    public PimAppointmentItemFilter getAppointmentItemFilter() throws ExchangePimException
    {
        // Created once, so every caller shares the same filter and therefore the same window.
        if (m_oPimAppointmentItemFilter == null)
        {
            m_oPimAppointmentItemFilter = new OutlookPimAppointmentItemFilter(this);
        }
        return m_oPimAppointmentItemFilter;
    }
}
