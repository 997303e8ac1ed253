package com.lorrono.pim.exchange.outlook;

import com.lorrono.pim.interfaces.PimAppointmentItemFilter;

import java.util.Date;

import outlook.RecurrencePattern;
import outlook._AppointmentItem;

/**
 * A time window for an Outlook appointment collection. An appointment passes when it overlaps
 * the window; a series passes by its range, from its first start to the pattern end date. A
 * bound left unset does not restrict.
 */
public class OutlookPimAppointmentItemFilter implements PimAppointmentItemFilter
{
    private OutlookPimAppointmentItems m_oPimAppointmentItems;
    private Date m_oStartTime;
    private Date m_oEndTime;

    /**
     * Package-private: a filter is made only by its collection, which it tells to regather on
     * every change.
     */
    OutlookPimAppointmentItemFilter(OutlookPimAppointmentItems oPimAppointmentItems)
    {
        m_oPimAppointmentItems = oPimAppointmentItems;
    }

    public void setStartTime(Date startTime)
    {
        m_oStartTime = startTime;
        // The gathered window depends on the bounds, so it is rebuilt on the next read.
        m_oPimAppointmentItems.resetWindow();
    }

    public void setEndTime(Date endTime)
    {
        m_oEndTime = endTime;
        m_oPimAppointmentItems.resetWindow();
    }

    boolean isSet()
    {
        return m_oStartTime != null || m_oEndTime != null;
    }

    /**
     * The pattern is read only for an item that is recurring already, since asking Outlook for
     * it makes the item recurring. No pattern end date counts as no end.
     */
    boolean isInWindow(_AppointmentItem oAppointmentItem) throws Exception
    {
        Date oStart = oAppointmentItem.getStart();
        // An appointment with no start passes this test.
        if (m_oEndTime != null && oStart != null && oStart.after(m_oEndTime))
        {
            return false;
        }
        if (m_oStartTime == null)
        {
            return true;
        }
        Date oEnd;
        if (oAppointmentItem.isRecurring())
        {
            RecurrencePattern oPattern = oAppointmentItem.getRecurrencePattern();
            oEnd = oPattern.getPatternEndDate();
        }
        else
        {
            oEnd = oAppointmentItem.getEnd();
        }
        // An end equal to the start bound still passes.
        return oEnd == null || !oEnd.before(m_oStartTime);
    }
}
