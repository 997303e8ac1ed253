/*
 * Contract every stored item meets: a name, an id, access to its fields, deletion in two forms,
 * and update to save changes.
 */
package com.lorrono.pim.interfaces;

import com.lorrono.pim.exceptions.PimException;

/**
 * One item of a PIM store.
 */
public interface PimItem
{
    String getName() throws PimException;

    String getID() throws PimException;

    PimFieldItems getFieldItems() throws PimException;

    void delete() throws PimException;

    void delete(boolean b) throws PimException;

    void update() throws PimException;
}
