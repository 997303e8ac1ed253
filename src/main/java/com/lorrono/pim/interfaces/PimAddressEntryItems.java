/*
 * Address-book entry collection that adds a filter and a typed first/next walk to the generic
 * PimItems cursor.
 */
package com.lorrono.pim.interfaces;

import com.lorrono.pim.exceptions.PimException;

/**
 * The entries of an address book.
 */
public interface PimAddressEntryItems extends PimItems
{
    PimAddressEntryItemFilter getAddressEntryItemFilter() throws PimException;

    PimAddressEntryItem getFirstAddressEntryItem() throws PimException;

    PimAddressEntryItem getNextAddressEntryItem() throws PimException;
}
