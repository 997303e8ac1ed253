package com.lorrono.pim.interfaces;

/**
 * A logged-on session.
 */
public interface PimSession
{
}
