/*
 * Defines a fixed set of twelve month constants, each pairing a display name with the month number
 * written to a yearly recurrence pattern. The constructor is private and the class is final, so
 * these constants are the only instances and can be compared with ==. getType gives the number,
 * and toString gives the name.
 */
package com.lorrono.pim.exchange;

/**
 * The month of the special yearly pattern, as written to the recurrence pattern: JANUARY to
 * DECEMBER are 1 to 12.
 */
public final class ExchangePimYearlyRecurParameter
{
    /**
     * Numbers run from 1 to 12 in calendar order, the same numbering
     * ExchangePimRecurrencePatternMonthTypeMapper uses.
     */
    public static final ExchangePimYearlyRecurParameter JANUARY = new ExchangePimYearlyRecurParameter("JANUARY", 1);
    public static final ExchangePimYearlyRecurParameter FEBRUARY = new ExchangePimYearlyRecurParameter("FEBRUARY", 2);
    public static final ExchangePimYearlyRecurParameter MARCH = new ExchangePimYearlyRecurParameter("MARCH", 3);
    public static final ExchangePimYearlyRecurParameter APRIL = new ExchangePimYearlyRecurParameter("APRIL", 4);
    public static final ExchangePimYearlyRecurParameter MAY = new ExchangePimYearlyRecurParameter("MAY", 5);
    public static final ExchangePimYearlyRecurParameter JUNE = new ExchangePimYearlyRecurParameter("JUNE", 6);
    public static final ExchangePimYearlyRecurParameter JULY = new ExchangePimYearlyRecurParameter("JULY", 7);
    public static final ExchangePimYearlyRecurParameter AUGUST = new ExchangePimYearlyRecurParameter("AUGUST", 8);
    public static final ExchangePimYearlyRecurParameter SEPTEMBER = new ExchangePimYearlyRecurParameter("SEPTEMBER", 9);
    public static final ExchangePimYearlyRecurParameter OCTOBER = new ExchangePimYearlyRecurParameter("OCTOBER", 10);
    public static final ExchangePimYearlyRecurParameter NOVEMBER = new ExchangePimYearlyRecurParameter("NOVEMBER", 11);
    public static final ExchangePimYearlyRecurParameter DECEMBER = new ExchangePimYearlyRecurParameter("DECEMBER", 12);

    /**
     * Both fields are set once by the constructor and never changed afterwards.
     */
    private String m_szName;
    private int m_iType;

    private ExchangePimYearlyRecurParameter(String szName, int iType)
    {
        m_szName = szName;
        m_iType = iType;
    }

    public int getType()
    {
        return m_iType;
    }

    public String toString()
    {
        return m_szName;
    }
}
