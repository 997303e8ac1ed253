/*
 * Wraps a session's CDO info store collection and fetches one store by position as an
 * ExchangeInfoStore.
 */
package com.lorrono.messaging.exchange;

import com.lorrono.messaging.exchange.cdo.InfoStoreProxy;
import com.lorrono.messaging.exchange.cdo.InfoStores;

/**
 * Wraps the CDO InfoStores collection of a session. Positions are 1-based.
 */
public class ExchangeInfoStores {
    private InfoStores _oInfoStores;

    public ExchangeInfoStores(InfoStores infoStores) {
        _oInfoStores = infoStores;
    }

    public ExchangeInfoStore getItem(int index) throws LorronoExchangeException {
        try {
            // Unlike ExchangeAttachments.getItem, there is no getCount check here. An index
            // outside the collection goes to CDO, and its error comes back as
            // LorronoExchangeException.
            Object obj = _oInfoStores.getItem(new Integer(index));
            if(obj == null) {
                return null;
            }
            return new ExchangeInfoStore(new InfoStoreProxy(obj));
        } catch(Exception e) {
            throw new LorronoExchangeException(e);
        }
    }
}
