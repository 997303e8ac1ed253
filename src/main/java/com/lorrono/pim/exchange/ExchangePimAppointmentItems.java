/*
 * Hands out a calendar folder's messages as ExchangePimAppointmentItem objects, with a lazily
 * built time-window filter over the same messages collection that the inherited walk and addItem
 * use.
 */
package com.lorrono.pim.exchange;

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
public class ExchangePimAppointmentItems extends ExchangePimMessageItems implements PimAppointmentItems
{
    private ExchangePimAppointmentItemFilter m_oPimAppointmentItemFilter;

    public ExchangePimAppointmentItems(ExchangeMessages oMessages, ExchangePimSession pimSession)
    {
        super(oMessages, pimSession);
    }

    /**
     * isNew picks the constructor: the base addItem passes true for a message just added, while
     * every lookup passes false.
     */
    protected PimItem newItem(Object message, boolean isNew)
    {
        if (isNew)
        {
            return new ExchangePimAppointmentItem(message, true, getPimSession());
        }
        return new ExchangePimAppointmentItem(message, getPimSession());
    }

    public PimAppointmentItem addAppointmentItem() throws PimException
    {
        // The cast relies on newItem, which builds ExchangePimAppointmentItem for every message.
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
        // Built once; if getMessageFilter throws, the field stays null and a later call retries.
        if (m_oPimAppointmentItemFilter == null)
        {
            m_oPimAppointmentItemFilter = new ExchangePimAppointmentItemFilter(getMessageFilter(), getPimSession());
        }
        return m_oPimAppointmentItemFilter;
    }
}
