/*
 * Wraps the Exchange Inbox folder; the session can point the same wrapper at a newly fetched
 * folder through setExchangeInbox.
 */
package com.lorrono.pim.exchange;

import com.lorrono.messaging.exchange.ExchangeFolder;

/**
 * The Inbox; its messages are read through getMailItems().
 */
public class ExchangePimInbox extends ExchangePimFolder
{

    public ExchangePimInbox(ExchangeFolder oFolder, ExchangePimSession pimSession)
    {
        super(oFolder, pimSession);
    }

    public void setExchangeInbox(ExchangeFolder oFolder)
    {
        setExchangeFolder(oFolder);
    }

}
