/*
 * Defines ten day constants, the seven single days plus the three groups, each carrying its name
 * for getName and toString.
 */
package com.lorrono.pim;

/**
 * Type-safe enumeration of the days of the week a recurrence falls on; DAY, WEEKDAY and
 * WEEKEND_DAY stand for any day, Monday to Friday, and Saturday or Sunday.
 */
public final class PimRecurrencePatternDayType
{
    public static final PimRecurrencePatternDayType SUNDAY = new PimRecurrencePatternDayType("SUNDAY");
    public static final PimRecurrencePatternDayType MONDAY = new PimRecurrencePatternDayType("MONDAY");
    public static final PimRecurrencePatternDayType TUESDAY = new PimRecurrencePatternDayType("TUESDAY");
    public static final PimRecurrencePatternDayType WEDNESDAY = new PimRecurrencePatternDayType("WEDNESDAY");
    public static final PimRecurrencePatternDayType THURSDAY = new PimRecurrencePatternDayType("THURSDAY");
    public static final PimRecurrencePatternDayType FRIDAY = new PimRecurrencePatternDayType("FRIDAY");
    public static final PimRecurrencePatternDayType SATURDAY = new PimRecurrencePatternDayType("SATURDAY");
    /**
     * The group values share the type with single days, so a field of this type may hold either
     * one day or a group.
     */
    public static final PimRecurrencePatternDayType DAY = new PimRecurrencePatternDayType("DAY");
    public static final PimRecurrencePatternDayType WEEKDAY = new PimRecurrencePatternDayType("WEEKDAY");
    public static final PimRecurrencePatternDayType WEEKEND_DAY = new PimRecurrencePatternDayType("WEEKEND_DAY");

    private String m_szName;

    /**
     * Private, so only these ten values exist; equals is not overridden, so they compare by
     * identity.
     */
    private PimRecurrencePatternDayType(String szName)
    {
        m_szName = szName;
    }

    public String getName()
    {
        // Returns the name exactly as passed to the constructor, e.g. "WEEKEND_DAY".
        return m_szName;
    }

    public String toString()
    {
        return m_szName;
    }
}
