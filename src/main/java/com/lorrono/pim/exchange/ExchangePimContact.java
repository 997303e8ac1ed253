package com.lorrono.pim.exchange;

import com.lorrono.messaging.exchange.ExchangeFolder;
import com.lorrono.pim.interfaces.PimAddressBook;
import com.lorrono.pim.interfaces.PimAddressEntryItems;

/**
 * The Contacts folder (the personal address book); its contacts are read through
 * getAddressEntryItems().
 */
public class ExchangePimContact extends ExchangePimFolder implements PimAddressBook
{

    public ExchangePimContact(ExchangeFolder oFolder, ExchangePimSession pimSession)
    {
        super(oFolder, pimSession);
    }

    public void setExchangeContact(ExchangeFolder oFolder)
    {
        // This repoints the wrapper the session keeps; collections handed out earlier keep the
        // messages they were made from.
        setExchangeFolder(oFolder);
    }

    /**
     * A new collection on each call, so a filter set on it applies to that collection only.
     */
    public PimAddressEntryItems getAddressEntryItems() throws ExchangePimException
    {
        // Contacts are read from the folder's messages and handed out as address entries.
        return new ExchangePimContactItems(getExchangeMessages(), getPimSession());
    }

}
