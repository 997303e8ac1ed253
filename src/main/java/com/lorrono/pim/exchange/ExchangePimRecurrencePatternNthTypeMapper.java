/*
 * Translates the PIM nth-occurrence values to the instance numbers of a monthly or yearly pattern
 * and back. Both static maps are filled at class load: FIRST to FOURTH are 1 to 4, and LAST is 5.
 */
package com.lorrono.pim.exchange;

import com.lorrono.pim.PimRecurrencePatternNthType;

import java.util.HashMap;

public class ExchangePimRecurrencePatternNthTypeMapper
{

  private static HashMap hm = new HashMap();
  private static HashMap reverse = new HashMap();

  static
  {
	  hm.put(PimRecurrencePatternNthType.FIRST, 	new Integer(1));
	  hm.put(PimRecurrencePatternNthType.SECOND, 	new Integer(2));
	  hm.put(PimRecurrencePatternNthType.THIRD, 	new Integer(3));
	  hm.put(PimRecurrencePatternNthType.FOURTH, 	new Integer(4));
	  hm.put(PimRecurrencePatternNthType.LAST, 		new Integer(5));

	  // This map mirrors hm entry for entry. A number changed in only one map makes a round trip
	  // through getType and getRecurrenceType return a different value.
	  reverse.put(new Integer(1), 		PimRecurrencePatternNthType.FIRST);
	  reverse.put(new Integer(2), 		PimRecurrencePatternNthType.SECOND);
	  reverse.put(new Integer(3), 		PimRecurrencePatternNthType.THIRD);
	  reverse.put(new Integer(4), 		PimRecurrencePatternNthType.FOURTH);
	  reverse.put(new Integer(5), 		PimRecurrencePatternNthType.LAST);
  }

  /**
   * An unknown or null type gives -1, which update() rejects.
   */
  public static int getType(PimRecurrencePatternNthType pimRecurrencePatternNthType)
  {
    Integer i = (Integer) hm.get(pimRecurrencePatternNthType);
    if (i == null)
    {
      return -1;
    }
    return i.intValue();
  }

  /**
   * An unknown value (0 for patterns without an instance) gives null.
   */
  public static PimRecurrencePatternNthType getRecurrenceType(int instance)
  {
    return (PimRecurrencePatternNthType) reverse.get(new Integer(instance));
  }

}
