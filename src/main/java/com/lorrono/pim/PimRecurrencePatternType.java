/*
 * Defines DAILY, WEEKLY, MONTHLY and YEARLY, each carrying its name for getName and toString.
 */
package com.lorrono.pim;

/**
 * Type-safe enumeration of the kinds of recurrence pattern.
 */
public final class PimRecurrencePatternType
{
    public static final PimRecurrencePatternType DAILY = new PimRecurrencePatternType("DAILY");
    public static final PimRecurrencePatternType WEEKLY = new PimRecurrencePatternType("WEEKLY");
    public static final PimRecurrencePatternType MONTHLY = new PimRecurrencePatternType("MONTHLY");
    public static final PimRecurrencePatternType YEARLY = new PimRecurrencePatternType("YEARLY");

    private String m_szName;

    /**
     * Private, so these four are the only instances; no nth-day variant is defined as a separate
     * kind.
     */
    private PimRecurrencePatternType(String szName)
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
