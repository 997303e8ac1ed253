package com.lorrono.pim.exchange;

import com.lorrono.messaging.exchange.ExchangeMessages;
import com.lorrono.pim.interfaces.PimItem;

/**
 * The messages of a mail folder (Inbox, Outbox, Sent Items, Deleted Items).
 */
public class ExchangePimMailItems extends ExchangePimMessageItems
{
    public ExchangePimMailItems(ExchangeMessages oMessages, ExchangePimSession pimSession)
    {
        super(oMessages, pimSession);
    }

    protected PimItem newItem(Object message, boolean isNew)
    {
        // The isNew flag is ignored, so every message, new or stored, is handed out as a mail
        // item.
        return new ExchangePimMailItem(message, getPimSession());
    }
}
