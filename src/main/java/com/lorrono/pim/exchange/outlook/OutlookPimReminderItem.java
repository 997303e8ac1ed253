/*
 * Presents the reminder of an appointment as a PimReminderItem and holds no reminder state of its
 * own. Each getter and setter fetches the current Outlook appointment from the wrapping
 * OutlookPimAppointmentItem and reads or writes its ReminderSet or ReminderMinutesBeforeStart
 * property. Any failure is turned into an ExchangePimException. Setters change only the
 * appointment in memory; update() must run afterwards to store them.
 */
package com.lorrono.pim.exchange.outlook;

import com.lorrono.pim.exchange.ExchangePimException;
import com.lorrono.pim.interfaces.PimReminderItem;

/**
 * The reminder of an Outlook appointment. It reads and writes the appointment's reminder
 * properties; update() saves the appointment.
 */
public class OutlookPimReminderItem implements PimReminderItem
{
    private OutlookPimAppointmentItem m_oPimAppointmentItem;

    public OutlookPimReminderItem(OutlookPimAppointmentItem oPimAppointmentItem)
    {
        m_oPimAppointmentItem = oPimAppointmentItem;
    }

    public boolean isReminderSet() throws ExchangePimException
    {
        try
        {
            // The appointment is fetched on each call rather than cached here, so this reads
            // whatever Outlook object the wrapper holds at that moment.
            return m_oPimAppointmentItem.getOutlookAppointmentItem().isReminderSet();
        }
        catch (Exception e)
        {
            throw new ExchangePimException(e);
        }
    }

    public void setReminderSet(boolean isReminderSet) throws ExchangePimException
    {
        try
        {
            m_oPimAppointmentItem.getOutlookAppointmentItem().setReminderSet(isReminderSet);
        }
        catch (Exception e)
        {
            throw new ExchangePimException(e);
        }
    }

    public int getReminderMinutesBeforeStart() throws ExchangePimException
    {
        try
        {
            return m_oPimAppointmentItem.getOutlookAppointmentItem().getReminderMinutesBeforeStart();
        }
        catch (Exception e)
        {
            throw new ExchangePimException(e);
        }
    }

    public void setReminderMinutesBeforeStart(int minutes) throws ExchangePimException
    {
        try
        {
            // Minutes are passed through unchecked; any range error comes from Outlook, wrapped.
            m_oPimAppointmentItem.getOutlookAppointmentItem().setReminderMinutesBeforeStart(minutes);
        }
        catch (Exception e)
        {
            throw new ExchangePimException(e);
        }
    }

    /**
     * A plain save of the appointment; its recurrence pattern is left alone.
     */
    public void update() throws ExchangePimException
    {
        m_oPimAppointmentItem.update(true, false);
    }
}
