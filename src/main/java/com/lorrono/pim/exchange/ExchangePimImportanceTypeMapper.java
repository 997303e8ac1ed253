/*
 * Translates a PimImportanceType into an integer through a static lookup table.
 */
package com.lorrono.pim.exchange;

import com.lorrono.pim.PimImportanceType;

import java.util.HashMap;

public class ExchangePimImportanceTypeMapper
{

  private static HashMap hm = new HashMap();

  /**
   * Filled once at class load with LOW 0, NORMAL 1, HIGH 2; nothing else writes the map.
   */
  static
  {
	  hm.put(PimImportanceType.LOW, 		new Integer(0));
	  hm.put(PimImportanceType.NORMAL, 		new Integer(1));
	  hm.put(PimImportanceType.HIGH, 		new Integer(2));
  }

  /**
   * An unknown or null type gives -1.
   */
  public static int getType(PimImportanceType pimImportanceType)
  {
    Integer i = (Integer) hm.get(pimImportanceType);
    if (i == null)
    {
      return -1;
    }
    return i.intValue();
  }

}
