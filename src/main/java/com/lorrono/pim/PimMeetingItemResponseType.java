package com.lorrono.pim;

/**
 * Type-safe enumeration of the answers to a meeting request.
 */
public final class PimMeetingItemResponseType
{
    private String m_szName;

    /**
     * No instances are declared, and none can be made outside this class.
     */
    private PimMeetingItemResponseType(String szName)
    {
        m_szName = szName;
    }

    public String getName()
    {
        return m_szName;
    }

    public String toString()
    {
        return m_szName;
    }
}
