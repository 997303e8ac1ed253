/*
 * Feeds the two bounds of a time window into the fields of the message filter that the appointment
 * collection walks with.
 */
package com.lorrono.pim.exchange;

import com.lorrono.messaging.exchange.LorronoExchangeException;
import com.lorrono.messaging.exchange.ExchangeMessageFilter;
import com.lorrono.messaging.exchange.util.ExchangeMapiType;
import com.lorrono.pim.interfaces.PimAppointmentItemFilter;

import java.util.Date;

/**
 * Restricts an appointment collection to the items that overlap a time window. As in CDO,
 * the start-date field takes the window's end and the end-date field its start.
 */
public class ExchangePimAppointmentItemFilter extends ExchangePimFilter implements PimAppointmentItemFilter
{
    /**
     * The same filter object the owning ExchangePimAppointmentItems got from its messages, so
     * fields added here restrict that collection.
     */
    private ExchangeMessageFilter m_oMessageFilter;

    public ExchangePimAppointmentItemFilter(ExchangeMessageFilter oMessageFilter, ExchangePimSession pimSession)
    {
        super(pimSession);
        m_oMessageFilter = oMessageFilter;
    }

    public void setStartTime(Date startTime) throws ExchangePimException
    {
        try
        {
            // Example: for a window 9:00 to 17:00, setStartTime(9:00) stores 9:00 under the
            // end-date field and setEndTime(17:00) stores 17:00 under the start-date field.
            m_oMessageFilter.getFields().add(ExchangeMapiType.CDO_END_DATE, startTime);
        }
        catch (LorronoExchangeException oLorronoExchangeException)
        {
            throw new ExchangePimException(oLorronoExchangeException);
        }
    }

    public void setEndTime(Date endTime) throws ExchangePimException
    {
        try
        {
            m_oMessageFilter.getFields().add(ExchangeMapiType.CDO_START_DATE, endTime);
        }
        catch (LorronoExchangeException oLorronoExchangeException)
        {
            throw new ExchangePimException(oLorronoExchangeException);
        }
    }
}
