/*
 * Wraps one CDO field and returns its raw value as an untyped Object; callers cast it themselves.
 * Any failure is rethrown as LorronoExchangeException.
 */
package com.lorrono.messaging.exchange;

import com.lorrono.messaging.exchange.cdo.Field;

/**
 * Wraps one CDO Field.
 */
public class ExchangeField {
    private Field _oField;

    public ExchangeField(Field field) {
        _oField = field;
    }

    public Object getValue() throws LorronoExchangeException {
        try {
            return _oField.getValue();
        } catch(Exception e) {
            throw new LorronoExchangeException(e);
        }
    }
}
