package com.lorrono.messaging.exchange;

import com.lorrono.messaging.exchange.cdo.MeetingItem;

/**
 * Wraps a CDO MeetingItem (class 27), which is a Message.
 */
public class ExchangeMeetingItem extends ExchangeMessage {

    public ExchangeMeetingItem(MeetingItem meetingItem) {
        // All behaviour comes from ExchangeMessage; this class adds no members.
        super(meetingItem);
    }
}
