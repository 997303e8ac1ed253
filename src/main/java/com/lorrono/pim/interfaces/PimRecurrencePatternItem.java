/*
 * Recurrence pattern of an appointment. It offers one builder for a yearly rule on an nth day of a
 * month, and getters for the type, interval, occurrence count, nth value and day type, and for the
 * weekday and month-day lists.
 */
package com.lorrono.pim.interfaces;

import com.lorrono.pim.PimRecurrencePatternDayType;
import com.lorrono.pim.PimRecurrencePatternMonthType;
import com.lorrono.pim.PimRecurrencePatternNthType;
import com.lorrono.pim.PimRecurrencePatternType;
import com.lorrono.pim.exceptions.PimException;
import java.util.Vector;

/**
 * The recurrence pattern of an appointment.
 */
public interface PimRecurrencePatternItem extends PimItem
{
    void createYearlyTheNthDayOfMonth(int noOfOccurrences, PimRecurrencePatternNthType nthType,
        PimRecurrencePatternDayType dayType, PimRecurrencePatternMonthType monthType) throws PimException;

    PimRecurrencePatternType getType() throws PimException;

    int getInterval() throws PimException;

    int getNoOfOccurrences() throws PimException;

    PimRecurrencePatternNthType getNthType() throws PimException;

    /**
     * Returned as a raw Vector; this contract fixes no element type.
     */
    Vector getDaysOfWeek() throws PimException;

    Vector getDaysOfMonth() throws PimException;

    PimRecurrencePatternDayType getDayType() throws PimException;
}
