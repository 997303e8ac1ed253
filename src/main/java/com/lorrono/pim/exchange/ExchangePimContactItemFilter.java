/*
 * Adds a display-name restriction to the message filter shared with the owning contact collection.
 */
package com.lorrono.pim.exchange;

import com.lorrono.messaging.exchange.LorronoExchangeException;
import com.lorrono.messaging.exchange.ExchangeMessageFilter;
import com.lorrono.messaging.exchange.util.ExchangeMapiType;
import com.lorrono.pim.interfaces.PimAddressEntryItemFilter;

/**
 * Restricts a contact collection by the contact's display name, the field
 * ExchangePimContactItem.getName reads.
 */
public class ExchangePimContactItemFilter extends ExchangePimFilter implements PimAddressEntryItemFilter
{
    /**
     * Obtained from the contact collection's messages, so fields added here restrict that
     * collection's walk.
     */
    private ExchangeMessageFilter m_oMessageFilter;

    public ExchangePimContactItemFilter(ExchangeMessageFilter oMessageFilter, ExchangePimSession pimSession)
    {
        super(pimSession);
        m_oMessageFilter = oMessageFilter;
    }

    public void setName(String szName) throws ExchangePimException
    {
        try
        {
            // The name is passed on as given; a LorronoExchangeException from the fields is
            // rethrown wrapped.
            m_oMessageFilter.getFields().add(ExchangeMapiType.CDO_DISPLAY_NAME, szName);
        }
        catch (LorronoExchangeException oLorronoExchangeException)
        {
            throw new ExchangePimException(oLorronoExchangeException);
        }
    }
}
