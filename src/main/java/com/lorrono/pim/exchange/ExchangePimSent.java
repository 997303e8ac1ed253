package com.lorrono.pim.exchange;

import com.lorrono.messaging.exchange.ExchangeFolder;

/**
 * The Sent Items folder; its messages are read through getMailItems().
 */
public class ExchangePimSent extends ExchangePimFolder
{

    public ExchangePimSent(ExchangeFolder oFolder, ExchangePimSession pimSession)
    {
        super(oFolder, pimSession);
    }

    /**
     * Rebinds this Sent Items object to another Exchange folder.
     */
    public void setExchangeSent(ExchangeFolder oFolder)
    {
        setExchangeFolder(oFolder);
    }

}
