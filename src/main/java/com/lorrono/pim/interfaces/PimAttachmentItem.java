package com.lorrono.pim.interfaces;

import com.lorrono.pim.exceptions.PimException;

/**
 * An attachment of a message.
 */
public interface PimAttachmentItem extends PimItem
{
    /**
     * Size of the attachment; a long, so large sizes fit.
     */
    long getSize() throws PimException;
}
