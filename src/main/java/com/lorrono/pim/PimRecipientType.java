/*
 * Defines TO, CC and BCC, each returning its name from getName and toString.
 */
package com.lorrono.pim;

/**
 * Type-safe enumeration of the kinds of recipient of a message.
 */
public final class PimRecipientType
{
    public static final PimRecipientType TO = new PimRecipientType("TO");
    public static final PimRecipientType CC = new PimRecipientType("CC");
    public static final PimRecipientType BCC = new PimRecipientType("BCC");

    private String m_szName;

    /**
     * Private, so these three are the only instances and compare by identity.
     */
    private PimRecipientType(String szName)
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
