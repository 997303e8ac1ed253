package com.lorrono.pim.exchange.outlook;

/**
 * Which week of the month a monthly recurrence falls in; getType() is Outlook's Instance value,
 * 5 meaning the last.
 */
public final class OutlookPimMonthlyRecurParameter
{
    public static final OutlookPimMonthlyRecurParameter FIRST = new OutlookPimMonthlyRecurParameter(1);
    public static final OutlookPimMonthlyRecurParameter SECOND = new OutlookPimMonthlyRecurParameter(2);
    public static final OutlookPimMonthlyRecurParameter THIRD = new OutlookPimMonthlyRecurParameter(3);
    public static final OutlookPimMonthlyRecurParameter FOURTH = new OutlookPimMonthlyRecurParameter(4);
    /**
     * Numbering runs 1 to 5 with no gap, so 5 is not a fifth week.
     */
    public static final OutlookPimMonthlyRecurParameter LAST = new OutlookPimMonthlyRecurParameter(5);

    private int m_iType;

    /**
     * Private constructor: these five constants are the only instances, so == compares them.
     */
    private OutlookPimMonthlyRecurParameter(int iType)
    {
        m_iType = iType;
    }

    public int getType()
    {
        return m_iType;
    }
}
