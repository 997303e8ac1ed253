package com.lorrono.pim.interfaces;

/**
 * A mail message.
 */
public interface PimMailMessageItem extends PimItem
{
}
