package com.lorrono.pim.exchange.outlook;

import com.lorrono.pim.exchange.ExchangePimException;
import com.lorrono.pim.interfaces.PimAppointmentItems;
import com.lorrono.pim.interfaces.PimCalendar;

import outlook.MAPIFolder;

/**
 * Another user's calendar, opened through Outlook. The folder is null when Outlook is not logged
 * on or the user did not resolve; getAppointmentItems() then fails with code -2.
 */
public class OutlookPimCalendar implements PimCalendar
{
    private MAPIFolder m_oFolder;

    public OutlookPimCalendar(MAPIFolder oFolder)
    {
        m_oFolder = oFolder;
    }

    /**
     * Replaces the folder. A null folder makes getAppointmentItems() fail again.
     */
    public void setOutlookCalendar(MAPIFolder oFolder)
    {
        m_oFolder = oFolder;
    }

    public PimAppointmentItems getAppointmentItems() throws ExchangePimException
    {
        if (m_oFolder == null)
        {
            throw new ExchangePimException(-2L);
        }
        try
        {
            // Each call wraps the folder's current items in a new collection, so filters and walk
            // positions are not shared between calls.
            return new OutlookPimAppointmentItems(m_oFolder.getItems());
        }
        catch (Exception e)
        {
            throw new ExchangePimException(e);
        }
    }
}
