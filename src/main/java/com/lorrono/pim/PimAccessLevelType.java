package com.lorrono.pim;

/**
 * Type-safe enumeration of the access levels of an item.
 */
public final class PimAccessLevelType
{
    private String m_szName;

    /**
     * No instances are declared, and the private constructor means none can be made outside this
     * class.
     */
    private PimAccessLevelType(String szName)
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
