package com.lorrono.pim.exchange;

import com.lorrono.pim.PimRecurrencePatternDayType;

import java.util.HashMap;

/**
 * Maps day types to day-of-week mask values and back: one bit a day from Sunday (1) to
 * Saturday (64); the groups take their days' bits together.
 */
public class ExchangePimRecurrencePatternDayTypeMapper
{

  /**
   * Both maps are filled in the static block and only read afterwards. A new day type needs an
   * entry in each.
   */
  private static HashMap hm = new HashMap();
  private static HashMap reverse = new HashMap();

  static
  {
	  hm.put(PimRecurrencePatternDayType.SUNDAY, 		new Integer(1));
	  hm.put(PimRecurrencePatternDayType.MONDAY, 		new Integer(2));
	  hm.put(PimRecurrencePatternDayType.TUESDAY, 		new Integer(4));
	  hm.put(PimRecurrencePatternDayType.WEDNESDAY, 	new Integer(8));
	  hm.put(PimRecurrencePatternDayType.THURSDAY, 		new Integer(16));
	  hm.put(PimRecurrencePatternDayType.FRIDAY, 		new Integer(32));
	  hm.put(PimRecurrencePatternDayType.SATURDAY, 		new Integer(64));
	  // 127 is all seven bits. 62 is Monday to Friday (2+4+8+16+32). 65 is Saturday and Sunday
	  // (64+1).
	  hm.put(PimRecurrencePatternDayType.DAY, 			new Integer(127));
	  hm.put(PimRecurrencePatternDayType.WEEKDAY, 		new Integer(62));
	  hm.put(PimRecurrencePatternDayType.WEEKEND_DAY, 	new Integer(65));

	  // The reverse map holds exact masks only. A mix of days that is not a group, e.g. 3 for
	  // Sunday and Monday, has no entry.
	  reverse.put(new Integer(1), 		PimRecurrencePatternDayType.SUNDAY);
	  reverse.put(new Integer(2), 		PimRecurrencePatternDayType.MONDAY);
	  reverse.put(new Integer(4), 		PimRecurrencePatternDayType.TUESDAY);
	  reverse.put(new Integer(8), 		PimRecurrencePatternDayType.WEDNESDAY);
	  reverse.put(new Integer(16), 		PimRecurrencePatternDayType.THURSDAY);
	  reverse.put(new Integer(32), 		PimRecurrencePatternDayType.FRIDAY);
	  reverse.put(new Integer(64), 		PimRecurrencePatternDayType.SATURDAY);
	  reverse.put(new Integer(127), 	PimRecurrencePatternDayType.DAY);
	  reverse.put(new Integer(62), 		PimRecurrencePatternDayType.WEEKDAY);
	  reverse.put(new Integer(65), 		PimRecurrencePatternDayType.WEEKEND_DAY);
  }

  /**
   * An unknown or null type gives -1, which update() rejects.
   */
  public static int getType(PimRecurrencePatternDayType pimRecurrencePatternDayType)
  {
    Integer i = (Integer) hm.get(pimRecurrencePatternDayType);
    if (i == null)
    {
      return -1;
    }
    return i.intValue();
  }

  /**
   * Takes a mask value; a mask that is neither one day nor a group gives null.
   */
  public static PimRecurrencePatternDayType getRecurrenceType(int mask)
  {
    return (PimRecurrencePatternDayType) reverse.get(new Integer(mask));
  }

}
