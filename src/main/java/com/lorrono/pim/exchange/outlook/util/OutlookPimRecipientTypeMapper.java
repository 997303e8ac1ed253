package com.lorrono.pim.exchange.outlook.util;

import com.lorrono.pim.PimRecipientType;

import java.util.HashMap;

/**
 * Maps a PimRecipientType to Outlook's recipient type (olTo, olCC, olBCC). The numbers are the
 * ones ExchangePimRecipientTypeMapper reads back.
 */
public class OutlookPimRecipientTypeMapper
{

  private static HashMap hm = new HashMap();

  static
  {
	  hm.put(PimRecipientType.TO, 	new Integer(1));
	  hm.put(PimRecipientType.CC, 	new Integer(2));
	  hm.put(PimRecipientType.BCC, 	new Integer(3));
  }

  public static int getType(PimRecipientType pimRecipientType)
  {
    // Only TO, CC and BCC are in the map; any other key gives null here, and intValue() then
    // throws.
    Integer i = (Integer) hm.get(pimRecipientType);
    return i.intValue();
  }

}
