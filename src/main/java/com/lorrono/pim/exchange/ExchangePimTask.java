package com.lorrono.pim.exchange;

import com.lorrono.messaging.exchange.ExchangeFolder;

/**
 * The Tasks folder.
 */
public class ExchangePimTask extends ExchangePimFolder
{

    public ExchangePimTask(ExchangeFolder oFolder, ExchangePimSession pimSession)
    {
        super(oFolder, pimSession);
    }

    /**
     * Rebinds this Tasks object to another Exchange folder.
     */
    public void setExchangeTask(ExchangeFolder oFolder)
    {
        setExchangeFolder(oFolder);
    }

}
