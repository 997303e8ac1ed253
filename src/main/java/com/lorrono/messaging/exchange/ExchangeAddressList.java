/*
 * Wraps one CDO address list and exposes only its entries. It returns them as an
 * ExchangeAddressEntries wrapper, or null when CDO gives none, and turns any failure into
 * LorronoExchangeException.
 */
package com.lorrono.messaging.exchange;

import com.lorrono.messaging.exchange.cdo.AddressEntriesProxy;
import com.lorrono.messaging.exchange.cdo.AddressList;

/**
 * Wraps one CDO AddressList, such as the global address list.
 */
public class ExchangeAddressList {
    private AddressList _oAddressList;

    public ExchangeAddressList(AddressList addressList) {
        _oAddressList = addressList;
    }

    public ExchangeAddressEntries getAddressEntries() throws LorronoExchangeException {
        try {
            Object obj = _oAddressList.getAddressEntries();
            if(obj == null) {
                return null;
            }
            // The raw collection goes through an AddressEntriesProxy to become the typed
            // AddressEntries that the wrapper takes.
            return new ExchangeAddressEntries(new AddressEntriesProxy(obj));
        } catch(Exception e) {
            throw new LorronoExchangeException(e);
        }
    }
}
