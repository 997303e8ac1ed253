package com.lorrono.pim.exchange;

/**
 * Base of the Exchange filters; holds the session the filter belongs to.
 */
public abstract class ExchangePimFilter
{

    private ExchangePimSession m_oPimSession;

    public ExchangePimFilter(ExchangePimSession pimSession)
    {
        // The filter holds the session it was made for.
        m_oPimSession = pimSession;
    }

    public ExchangePimSession getPimSession()
    {
        return m_oPimSession;
    }

}
