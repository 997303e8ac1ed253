package com.lorrono.messaging.exchange;

import com.lorrono.messaging.exchange.cdo.AppointmentItemProxy;
import com.lorrono.messaging.exchange.cdo.MeetingItemProxy;
import com.lorrono.messaging.exchange.cdo.MessageFilterProxy;
import com.lorrono.messaging.exchange.cdo.MessageProxy;
import com.lorrono.messaging.exchange.cdo.Messages;

/**
 * Wraps the CDO Messages collection of a folder. Positions are 1-based and only the messages that
 * pass the filter are counted. Items are wrapped by class as ExchangeSession.getMessage does:
 * 26 appointment, 27 meeting item, anything else a plain message.
 */
public class ExchangeMessages {
    private Messages _oMessages;

    public ExchangeMessages(Messages messages) {
        _oMessages = messages;
    }

    public int getCount() throws LorronoExchangeException {
        try {
            // A null count ends in a NullPointerException when unboxed and is rethrown wrapped, so
            // this never returns a default of 0.
            return ((Integer)_oMessages.getCount()).intValue();
        } catch(Exception e) {
            throw new LorronoExchangeException(e);
        }
    }

    /**
     * Returns null when the index is outside 1..getCount().
     */
    public Object getItem(int index) throws LorronoExchangeException {
        try {
            // The range is checked first so an out-of-range index gives null instead of an error
            // from the collection. This costs one extra getCount call per item.
            if(index < 1 || index > getCount()) {
                return null;
            }
            return wrap(_oMessages.getItem(new Integer(index)));
        } catch(Exception e) {
            throw new LorronoExchangeException(e);
        }
    }

    /**
     * Adds an unsaved item; in a calendar folder it is an appointment.
     */
    public Object add() throws LorronoExchangeException {
        try {
            return wrap(_oMessages.add(null, null, null, null));
        } catch(Exception e) {
            throw new LorronoExchangeException(e);
        }
    }

    public ExchangeMessageFilter getFilter() throws LorronoExchangeException {
        try {
            Object obj = _oMessages.getFilter();
            if(obj == null) {
                return null;
            }
            // A filter-less collection gives null, not an empty wrapper.
            return new ExchangeMessageFilter(new MessageFilterProxy(obj));
        } catch(Exception e) {
            throw new LorronoExchangeException(e);
        }
    }

    /**
     * The class is read through a plain message wrapper, then the same object is wrapped again by
     * that class. Null stays null.
     */
    private static Object wrap(Object obj) throws LorronoExchangeException {
        if(obj == null) {
            return null;
        }
        ExchangeMessage msg = new ExchangeMessage(new MessageProxy(obj));
        // A LorronoExchangeException thrown here is wrapped again by the public caller. The nested
        // constructor keeps its code.
        int classType = msg.getClassType();
        if(classType == 27) {
            return new ExchangeMeetingItem(new MeetingItemProxy(obj));
        } else if(classType == 26) {
            return new ExchangeAppointmentItem(new AppointmentItemProxy(obj));
        } else {
            return msg;
        }
    }
}
