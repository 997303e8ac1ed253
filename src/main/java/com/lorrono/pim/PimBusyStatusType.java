/*
 * Defines five busy-status constants, each carrying its name, which getName and toString both
 * return.
 */
package com.lorrono.pim;

/**
 * Type-safe enumeration of the busy status of a time slot.
 */
public final class PimBusyStatusType
{
    public static final PimBusyStatusType FREE = new PimBusyStatusType("FREE");
    public static final PimBusyStatusType TENTATIVE = new PimBusyStatusType("TENTATIVE");
    public static final PimBusyStatusType BUSY = new PimBusyStatusType("BUSY");
    public static final PimBusyStatusType OUT_OF_OFFICE = new PimBusyStatusType("OUT_OF_OFFICE");
    public static final PimBusyStatusType UNKNOWN = new PimBusyStatusType("UNKNOWN");

    private String m_szName;

    /**
     * Private, so the five constants are the only instances; equals is not overridden, so they
     * compare by identity.
     */
    private PimBusyStatusType(String szName)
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
