package com.lorrono.pim.exchange.outlook;

import com.lorrono.pim.exchange.ExchangePimException;
import com.lorrono.pim.interfaces.PimAddressBook;
import com.lorrono.pim.interfaces.PimAddressEntryItems;

import outlook.MAPIFolder;

/**
 * Another user's contacts, opened through Outlook. The folder is null when Outlook is not logged
 * on or the user did not resolve; getAddressEntryItems() then fails with code -2.
 */
public class OutlookPimContact implements PimAddressBook
{
    private MAPIFolder m_oFolder;

    public OutlookPimContact(MAPIFolder oFolder)
    {
        m_oFolder = oFolder;
    }

    /**
     * Replaces the folder. Passing null makes getAddressEntryItems() fail again.
     */
    public void setOutlookContact(MAPIFolder oFolder)
    {
        m_oFolder = oFolder;
    }

    public PimAddressEntryItems getAddressEntryItems() throws ExchangePimException
    {
        if (m_oFolder == null)
        {
            throw new ExchangePimException(-2L);
        }
        try
        {
            // Each call gives a new collection over the folder's current items, with its own walk
            // position.
            return new OutlookPimContactItems(m_oFolder.getItems());
        }
        catch (Exception e)
        {
            throw new ExchangePimException(e);
        }
    }
}
