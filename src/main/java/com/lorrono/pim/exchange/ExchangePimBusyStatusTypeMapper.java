package com.lorrono.pim.exchange;

import com.lorrono.pim.PimBusyStatusType;

import java.util.HashMap;

public class ExchangePimBusyStatusTypeMapper
{

  private static HashMap hm = new HashMap();

  static
  {
	  hm.put(PimBusyStatusType.BUSY, 			new Integer(2));
	  hm.put(PimBusyStatusType.FREE, 			new Integer(0));
	  hm.put(PimBusyStatusType.OUT_OF_OFFICE, 	new Integer(3));
	  hm.put(PimBusyStatusType.TENTATIVE, 		new Integer(1));
	  hm.put(PimBusyStatusType.UNKNOWN, 		new Integer(2));
  }

  public static int getType(PimBusyStatusType pimBusyStatusType)
  {
    Integer i = (Integer) hm.get(pimBusyStatusType);
    return i.intValue();
  }

}
