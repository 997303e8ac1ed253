/*
 * Wraps the Journal folder; setExchangeJournal only forwards to setExchangeFolder, and messages
 * come through the inherited getMailItems.
 */
package com.lorrono.pim.exchange;

import com.lorrono.messaging.exchange.ExchangeFolder;

/**
 * The Journal folder.
 */
public class ExchangePimJournal extends ExchangePimFolder
{

    public ExchangePimJournal(ExchangeFolder oFolder, ExchangePimSession pimSession)
    {
        super(oFolder, pimSession);
    }

    public void setExchangeJournal(ExchangeFolder oFolder)
    {
        setExchangeFolder(oFolder);
    }

}
