/*
 * Translates the twelve PIM month values to month-of-year numbers and back. Both static maps are
 * built by one loop at class load. getType returns -1 for a month it does not know, and
 * getRecurrenceType returns null for a number outside 1 to 12.
 */
package com.lorrono.pim.exchange;

import com.lorrono.pim.PimRecurrencePatternMonthType;

import java.util.HashMap;

public class ExchangePimRecurrencePatternMonthTypeMapper
{

  private static HashMap hm = new HashMap();
  private static HashMap reverse = new HashMap();

  static
  {
	  // The array order sets each month's number, so the entries must stay in order from January
	  // to December.
	  PimRecurrencePatternMonthType[] months = new PimRecurrencePatternMonthType[] {
		  PimRecurrencePatternMonthType.JANUARY, PimRecurrencePatternMonthType.FEBRUARY,
		  PimRecurrencePatternMonthType.MARCH, PimRecurrencePatternMonthType.APRIL,
		  PimRecurrencePatternMonthType.MAY, PimRecurrencePatternMonthType.JUNE,
		  PimRecurrencePatternMonthType.JULY, PimRecurrencePatternMonthType.AUGUST,
		  PimRecurrencePatternMonthType.SEPTEMBER, PimRecurrencePatternMonthType.OCTOBER,
		  PimRecurrencePatternMonthType.NOVEMBER, PimRecurrencePatternMonthType.DECEMBER };
	  // January is 1, December 12
	  for (int i = 0; i < months.length; i++)
	  {
		  // Index 0 becomes 1. For example, MARCH at index 2 maps to 3, and 3 maps back to MARCH.
		  hm.put(months[i], new Integer(i + 1));
		  reverse.put(new Integer(i + 1), months[i]);
	  }
  }

  /**
   * An unknown or null type gives -1, which update() rejects.
   */
  public static int getType(PimRecurrencePatternMonthType pimRecurrencePatternMonthType)
  {
    Integer i = (Integer) hm.get(pimRecurrencePatternMonthType);
    if (i == null)
    {
      return -1;
    }
    return i.intValue();
  }

  /**
   * An unknown value (0 for patterns without a month) gives null.
   */
  public static PimRecurrencePatternMonthType getRecurrenceType(int monthOfYear)
  {
    return (PimRecurrencePatternMonthType) reverse.get(new Integer(monthOfYear));
  }

}
