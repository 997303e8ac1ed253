/*
 * Calendar folder whose one operation returns its appointment collection.
 */
package com.lorrono.pim.interfaces;

import com.lorrono.pim.exceptions.PimException;

/**
 * A calendar folder.
 */
public interface PimCalendar extends PimFolder
{
    PimAppointmentItems getAppointmentItems() throws PimException;
}
