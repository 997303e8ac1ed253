package com.lorrono.pim.exchange.outlook;

import com.lorrono.pim.interfaces.PimItem;

/**
 * Abstract Outlook implementation of the PimItem interface. Unlike the Exchange items it holds
 * no session.
 */
public abstract class OutlookPimItem implements PimItem
{
}
