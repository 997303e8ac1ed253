package com.lorrono.pim.exchange;

import com.lorrono.messaging.exchange.ExchangeRecipients;
import com.lorrono.pim.exceptions.PimException;
import com.lorrono.pim.interfaces.PimItem;

/**
 * The recipients of an appointment. Existing recipients are read as ExchangePimRecipientItem;
 * a recipient added here is an ExchangePimMeetingRecipientItem, which reaches the appointment
 * only when its update() is called.
 */
public class ExchangePimMeetingRecipientItems extends ExchangePimRecipientItems
{

    public ExchangePimMeetingRecipientItems(ExchangeRecipients oRecipients, ExchangePimSession pimSession)
    {
        super(oRecipients, pimSession);
    }

    public PimItem addItem() throws PimException
    {
        // Every call gives a fresh item over the same recipient collection; existing recipients
        // are still read through getItem.
        return new ExchangePimMeetingRecipientItem(getExchangeRecipients(), getPimSession());
    }

}
