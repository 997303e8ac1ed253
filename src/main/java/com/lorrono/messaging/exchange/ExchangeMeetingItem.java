package com.lorrono.messaging.exchange;

import com.lorrono.messaging.exchange.cdo.FieldsProxy;
import com.lorrono.messaging.exchange.cdo.MeetingItem;

/**
 * Wraps a CDO MeetingItem (class 27). It is not an ExchangeMessage.
 */
public class ExchangeMeetingItem {
    private MeetingItem _oMeetingItem;

    public ExchangeMeetingItem(MeetingItem meetingItem) {
        _oMeetingItem = meetingItem;
    }

    public ExchangeFields getFields() throws LorronoExchangeException {
        try {
            Object obj = _oMeetingItem.getFields();
            if(obj == null) {
                return null;
            }
            return new ExchangeFields(new FieldsProxy(obj));
        } catch(Exception e) {
            throw new LorronoExchangeException(e);
        }
    }
}
