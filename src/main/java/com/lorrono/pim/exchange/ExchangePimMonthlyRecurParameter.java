package com.lorrono.pim.exchange;

/**
 * The instance of a day in the month for the special monthly and yearly patterns, as written
 * to the recurrence pattern: FIRST to FOURTH are 1 to 4, LAST is 5.
 */
public final class ExchangePimMonthlyRecurParameter
{
    public static final ExchangePimMonthlyRecurParameter FIRST = new ExchangePimMonthlyRecurParameter("FIRST", 1);
    public static final ExchangePimMonthlyRecurParameter SECOND = new ExchangePimMonthlyRecurParameter("SECOND", 2);
    public static final ExchangePimMonthlyRecurParameter THIRD = new ExchangePimMonthlyRecurParameter("THIRD", 3);
    public static final ExchangePimMonthlyRecurParameter FOURTH = new ExchangePimMonthlyRecurParameter("FOURTH", 4);
    public static final ExchangePimMonthlyRecurParameter LAST = new ExchangePimMonthlyRecurParameter("LAST", 5);

    private String m_szName;
    private int m_iType;

    /**
     * Private, so the five constants are the only instances and can be compared with ==.
     */
    private ExchangePimMonthlyRecurParameter(String szName, int iType)
    {
        m_szName = szName;
        m_iType = iType;
    }

    public int getType()
    {
        return m_iType;
    }

    /**
     * Gives the constant's name, e.g. "LAST". The number written to the pattern comes from
     * getType(), here 5.
     */
    public String toString()
    {
        return m_szName;
    }
}
