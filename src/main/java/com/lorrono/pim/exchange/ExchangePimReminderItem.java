/*
 * Exposes an appointment's reminder flag and lead time as a PIM reminder, holding no reminder
 * values of its own. Every getter and setter reaches through the owning ExchangePimAppointmentItem
 * to its Exchange appointment on each call. Exchange errors come back as ExchangePimException.
 */
package com.lorrono.pim.exchange;

import com.lorrono.messaging.exchange.LorronoExchangeException;
import com.lorrono.pim.interfaces.PimReminderItem;

/**
 * The reminder of an appointment. The values are read from and written to the Exchange
 * appointment directly; update() saves the appointment.
 */
public class ExchangePimReminderItem implements PimReminderItem
{

    /**
     * The owning appointment; all reads, writes and saves go to it.
     */
    private ExchangePimAppointmentItem m_oPimAppointmentItem;

    public ExchangePimReminderItem(ExchangePimAppointmentItem oPimAppointmentItem, ExchangePimSession pimSession)
    {
        m_oPimAppointmentItem = oPimAppointmentItem;
    }

    public boolean isReminderSet() throws ExchangePimException
    {
        try
        {
            return m_oPimAppointmentItem.getExchangeAppointmentItem().isReminderSet();
        }
        catch (LorronoExchangeException e)
        {
            throw new ExchangePimException(e);
        }
    }

    /**
     * Only sets the flag on the Exchange appointment; saving it is left to update().
     */
    public void setReminderSet(boolean bReminderSet) throws ExchangePimException
    {
        try
        {
            m_oPimAppointmentItem.getExchangeAppointmentItem().setReminderSet(bReminderSet);
        }
        catch (LorronoExchangeException e)
        {
            throw new ExchangePimException(e);
        }
    }

    public int getMinutesBeforeStart() throws ExchangePimException
    {
        try
        {
            return m_oPimAppointmentItem.getExchangeAppointmentItem().getReminderMinutesBeforeStart();
        }
        catch (LorronoExchangeException e)
        {
            throw new ExchangePimException(e);
        }
    }

    /**
     * Nothing here saves; call update() afterwards to save the appointment with the new lead time.
     */
    public void setMinutesBeforeStart(int minutes) throws ExchangePimException
    {
        try
        {
            m_oPimAppointmentItem.getExchangeAppointmentItem().setReminderMinutesBeforeStart(minutes);
        }
        catch (LorronoExchangeException e)
        {
            throw new ExchangePimException(e);
        }
    }

    /**
     * Saves the whole appointment, so for a new appointment its local values are written too.
     */
    public void update() throws ExchangePimException
    {
        m_oPimAppointmentItem.update();
    }
}
