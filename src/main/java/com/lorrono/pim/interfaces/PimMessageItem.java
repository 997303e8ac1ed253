package com.lorrono.pim.interfaces;

import com.lorrono.pim.exceptions.PimException;

/**
 * An item that can be sent to recipients.
 */
public interface PimMessageItem extends PimItem
{
    void send() throws PimException;

    PimMessageItem forward() throws PimException;

    /**
     * Recipients of this message; read-only directory entries throw here.
     */
    PimRecipientItems getRecipientItems() throws PimException;
}
