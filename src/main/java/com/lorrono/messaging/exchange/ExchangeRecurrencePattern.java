/*
 * Reads and writes the settings of a CDO recurrence pattern: its kind, interval, day mask, day of
 * month, month, nth instance, number of occurrences and end date, and reads its start, end,
 * duration and whether it has no end. Each method forwards to the RecurrencePattern handle given
 * at construction, boxing int arguments as Integer and casting results to Integer, Boolean or
 * Date. Any exception, including a cast failure or a null numeric result, becomes
 * LorronoExchangeException. No setter checks ranges or how fields combine.
 */
package com.lorrono.messaging.exchange;

import com.lorrono.messaging.exchange.cdo.RecurrencePattern;

import java.util.Date;

/**
 * Wraps the CDO RecurrencePattern of an appointment.
 */
public class ExchangeRecurrencePattern {
    /**
     * Set once in the constructor and used by every getter and setter.
     */
    private RecurrencePattern _oPattern;

    public ExchangeRecurrencePattern(RecurrencePattern pattern) {
        _oPattern = pattern;
    }

    /**
     * 0 daily, 1 weekly, 2 monthly, 3 monthly on the nth day, 5 yearly, 6 yearly on the nth day.
     */
    public int getRecurrenceType() throws LorronoExchangeException {
        try {
            // The number is returned as CDO gives it, with no mapping to PimRecurrencePatternType.
            return ((Integer)_oPattern.getRecurrenceType()).intValue();
        } catch(Exception e) {
            throw new LorronoExchangeException(e);
        }
    }

    public void setRecurrenceType(int recurrenceType) throws LorronoExchangeException {
        try {
            // A value outside the listed kinds goes straight to CDO, and any rejection comes back
            // as LorronoExchangeException.
            _oPattern.setRecurrenceType(new Integer(recurrenceType));
        } catch(Exception e) {
            throw new LorronoExchangeException(e);
        }
    }

    public int getInterval() throws LorronoExchangeException {
        try {
            return ((Integer)_oPattern.getInterval()).intValue();
        } catch(Exception e) {
            throw new LorronoExchangeException(e);
        }
    }

    public void setInterval(int interval) throws LorronoExchangeException {
        try {
            _oPattern.setInterval(new Integer(interval));
        } catch(Exception e) {
            throw new LorronoExchangeException(e);
        }
    }

    /**
     * Sunday 1, Monday 2, ... Saturday 64.
     */
    public int getDayOfWeekMask() throws LorronoExchangeException {
        try {
            // The mask is a sum of day bits, so Monday, Wednesday and Friday give 2 + 8 + 32 = 42.
            return ((Integer)_oPattern.getDayOfWeekMask()).intValue();
        } catch(Exception e) {
            throw new LorronoExchangeException(e);
        }
    }

    public void setDayOfWeekMask(int dayOfWeekMask) throws LorronoExchangeException {
        try {
            // The mask is passed unchanged; 0 or a value above 127 is not rejected here.
            _oPattern.setDayOfWeekMask(new Integer(dayOfWeekMask));
        } catch(Exception e) {
            throw new LorronoExchangeException(e);
        }
    }

    public int getDayOfMonth() throws LorronoExchangeException {
        try {
            return ((Integer)_oPattern.getDayOfMonth()).intValue();
        } catch(Exception e) {
            throw new LorronoExchangeException(e);
        }
    }

    public void setDayOfMonth(int dayOfMonth) throws LorronoExchangeException {
        try {
            // No check against the days of the month is made here.
            _oPattern.setDayOfMonth(new Integer(dayOfMonth));
        } catch(Exception e) {
            throw new LorronoExchangeException(e);
        }
    }

    /**
     * 1 to 12.
     */
    public int getMonthOfYear() throws LorronoExchangeException {
        try {
            return ((Integer)_oPattern.getMonthOfYear()).intValue();
        } catch(Exception e) {
            throw new LorronoExchangeException(e);
        }
    }

    public void setMonthOfYear(int monthOfYear) throws LorronoExchangeException {
        try {
            // Values outside 1 to 12 reach CDO unchecked.
            _oPattern.setMonthOfYear(new Integer(monthOfYear));
        } catch(Exception e) {
            throw new LorronoExchangeException(e);
        }
    }

    /**
     * 1 to 4, or 5 for the last.
     */
    public int getInstance() throws LorronoExchangeException {
        try {
            return ((Integer)_oPattern.getInstance()).intValue();
        } catch(Exception e) {
            throw new LorronoExchangeException(e);
        }
    }

    public void setInstance(int instance) throws LorronoExchangeException {
        try {
            // 5 stands for the last, not a fifth; the value is passed unchecked.
            _oPattern.setInstance(new Integer(instance));
        } catch(Exception e) {
            throw new LorronoExchangeException(e);
        }
    }

    public int getOccurrences() throws LorronoExchangeException {
        try {
            return ((Integer)_oPattern.getOccurrences()).intValue();
        } catch(Exception e) {
            throw new LorronoExchangeException(e);
        }
    }

    public void setOccurrences(int occurrences) throws LorronoExchangeException {
        try {
            // Boxed and passed on; no check against the pattern end date is made here.
            _oPattern.setOccurrences(new Integer(occurrences));
        } catch(Exception e) {
            throw new LorronoExchangeException(e);
        }
    }

    public Date getPatternEndDate() throws LorronoExchangeException {
        try {
            // null passes through; any non-Date result is reported as LorronoExchangeException.
            return (Date)_oPattern.getPatternEndDate();
        } catch(Exception e) {
            throw new LorronoExchangeException(e);
        }
    }

    public void setPatternEndDate(Date patternEndDate) throws LorronoExchangeException {
        try {
            _oPattern.setPatternEndDate(patternEndDate);
        } catch(Exception e) {
            throw new LorronoExchangeException(e);
        }
    }

    public boolean getNoEndDate() throws LorronoExchangeException {
        try {
            // A null result cannot be unboxed and is reported as LorronoExchangeException instead
            // of false.
            return ((Boolean)_oPattern.getNoEndDate()).booleanValue();
        } catch(Exception e) {
            throw new LorronoExchangeException(e);
        }
    }

    public Date getStartTime() throws LorronoExchangeException {
        try {
            return (Date)_oPattern.getStartTime();
        } catch(Exception e) {
            throw new LorronoExchangeException(e);
        }
    }

    public Date getEndTime() throws LorronoExchangeException {
        try {
            return (Date)_oPattern.getEndTime();
        } catch(Exception e) {
            throw new LorronoExchangeException(e);
        }
    }

    /**
     * Length of each occurrence in minutes.
     */
    public int getDuration() throws LorronoExchangeException {
        try {
            // For example an occurrence from 9:00 to 10:30 reads 90.
            return ((Integer)_oPattern.getDuration()).intValue();
        } catch(Exception e) {
            throw new LorronoExchangeException(e);
        }
    }
}
