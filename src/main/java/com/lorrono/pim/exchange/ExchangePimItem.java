package com.lorrono.pim.exchange;

import com.lorrono.pim.interfaces.PimItem;

/**
 * Base of the Exchange PIM items. It only holds the session the item was read through; the
 * PimItem methods are left to the subclasses.
 */
public abstract class ExchangePimItem implements PimItem
{

    /** The current ExchangePimSession */
    private ExchangePimSession m_oPimSession;

    public ExchangePimItem(ExchangePimSession pimSession)
    {
        m_oPimSession = pimSession;
    }

    /**
     * @return The current PimSession.
     */
    public ExchangePimSession getPimSession()
    {
        return m_oPimSession;
    }

}
