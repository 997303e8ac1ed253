package com.lorrono.pim;

/**
 * Type-safe enumeration of the time zones of a container.
 */
public final class PimTimeZoneType
{
    private String m_szName;

    /**
     * No instances are declared, and none can be made outside this class.
     */
    private PimTimeZoneType(String szName)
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
