package com.lorrono.pim.exchange;

import com.lorrono.messaging.exchange.ExchangeFolder;
import com.lorrono.pim.interfaces.PimAppointmentItems;
import com.lorrono.pim.interfaces.PimCalendar;

/**
 * The Calendar folder; its appointments are read through getAppointmentItems().
 */
public class ExchangePimCalendar extends ExchangePimFolder implements PimCalendar
{

    public ExchangePimCalendar(ExchangeFolder oFolder, ExchangePimSession pimSession)
    {
        super(oFolder, pimSession);
    }

    public void setExchangeCalendar(ExchangeFolder oFolder)
    {
        // This repoints the wrapper the session keeps; collections handed out earlier keep the
        // messages they were made from.
        setExchangeFolder(oFolder);
    }

    /**
     * A new collection on each call, so a filter set on it applies to that collection only.
     */
    public PimAppointmentItems getAppointmentItems() throws ExchangePimException
    {
        // The messages are fetched from the current folder on each call.
        return new ExchangePimAppointmentItems(getExchangeMessages(), getPimSession());
    }

}
