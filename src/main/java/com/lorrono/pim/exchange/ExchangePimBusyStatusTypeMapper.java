/*
 * Translates a PimBusyStatusType into the integer busy-status code used on the Exchange side,
 * through a lookup table that is filled once when the class loads.
 */
package com.lorrono.pim.exchange;

import com.lorrono.messaging.exchange.util.ExchangeBusyStatusType;
import com.lorrono.pim.PimBusyStatusType;

import java.util.HashMap;

public class ExchangePimBusyStatusTypeMapper
{

  /**
   * Keys are PimBusyStatusType values and values are boxed Exchange codes. It is written only in
   * the static block.
   */
  private static HashMap hm = new HashMap();

  static
  {
	  hm.put(PimBusyStatusType.BUSY, 			new Integer(ExchangeBusyStatusType.CDO_BUSY));
	  hm.put(PimBusyStatusType.FREE, 			new Integer(ExchangeBusyStatusType.CDO_FREE));
	  hm.put(PimBusyStatusType.OUT_OF_OFFICE, 	new Integer(ExchangeBusyStatusType.CDO_OUT_OF_OFFICE));
	  hm.put(PimBusyStatusType.TENTATIVE, 		new Integer(ExchangeBusyStatusType.CDO_TENTATIVE));
	  // UNKNOWN is mapped to the busy code, so an unknown status is reported to Exchange as busy.
	  hm.put(PimBusyStatusType.UNKNOWN, 		new Integer(ExchangeBusyStatusType.CDO_BUSY));
  }

  public static int getType(PimBusyStatusType pimBusyStatusType)
  {
    // Only the five types put above have entries. Any other argument, including null, gets null
    // from the map, and the unboxing below then throws NullPointerException.
    Integer i = (Integer) hm.get(pimBusyStatusType);
    return i.intValue();
  }

}
