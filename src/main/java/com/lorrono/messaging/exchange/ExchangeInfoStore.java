/*
 * Wraps one CDO info store and exposes its root folder, fields and id. Object results are wrapped
 * in proxies and package wrappers, null stays null, and any failure is rethrown as
 * LorronoExchangeException.
 */
package com.lorrono.messaging.exchange;

import com.lorrono.messaging.exchange.cdo.FieldsProxy;
import com.lorrono.messaging.exchange.cdo.FolderProxy;
import com.lorrono.messaging.exchange.cdo.InfoStore;

/**
 * Wraps one CDO InfoStore: a mailbox or the public folders.
 */
public class ExchangeInfoStore {
    private InfoStore _oInfoStore;

    public ExchangeInfoStore(InfoStore infoStore) {
        _oInfoStore = infoStore;
    }

    public ExchangeFolder getRootFolder() throws LorronoExchangeException {
        try {
            Object obj = _oInfoStore.getRootFolder();
            if(obj == null) {
                return null;
            }
            // The root folder is wrapped with the default folder type of -1, since this method
            // never calls setFolderType.
            return new ExchangeFolder(new FolderProxy(obj));
        } catch(Exception e) {
            throw new LorronoExchangeException(e);
        }
    }

    public ExchangeFields getFields() throws LorronoExchangeException {
        try {
            Object obj = _oInfoStore.getFields();
            if(obj == null) {
                return null;
            }
            return new ExchangeFields(new FieldsProxy(obj));
        } catch(Exception e) {
            throw new LorronoExchangeException(e);
        }
    }

    public String getId() throws LorronoExchangeException {
        try {
            // A null id passes the cast as null; any other non-String result is wrapped as an
            // error.
            return (String)_oInfoStore.getID();
        } catch(Exception e) {
            throw new LorronoExchangeException(e);
        }
    }
}
