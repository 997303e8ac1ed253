package com.lorrono.pim.exchange;

import com.lorrono.pim.PimRecurrencePatternType;

import java.util.HashMap;

/**
 * Works in one direction only: a recurrence type number gives a pattern type, and there is no
 * reverse lookup.
 */
public class ExchangePimRecurrencePatternTypeMapper
{

  private static HashMap hm = new HashMap();

  static
  {
	  hm.put(new Integer(0), 		PimRecurrencePatternType.DAILY);
	  hm.put(new Integer(1), 		PimRecurrencePatternType.WEEKLY);
	  hm.put(new Integer(2), 		PimRecurrencePatternType.MONTHLY);
	  hm.put(new Integer(5), 		PimRecurrencePatternType.YEARLY);
  }

  /**
   * An unknown value gives null; the special types 3 and 6 are folded to 2 and 5 by the caller.
   */
  public static PimRecurrencePatternType getRecurrenceType(int type)
  {
    return (PimRecurrencePatternType) hm.get(new Integer(type));
  }

}
