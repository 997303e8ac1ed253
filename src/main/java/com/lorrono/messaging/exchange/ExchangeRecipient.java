/*
 * Reads and writes one CDO recipient's name, address, type and ID, links it to an address-book
 * entry, resolves it and deletes it. Each method forwards to the Recipient handle held from
 * construction and turns any exception, including a failed cast of the returned value, into
 * LorronoExchangeException.
 */
package com.lorrono.messaging.exchange;

import com.lorrono.messaging.exchange.cdo.AddressEntryProxy;
import com.lorrono.messaging.exchange.cdo.Recipient;

/**
 * Wraps one CDO Recipient.
 */
public class ExchangeRecipient {
    /**
     * The handle every call forwards to; it is only assigned in the constructor.
     */
    private Recipient _oRecipient;

    public ExchangeRecipient(Recipient recipient) {
        _oRecipient = recipient;
    }

    public String getName() throws LorronoExchangeException {
        try {
            // A value that is not a String fails the cast and is reported as
            // LorronoExchangeException; null passes through as null.
            return (String)_oRecipient.getName();
        } catch(Exception e) {
            throw new LorronoExchangeException(e);
        }
    }

    public String getAddress() throws LorronoExchangeException {
        try {
            return (String)_oRecipient.getAddress();
        } catch(Exception e) {
            throw new LorronoExchangeException(e);
        }
    }

    /**
     * The address is given with its type, for example "SMTP:user@example.com".
     */
    public void setAddress(String address) throws LorronoExchangeException {
        try {
            _oRecipient.setAddress(address);
        } catch(Exception e) {
            throw new LorronoExchangeException(e);
        }
    }

    public ExchangeAddressEntry getAddressEntry() throws LorronoExchangeException {
        try {
            Object obj = _oRecipient.getAddressEntry();
            if(obj == null) {
                return null;
            }
            return new ExchangeAddressEntry(new AddressEntryProxy(obj));
        } catch(Exception e) {
            throw new LorronoExchangeException(e);
        }
    }

    public void setAddressEntry(ExchangeAddressEntry addressEntry)
            throws LorronoExchangeException {
        try {
            // null is passed on as null; otherwise the entry's handle from getAddressEntryHandle
            // is passed, not the wrapper itself.
            _oRecipient.setAddressEntry(addressEntry == null ? null
                : addressEntry.getAddressEntryHandle());
        } catch(Exception e) {
            throw new LorronoExchangeException(e);
        }
    }

    /**
     * 1 To, 2 Cc, 3 Bcc.
     */
    public int getType() throws LorronoExchangeException {
        try {
            // A null or non-Integer result cannot be unboxed here and is reported as
            // LorronoExchangeException rather than as a default type.
            return ((Integer)_oRecipient.getType()).intValue();
        } catch(Exception e) {
            throw new LorronoExchangeException(e);
        }
    }

    public void setType(int type) throws LorronoExchangeException {
        try {
            // The int is boxed for the CDO setter; values outside 1 to 3 are not checked here.
            _oRecipient.setType(new Integer(type));
        } catch(Exception e) {
            throw new LorronoExchangeException(e);
        }
    }

    /**
     * Resolves against the address book without showing a dialog.
     */
    public void resolve() throws LorronoExchangeException {
        try {
            _oRecipient.resolve(Boolean.FALSE);
        } catch(Exception e) {
            throw new LorronoExchangeException(e);
        }
    }

    public String getId() throws LorronoExchangeException {
        try {
            // The ID is returned as CDO gives it, cast to String.
            return (String)_oRecipient.getID();
        } catch(Exception e) {
            throw new LorronoExchangeException(e);
        }
    }

    public void setId(String id) throws LorronoExchangeException {
        try {
            _oRecipient.setID(id);
        } catch(Exception e) {
            throw new LorronoExchangeException(e);
        }
    }

    public void delete() throws LorronoExchangeException {
        try {
            _oRecipient.delete();
        } catch(Exception e) {
            throw new LorronoExchangeException(e);
        }
    }
}
