package com.lorrono.pim.interfaces;

/**
 * The fields of an item.
 */
public interface PimFieldItems
{
}
