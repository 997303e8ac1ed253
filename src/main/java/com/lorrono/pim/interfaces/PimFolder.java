package com.lorrono.pim.interfaces;

/**
 * A folder of a PIM store.
 */
public interface PimFolder
{
}
