/*
 * Appointment contract with setters for subject and time span, getters for subject and start, and
 * access to the recurrence pattern; every call may throw PimException.
 */
package com.lorrono.pim.interfaces;

import com.lorrono.pim.exceptions.PimException;
import java.util.Date;

/**
 * An appointment of a calendar.
 */
public interface PimAppointmentItem extends PimMessageItem
{
    void setSubject(String subject) throws PimException;

    void setStartTime(Date startTime) throws PimException;

    void setEndTime(Date endTime) throws PimException;

    PimRecurrencePatternItem getRecurrencePatternItem() throws PimException;

    String getSubject() throws PimException;

    Date getStartTime() throws PimException;
}
