/*
 * Defines FIRST to FOURTH and LAST, each carrying its name for getName and toString.
 */
package com.lorrono.pim;

/**
 * Type-safe enumeration of which occurrence within a month a recurrence falls on.
 */
public final class PimRecurrencePatternNthType
{
    public static final PimRecurrencePatternNthType FIRST = new PimRecurrencePatternNthType("FIRST");
    public static final PimRecurrencePatternNthType SECOND = new PimRecurrencePatternNthType("SECOND");
    public static final PimRecurrencePatternNthType THIRD = new PimRecurrencePatternNthType("THIRD");
    public static final PimRecurrencePatternNthType FOURTH = new PimRecurrencePatternNthType("FOURTH");
    /**
     * LAST is a separate constant rather than a fifth position; no ordinal is stored for any of
     * the five.
     */
    public static final PimRecurrencePatternNthType LAST = new PimRecurrencePatternNthType("LAST");

    private String m_szName;

    /**
     * Private, so only these five exist.
     */
    private PimRecurrencePatternNthType(String szName)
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
