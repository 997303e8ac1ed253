/*
 * Hands out the restriction fields of a CDO message filter, wrapping the fields object in
 * FieldsProxy and then ExchangeFields; a null fields object yields null.
 */
package com.lorrono.messaging.exchange;

import com.lorrono.messaging.exchange.cdo.FieldsProxy;
import com.lorrono.messaging.exchange.cdo.MessageFilter;

/**
 * Wraps the CDO MessageFilter of a Messages collection. Restrictions are added through its fields.
 */
public class ExchangeMessageFilter {
    private MessageFilter _oFilter;

    public ExchangeMessageFilter(MessageFilter filter) {
        _oFilter = filter;
    }

    public ExchangeFields getFields() throws LorronoExchangeException {
        try {
            Object obj = _oFilter.getFields();
            if(obj == null) {
                return null;
            }
            return new ExchangeFields(new FieldsProxy(obj));
        } catch(Exception e) {
            // Any failure, including one from building the wrappers, is rethrown as
            // LorronoExchangeException, which keeps an automation error code when there is one.
            throw new LorronoExchangeException(e);
        }
    }
}
