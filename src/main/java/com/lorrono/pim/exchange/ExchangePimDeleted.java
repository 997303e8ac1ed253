package com.lorrono.pim.exchange;

import com.lorrono.messaging.exchange.ExchangeFolder;

/**
 * The Deleted Items folder; its messages are read through getMailItems().
 */
public class ExchangePimDeleted extends ExchangePimFolder
{

    public ExchangePimDeleted(ExchangeFolder oFolder, ExchangePimSession pimSession)
    {
        super(oFolder, pimSession);
    }

    public void setExchangeDeleted(ExchangeFolder oFolder)
    {
        // This repoints the wrapper the session keeps; collections handed out earlier are not
        // affected.
        setExchangeFolder(oFolder);
    }

}
