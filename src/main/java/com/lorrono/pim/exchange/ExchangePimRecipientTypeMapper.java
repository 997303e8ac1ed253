/*
 * Translates PIM recipient kinds to Exchange recipient type numbers and back. It uses two static
 * maps filled once at class load: TO is 1, CC is 2 and BCC is 3.
 */
package com.lorrono.pim.exchange;

import com.lorrono.pim.PimRecipientType;

import java.util.HashMap;

public class ExchangePimRecipientTypeMapper
{

  private static HashMap hm = new HashMap();
  private static HashMap reverse = new HashMap();

  static
  {
	  hm.put(PimRecipientType.TO, 		new Integer(1));
	  hm.put(PimRecipientType.CC, 		new Integer(2));
	  hm.put(PimRecipientType.BCC, 		new Integer(3));

	  reverse.put(new Integer(1), 		PimRecipientType.TO);
	  reverse.put(new Integer(2), 		PimRecipientType.CC);
	  reverse.put(new Integer(3), 		PimRecipientType.BCC);
  }

  /**
   * An unknown or null type gives -1.
   */
  public static int getType(PimRecipientType pimRecipientType)
  {
    Integer i = (Integer) hm.get(pimRecipientType);
    if (i == null)
    {
      return -1;
    }
    return i.intValue();
  }

  /**
   * An unknown value (e.g. 0, the originator) gives null.
   */
  public static PimRecipientType getType(int type)
  {
    // The int is boxed for the lookup, and any value other than 1 to 3 finds no entry.
    return (PimRecipientType) reverse.get(new Integer(type));
  }

}
