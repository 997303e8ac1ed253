/*
 * Defines EXCHANGE and JNDI, each holding its name for getName and toString.
 */
package com.lorrono.pim;

/**
 * Type-safe enumeration of the kinds of PimContainer that PimFactory creates.
 */
public final class PimContainerType
{
    public static final PimContainerType EXCHANGE = new PimContainerType("EXCHANGE");
    public static final PimContainerType JNDI = new PimContainerType("JNDI");

    private String m_szName;

    /**
     * Private, so PimFactory's equals checks, which fall back to identity, can only match these
     * two objects.
     */
    private PimContainerType(String szName)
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
