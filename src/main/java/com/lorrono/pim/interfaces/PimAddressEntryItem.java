package com.lorrono.pim.interfaces;

import com.lorrono.pim.exceptions.PimException;

/**
 * An entry of an address book.
 */
public interface PimAddressEntryItem extends PimMessageItem
{
    /**
     * A directory entry without a mail attribute gives an empty string.
     */
    String getEmailAddress() throws PimException;

    String getLogonName() throws PimException;
}
