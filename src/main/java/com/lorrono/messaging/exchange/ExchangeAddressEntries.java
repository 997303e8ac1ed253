/*
 * Wraps a CDO AddressEntries collection so callers get wrapper objects and a single exception
 * type. Each accessor asks the wrapped collection for a raw value and returns null when CDO gives
 * none. A non-null object is wrapped first in a proxy, then in a wrapper of this package, and any
 * failure is rethrown as LorronoExchangeException. getItem checks the range through getCount
 * before fetching, so one item lookup makes two calls to the collection.
 */
package com.lorrono.messaging.exchange;

import com.lorrono.messaging.exchange.cdo.AddressEntries;
import com.lorrono.messaging.exchange.cdo.AddressEntryFilterProxy;
import com.lorrono.messaging.exchange.cdo.AddressEntryProxy;

/**
 * Wraps a CDO AddressEntries collection. Every member sees only the entries that pass the filter.
 * Positions are 1-based.
 */
public class ExchangeAddressEntries {
    /**
     * Every method reads from this collection, and nothing in the class reassigns it after the
     * constructor. If the constructor is given null, the first call fails with a
     * NullPointerException, which the catch turns into LorronoExchangeException.
     */
    private AddressEntries _oAddressEntries;

    public ExchangeAddressEntries(AddressEntries addressEntries) {
        _oAddressEntries = addressEntries;
    }

    public ExchangeAddressEntryFilter getFilter() throws LorronoExchangeException {
        try {
            Object obj = _oAddressEntries.getFilter();
            if(obj == null) {
                return null;
            }
            // The raw filter object is wrapped in an AddressEntryFilterProxy, which supplies the
            // typed AddressEntryFilter that the wrapper's constructor takes.
            return new ExchangeAddressEntryFilter(new AddressEntryFilterProxy(obj));
        } catch(Exception e) {
            throw new LorronoExchangeException(e);
        }
    }

    /**
     * Returns null when there is no entry.
     */
    public ExchangeAddressEntry getFirst() throws LorronoExchangeException {
        try {
            Object obj = _oAddressEntries.getFirst();
            if(obj == null) {
                return null;
            }
            return new ExchangeAddressEntry(new AddressEntryProxy(obj));
        } catch(Exception e) {
            throw new LorronoExchangeException(e);
        }
    }

    public int getCount() throws LorronoExchangeException {
        try {
            // CDO returns the count as an Object. A null result fails in intValue and a
            // non-Integer result fails in the cast, and both failures come back as
            // LorronoExchangeException.
            return ((Integer)_oAddressEntries.getCount()).intValue();
        } catch(Exception e) {
            throw new LorronoExchangeException(e);
        }
    }

    /**
     * Returns null when the index is outside 1..getCount().
     */
    public ExchangeAddressEntry getItem(int index) throws LorronoExchangeException {
        try {
            // With 3 entries, index 0 or 4 returns null without asking CDO for the item, while
            // indexes 1 to 3 go on to the fetch.
            if(index < 1 || index > getCount()) {
                return null;
            }
            // The CDO method takes an Object, so the position is boxed first.
            Object obj = _oAddressEntries.getItem(new Integer(index));
            if(obj == null) {
                return null;
            }
            return new ExchangeAddressEntry(new AddressEntryProxy(obj));
        } catch(Exception e) {
            throw new LorronoExchangeException(e);
        }
    }
}
