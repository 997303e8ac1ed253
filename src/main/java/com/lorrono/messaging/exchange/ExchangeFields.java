package com.lorrono.messaging.exchange;

import com.lorrono.messaging.exchange.cdo.FieldProxy;
import com.lorrono.messaging.exchange.cdo.Fields;
import com.linar.jintegra.AutomationException;

/**
 * Wraps a CDO Fields collection. A tag up to 0xFFFF is read by CDO as a 1-based position, a larger
 * one as a property tag.
 */
public class ExchangeFields {
    /**
     * As an int this literal is negative, since it exceeds Integer.MAX_VALUE; isNotFound compares
     * it that way.
     */
    private static final int MAPI_E_NOT_FOUND = 0x8004010F;

    private Fields _oFields;

    public ExchangeFields(Fields fields) {
        _oFields = fields;
    }

    /**
     * Throws for a missing property, as CDO does.
     */
    public ExchangeField getItem(int tag) throws LorronoExchangeException {
        try {
            Object obj = _oFields.getItem(new Integer(tag), null);
            if(obj == null) {
                return null;
            }
            return new ExchangeField(new FieldProxy(obj));
        } catch(Exception e) {
            throw new LorronoExchangeException(e);
        }
    }

    /**
     * Returns null for a missing property. The index is a tag or the name of a named property in
     * the given property set.
     */
    public ExchangeField getItem(Object index, Object propsetId)
            throws LorronoExchangeException {
        try {
            Object obj = _oFields.getItem(index, propsetId);
            if(obj == null) {
                return null;
            }
            return new ExchangeField(new FieldProxy(obj));
        } catch(Exception e) {
            // Only MAPI_E_NOT_FOUND becomes null; any other failure is still rethrown wrapped.
            if(isNotFound(e)) {
                return null;
            }
            throw new LorronoExchangeException(e);
        }
    }

    public boolean fieldExists(int tag) throws LorronoExchangeException {
        try {
            // A null item also counts as absent, so no field wrapper is built just to test for
            // one.
            return _oFields.getItem(new Integer(tag), null) != null;
        } catch(Exception e) {
            if(isNotFound(e)) {
                return false;
            }
            throw new LorronoExchangeException(e);
        }
    }

    /**
     * On a filter this adds a restriction; on an item it sets or replaces the value.
     */
    public ExchangeField add(int tag, Object value) throws LorronoExchangeException {
        try {
            // Both the name and property set slots stay null, so the int alone selects the
            // property.
            Object obj = _oFields.add(new Integer(tag), null, value, null);
            if(obj == null) {
                return null;
            }
            return new ExchangeField(new FieldProxy(obj));
        } catch(Exception e) {
            throw new LorronoExchangeException(e);
        }
    }

    /**
     * Adds a named property such as "0x8005" of the given property set; cls is the variant type
     * (8 for a string).
     */
    public ExchangeField add(String name, int cls, Object value, String propsetId)
            throws LorronoExchangeException {
        try {
            // Name, class and property set go to CDO unchanged; the same name in another property
            // set is a different property.
            Object obj = _oFields.add(name, new Integer(cls), value, propsetId);
            if(obj == null) {
                return null;
            }
            return new ExchangeField(new FieldProxy(obj));
        } catch(Exception e) {
            throw new LorronoExchangeException(e);
        }
    }

    private static boolean isNotFound(Exception e) {
        // The code is narrowed to int so it matches the negative constant above bit for bit.
        return e instanceof AutomationException
            && (int)((AutomationException)e).getCode() == MAPI_E_NOT_FOUND;
    }
}
