/*
 * Defines the APPOINTMENT and MEETING constants, each holding the name that getName and toString
 * return.
 */
package com.lorrono.pim;

/**
 * Type-safe enumeration of the kinds of calendar item.
 */
public final class PimCalendarType
{
    public static final PimCalendarType APPOINTMENT = new PimCalendarType("APPOINTMENT");
    public static final PimCalendarType MEETING = new PimCalendarType("MEETING");

    private String m_szName;

    /**
     * Private, so these two are the only instances.
     */
    private PimCalendarType(String szName)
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
