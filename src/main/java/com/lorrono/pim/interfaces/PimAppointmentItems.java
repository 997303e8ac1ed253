/*
 * Calendar appointment collection that adds a typed add, a typed first/next walk and a time-window
 * filter to PimItems.
 */
package com.lorrono.pim.interfaces;

import com.lorrono.pim.exceptions.PimException;

/**
 * The appointments of a calendar.
 */
public interface PimAppointmentItems extends PimItems
{
    PimAppointmentItem addAppointmentItem() throws PimException;

    PimAppointmentItem getFirstAppointmentItem() throws PimException;

    PimAppointmentItem getNextAppointmentItem() throws PimException;

    PimAppointmentItemFilter getAppointmentItemFilter() throws PimException;
}
