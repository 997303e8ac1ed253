package com.lorrono.pim.exchange;

import com.lorrono.messaging.exchange.LorronoExchangeException;
import com.lorrono.messaging.exchange.ExchangeFields;
import com.lorrono.pim.interfaces.PimFieldItems;

/**
 * Wraps the fields of an Exchange object. On a filter's fields each added pair becomes a
 * restriction; on an item it sets or replaces the value.
 */
public class ExchangePimFieldItems implements PimFieldItems
{

    private ExchangeFields _oFields;

    /**
     * The session is accepted but not kept.
     */
    public ExchangePimFieldItems(ExchangeFields oFields, ExchangePimSession pimSession)
    {
        _oFields = oFields;
    }

    public void setExchangeFields(ExchangeFields oFields)
    {
        _oFields = oFields;
    }

    public void addFieldItem(int propTag, String value) throws ExchangePimException
    {
        try
        {
            // The property tag and the value are passed on unchanged; any failure comes back as an
            // ExchangePimException wrapping the cause.
            _oFields.add(propTag, value);
        }
        catch (LorronoExchangeException e)
        {
            throw new ExchangePimException(e);
        }
    }

}
