/*
 * Cursor-based collection contract: a first/next/previous/last walk, lookup by id or by position,
 * add, count, bulk delete and a requested page size.
 */
package com.lorrono.pim.interfaces;

import com.lorrono.pim.exceptions.PimException;

/**
 * A collection of PimItems, walked with a cursor.
 */
public interface PimItems
{
    PimItem getFirstItem() throws PimException;

    PimItem getNextItem() throws PimException;

    PimItem getPreviousItem() throws PimException;

    PimItem getLastItem() throws PimException;

    PimItem addItem() throws PimException;

    PimItem getItem(String itemId) throws PimException;

    /**
     * The Outlook implementations count positions from 1 and return null outside 1..getCount().
     */
    PimItem getItem(int position) throws PimException;

    int getCount() throws PimException;

    void delete() throws PimException;

    void setRequestPageSize(int pageSize) throws PimException;
}
