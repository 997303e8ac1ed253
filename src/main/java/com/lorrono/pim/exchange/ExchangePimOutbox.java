/*
 * Wraps an Exchange folder as the PIM outbox. The constructor and setExchangeOutbox both pass the
 * folder on to the ExchangePimFolder base class.
 */
package com.lorrono.pim.exchange;

import com.lorrono.messaging.exchange.ExchangeFolder;

/**
 * The Outbox; its messages are read through getMailItems().
 */
public class ExchangePimOutbox extends ExchangePimFolder
{

    public ExchangePimOutbox(ExchangeFolder oFolder, ExchangePimSession pimSession)
    {
        super(oFolder, pimSession);
    }

    public void setExchangeOutbox(ExchangeFolder oFolder)
    {
        setExchangeFolder(oFolder);
    }

}
