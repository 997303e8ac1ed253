/*
 * Counts, fetches and adds recipients of a CDO Recipients collection, wrapping each returned
 * object in RecipientProxy and then ExchangeRecipient. getItem checks the position against
 * getCount first, so each lookup makes two calls to CDO; all failures become
 * LorronoExchangeException.
 */
package com.lorrono.messaging.exchange;

import com.lorrono.messaging.exchange.cdo.RecipientProxy;
import com.lorrono.messaging.exchange.cdo.Recipients;

/**
 * Wraps the CDO Recipients collection of a message. Positions are 1-based.
 */
public class ExchangeRecipients {
    private Recipients _oRecipients;

    public ExchangeRecipients(Recipients recipients) {
        _oRecipients = recipients;
    }

    public int getCount() throws LorronoExchangeException {
        try {
            return ((Integer)_oRecipients.getCount()).intValue();
        } catch(Exception e) {
            throw new LorronoExchangeException(e);
        }
    }

    /**
     * Returns null when the index is outside 1..getCount().
     */
    public ExchangeRecipient getItem(int index) throws LorronoExchangeException {
        try {
            // With three recipients, index 0 and 4 return null without touching the collection
            // while 1 to 3 are fetched; an empty collection makes every index return null.
            if(index < 1 || index > getCount()) {
                return null;
            }
            Object obj = _oRecipients.getItem(new Integer(index));
            if(obj == null) {
                return null;
            }
            return new ExchangeRecipient(new RecipientProxy(obj));
        } catch(Exception e) {
            throw new LorronoExchangeException(e);
        }
    }

    /**
     * Adds an empty recipient, to be filled in by the caller.
     */
    public ExchangeRecipient add() throws LorronoExchangeException {
        try {
            // All four arguments are null, so no field is set; a null result from CDO yields null
            // instead of a wrapper.
            Object obj = _oRecipients.add(null, null, null, null);
            if(obj == null) {
                return null;
            }
            return new ExchangeRecipient(new RecipientProxy(obj));
        } catch(Exception e) {
            throw new LorronoExchangeException(e);
        }
    }

    /**
     * The type is 1 To, 2 Cc or 3 Bcc.
     */
    public ExchangeRecipient add(String name, String address, int type)
            throws LorronoExchangeException {
        try {
            // The fourth argument stays null; the type is boxed and not checked against 1 to 3.
            Object obj = _oRecipients.add(name, address, new Integer(type), null);
            if(obj == null) {
                return null;
            }
            return new ExchangeRecipient(new RecipientProxy(obj));
        } catch(Exception e) {
            throw new LorronoExchangeException(e);
        }
    }
}
