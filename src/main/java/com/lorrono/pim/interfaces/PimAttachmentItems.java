/*
 * Attachment collection that adds a typed first/next walk to PimItems.
 */
package com.lorrono.pim.interfaces;

import com.lorrono.pim.exceptions.PimException;

/**
 * The attachments of an item.
 */
public interface PimAttachmentItems extends PimItems
{
    PimAttachmentItem getFirstAttachmentItem() throws PimException;

    PimAttachmentItem getNextAttachmentItem() throws PimException;
}
