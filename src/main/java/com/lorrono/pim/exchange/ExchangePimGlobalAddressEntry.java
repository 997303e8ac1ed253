package com.lorrono.pim.exchange;

import com.lorrono.messaging.exchange.LorronoExchangeException;
import com.lorrono.messaging.exchange.ExchangeAddressList;
import com.lorrono.pim.interfaces.PimAddressBook;
import com.lorrono.pim.interfaces.PimAddressEntryItems;

/**
 * The global address list as an address book. The session keeps one and points it at a freshly
 * fetched list through setExchangeGlobalAddressEntry.
 */
public class ExchangePimGlobalAddressEntry implements PimAddressBook
{

    private ExchangeAddressList _oAddressList;

    private ExchangePimSession m_oPimSession;

    public ExchangePimGlobalAddressEntry(ExchangeAddressList oAddressList, ExchangePimSession pimSession)
    {
        _oAddressList = oAddressList;
        m_oPimSession = pimSession;
    }

    public void setExchangeGlobalAddressEntry(ExchangeAddressList oAddressList)
    {
        // Only collections made after this call read the new list.
        _oAddressList = oAddressList;
    }

    /**
     * A new collection on each call, so a filter set on it applies to that collection only.
     */
    public PimAddressEntryItems getAddressEntryItems() throws ExchangePimException
    {
        try
        {
            // The entries are fetched from the current list on each call, so collections made
            // earlier keep the old entries.
            return new ExchangePimAddressEntryItems(_oAddressList.getAddressEntries(), m_oPimSession);
        }
        catch (LorronoExchangeException e)
        {
            throw new ExchangePimException(e);
        }
    }

}
