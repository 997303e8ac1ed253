package com.lorrono.messaging.exchange;

import com.lorrono.messaging.exchange.cdo.AddressLists;

/**
 * Wraps the CDO AddressLists collection of a session.
 */
public class ExchangeAddressLists {
    /**
     * Kept as given; no CDO call is made from this class.
     */
    private AddressLists _oAddressLists;

    public ExchangeAddressLists(AddressLists addressLists) {
        _oAddressLists = addressLists;
    }
}
