/*
 * A message recipient that also reports its meeting response type.
 */
package com.lorrono.pim.interfaces;

import com.lorrono.pim.PimMeetingItemResponseType;
import com.lorrono.pim.exceptions.PimException;

/**
 * A recipient of a message.
 */
public interface PimRecipientItem extends PimItem
{
    PimMeetingItemResponseType getResponseType() throws PimException;
}
