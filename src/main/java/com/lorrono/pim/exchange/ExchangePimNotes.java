/*
 * Wraps an Exchange folder as the PIM notes folder. The constructor and setExchangeNotes both hand
 * that folder to the ExchangePimFolder base.
 */
package com.lorrono.pim.exchange;

import com.lorrono.messaging.exchange.ExchangeFolder;

/**
 * The Notes folder.
 */
public class ExchangePimNotes extends ExchangePimFolder
{

    public ExchangePimNotes(ExchangeFolder oFolder, ExchangePimSession pimSession)
    {
        super(oFolder, pimSession);
    }

    public void setExchangeNotes(ExchangeFolder oFolder)
    {
        setExchangeFolder(oFolder);
    }

}
