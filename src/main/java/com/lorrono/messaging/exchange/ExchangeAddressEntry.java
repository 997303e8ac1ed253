/*
 * Wraps one CDO address entry and passes its reads, free/busy query and save straight through.
 * Primitive arguments are boxed and results are cast, and any failure is rethrown as
 * LorronoExchangeException. Object results such as fields and members are wrapped in a proxy and a
 * wrapper of this package, or returned as null when CDO gives none. Other classes of the package
 * can reach the raw entry through getAddressEntryHandle.
 */
package com.lorrono.messaging.exchange;

import com.lorrono.messaging.exchange.cdo.AddressEntriesProxy;
import com.lorrono.messaging.exchange.cdo.AddressEntry;
import com.lorrono.messaging.exchange.cdo.FieldsProxy;

import java.util.Date;

/**
 * Wraps one CDO AddressEntry: a user, a contact or a distribution list.
 */
public class ExchangeAddressEntry {
    /**
     * This handle is set only by the constructor. It is returned unwrapped by
     * getAddressEntryHandle.
     */
    private AddressEntry _oAddressEntry;

    public ExchangeAddressEntry(AddressEntry addressEntry) {
        _oAddressEntry = addressEntry;
    }

    public String getName() throws LorronoExchangeException {
        try {
            // The cast passes a null name through as null. A non-String result fails the cast and
            // comes back as LorronoExchangeException.
            return (String)_oAddressEntry.getName();
        } catch(Exception e) {
            throw new LorronoExchangeException(e);
        }
    }

    public String getId() throws LorronoExchangeException {
        try {
            return (String)_oAddressEntry.getID();
        } catch(Exception e) {
            throw new LorronoExchangeException(e);
        }
    }

    public String getAddress() throws LorronoExchangeException {
        try {
            return (String)_oAddressEntry.getAddress();
        } catch(Exception e) {
            throw new LorronoExchangeException(e);
        }
    }

    public ExchangeFields getFields() throws LorronoExchangeException {
        try {
            Object obj = _oAddressEntry.getFields();
            if(obj == null) {
                return null;
            }
            return new ExchangeFields(new FieldsProxy(obj));
        } catch(Exception e) {
            throw new LorronoExchangeException(e);
        }
    }

    /**
     * The members of a distribution list; null for any other entry.
     */
    public ExchangeAddressEntries getMembers() throws LorronoExchangeException {
        try {
            Object obj = _oAddressEntry.getMembers();
            if(obj == null) {
                return null;
            }
            // Members reuse ExchangeAddressEntries, so a distribution list's members are read with
            // the same 1-based getCount and getItem calls as any other entry collection.
            return new ExchangeAddressEntries(new AddressEntriesProxy(obj));
        } catch(Exception e) {
            throw new LorronoExchangeException(e);
        }
    }

    /**
     * One digit for each interval of the given minutes: 0 free, 1 tentative, 2 busy, 3 out of
     * office.
     */
    public String getFreeBusy(Date start, Date end, int interval)
            throws LorronoExchangeException {
        try {
            // Both dates are handed to CDO unchanged and the interval is boxed. This method does
            // not check that start is before end or that the interval is positive; CDO's rejection
            // of either comes back as LorronoExchangeException.
            return (String)_oAddressEntry.getFreeBusy(start, end, new Integer(interval));
        } catch(Exception e) {
            throw new LorronoExchangeException(e);
        }
    }

    public void update() throws LorronoExchangeException {
        try {
            // The arguments are fixed at TRUE then FALSE, matching update(true, false) on
            // ExchangeMessage where they are named makePermanent and refresh. Callers of this
            // wrapper cannot choose other flags.
            _oAddressEntry.update(Boolean.TRUE, Boolean.FALSE);
        } catch(Exception e) {
            throw new LorronoExchangeException(e);
        }
    }

    /**
     * This accessor is package-private, so only classes in this package get the raw CDO entry.
     * Calls made on that raw entry skip the exception conversion the wrapper methods do.
     */
    AddressEntry getAddressEntryHandle() {
        return _oAddressEntry;
    }
}
