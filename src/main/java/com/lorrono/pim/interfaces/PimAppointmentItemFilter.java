package com.lorrono.pim.interfaces;

import com.lorrono.pim.exceptions.PimException;
import java.util.Date;

/**
 * Restricts the appointments of a collection to a time window.
 */
public interface PimAppointmentItemFilter
{
    /**
     * Start and end bound the window; each is set by its own call.
     */
    void setStartTime(Date startTime) throws PimException;

    void setEndTime(Date endTime) throws PimException;
}
