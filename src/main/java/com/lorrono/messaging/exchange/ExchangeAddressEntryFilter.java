package com.lorrono.messaging.exchange;

import com.lorrono.messaging.exchange.cdo.AddressEntryFilter;
import com.lorrono.messaging.exchange.cdo.FieldsProxy;

/**
 * Wraps the CDO AddressEntryFilter of an AddressEntries collection. Restrictions are added
 * through its fields; with Or set, an entry passes when any of them matches.
 */
public class ExchangeAddressEntryFilter {
    /**
     * Wrapped as given; ExchangeAddressEntries.getFilter returns null rather than building this
     * around a null filter.
     */
    private AddressEntryFilter _oFilter;

    public ExchangeAddressEntryFilter(AddressEntryFilter filter) {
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
            throw new LorronoExchangeException(e);
        }
    }

    public void setOr(boolean or) throws LorronoExchangeException {
        try {
            // Only sets the flag; the restrictions themselves go through getFields().add.
            _oFilter.setOr(new Boolean(or));
        } catch(Exception e) {
            throw new LorronoExchangeException(e);
        }
    }
}
