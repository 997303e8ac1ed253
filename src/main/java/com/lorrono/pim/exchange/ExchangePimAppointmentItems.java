package com.lorrono.pim.exchange;

import com.lorrono.messaging.exchange.LorronoExchangeException;
import com.lorrono.messaging.exchange.ExchangeMessages;
import com.lorrono.pim.exceptions.PimException;
import com.lorrono.pim.interfaces.PimAppointmentItem;
import com.lorrono.pim.interfaces.PimAppointmentItemFilter;
import com.lorrono.pim.interfaces.PimAppointmentItems;
import com.lorrono.pim.interfaces.PimItem;

/**
 * The appointments of a calendar folder. The walk sees only the items that pass the
 * filter, so the filter must be set before getFirstItem.
 */
public class ExchangePimAppointmentItems extends ExchangePimItems implements PimAppointmentItems
{
    private ExchangeMessages m_oMessages;

    private ExchangePimAppointmentItemFilter m_oPimAppointmentItemFilter;

    public ExchangePimAppointmentItems(ExchangeMessages oMessages, ExchangePimSession pimSession)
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
            return new ExchangePimAppointmentItem(oItem, getPimSession());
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
            return new ExchangePimAppointmentItem(oItem, getPimSession());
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
     * The new item is stored by its update().
     */
    public PimItem addItem() throws ExchangePimException
    {
        try
        {
            return new ExchangePimAppointmentItem(m_oMessages.add(), true, getPimSession());
        }
        catch (LorronoExchangeException oLorronoExchangeException)
        {
            throw new ExchangePimException(oLorronoExchangeException);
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
        try
        {
            if (m_oPimAppointmentItemFilter == null)
            {
                m_oPimAppointmentItemFilter = new ExchangePimAppointmentItemFilter(m_oMessages.getFilter(), getPimSession());
            }
            return m_oPimAppointmentItemFilter;
        }
        catch (LorronoExchangeException oLorronoExchangeException)
        {
            throw new ExchangePimException(oLorronoExchangeException);
        }
    }
}
