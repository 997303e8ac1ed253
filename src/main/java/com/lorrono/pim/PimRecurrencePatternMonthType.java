/*
 * Defines twelve constants, JANUARY to DECEMBER, declared in calendar order, each carrying only
 * its name for getName and toString.
 */
package com.lorrono.pim;

/**
 * Type-safe enumeration of the months a yearly recurrence falls in.
 */
public final class PimRecurrencePatternMonthType
{
    /**
     * No month number is stored, only the name, so these constants do not by themselves give the 1
     * to 12 value that ExchangeRecurrencePattern uses.
     */
    public static final PimRecurrencePatternMonthType JANUARY = new PimRecurrencePatternMonthType("JANUARY");
    public static final PimRecurrencePatternMonthType FEBRUARY = new PimRecurrencePatternMonthType("FEBRUARY");
    public static final PimRecurrencePatternMonthType MARCH = new PimRecurrencePatternMonthType("MARCH");
    public static final PimRecurrencePatternMonthType APRIL = new PimRecurrencePatternMonthType("APRIL");
    public static final PimRecurrencePatternMonthType MAY = new PimRecurrencePatternMonthType("MAY");
    public static final PimRecurrencePatternMonthType JUNE = new PimRecurrencePatternMonthType("JUNE");
    public static final PimRecurrencePatternMonthType JULY = new PimRecurrencePatternMonthType("JULY");
    public static final PimRecurrencePatternMonthType AUGUST = new PimRecurrencePatternMonthType("AUGUST");
    public static final PimRecurrencePatternMonthType SEPTEMBER = new PimRecurrencePatternMonthType("SEPTEMBER");
    public static final PimRecurrencePatternMonthType OCTOBER = new PimRecurrencePatternMonthType("OCTOBER");
    public static final PimRecurrencePatternMonthType NOVEMBER = new PimRecurrencePatternMonthType("NOVEMBER");
    public static final PimRecurrencePatternMonthType DECEMBER = new PimRecurrencePatternMonthType("DECEMBER");

    private String m_szName;

    /**
     * Private, so these twelve are the only instances and can be compared by identity.
     */
    private PimRecurrencePatternMonthType(String szName)
    {
        m_szName = szName;
    }

    public String getName()
    {
        return m_szName;
    }

    /**
     * Same string as getName, e.g. MARCH prints as "MARCH".
     */
    public String toString()
    {
        return m_szName;
    }
}
