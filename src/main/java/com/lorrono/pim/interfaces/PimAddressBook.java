/*
 * Address book folder whose one operation hands out its collection of entries.
 */
package com.lorrono.pim.interfaces;

import com.lorrono.pim.exceptions.PimException;

/**
 * An address book folder.
 */
public interface PimAddressBook extends PimFolder
{
    PimAddressEntryItems getAddressEntryItems() throws PimException;
}
