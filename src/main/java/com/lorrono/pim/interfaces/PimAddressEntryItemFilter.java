package com.lorrono.pim.interfaces;

import com.lorrono.pim.exceptions.PimException;

/**
 * Restricts the entries of an address book.
 */
public interface PimAddressEntryItemFilter
{
    /**
     * The JNDI filter skips a null name and escapes reserved characters.
     */
    void setName(String name) throws PimException;
}
