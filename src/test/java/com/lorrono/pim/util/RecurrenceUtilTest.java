/*
 * Pins the dates RecurrenceUtil picks when a new series is created. Each getValidStartDate method
 * moves a proposed start forward to the first day that fits its pattern and keeps the time of day.
 * getCorrespondingEndDate puts the old end's time of day on the new start's date. The at helper
 * builds exact dates and the of helper builds the day lists; a missing or empty pattern argument
 * leaves the start unchanged.
 */
package com.lorrono.pim.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.lorrono.pim.PimRecurrencePatternDayType;
import com.lorrono.pim.PimRecurrencePatternMonthType;
import com.lorrono.pim.PimRecurrencePatternNthType;

import java.util.Calendar;
import java.util.Date;
import java.util.Vector;

import org.junit.Test;

/**
 * The start (and end) a new series is moved to, with the roll-over into the next month and
 * year. January 2027 starts on a Friday, August 2027 on a Sunday.
 */
public class RecurrenceUtilTest
{
    /**
     * Clears the Calendar first so that seconds and milliseconds are zero and Dates compare equal;
     * month is one-based here and shifted to Calendar's zero-based month, in the default time
     * zone.
     */
    private static Date at(int year, int month, int day, int hour, int minute)
    {
        Calendar cal = Calendar.getInstance();
        cal.clear();
        cal.set(year, month - 1, day, hour, minute);
        return cal.getTime();
    }

    /**
     * Builds a list of one or two entries; a null second argument gives a one-entry list.
     */
    private static Vector of(Object a, Object b)
    {
        Vector v = new Vector();
        v.add(a);
        if (b != null) {
            v.add(b);
        }
        return v;
    }

    @Test
    public void weeklyStartMovesToTheFirstListedDay()
    {
        Vector monFri = of(PimRecurrencePatternDayType.MONDAY, PimRecurrencePatternDayType.FRIDAY);
        Date wednesday = at(2027, 1, 13, 9, 0);
        // From Wednesday 13 January with Monday and Friday listed, Friday the 15th comes before
        // Monday the 18th, so the nearest listed day wins, not list order.
        assertEquals(at(2027, 1, 15, 9, 0), RecurrenceUtil.getValidStartDateForCreateWeeklyWithDaysOfWeek(wednesday, monFri));
        // A start that is already on a listed day stays put.
        assertEquals(at(2027, 1, 11, 9, 0), RecurrenceUtil.getValidStartDateForCreateWeeklyWithDaysOfWeek(at(2027, 1, 11, 9, 0), monFri));
        // WEEKEND_DAY counts as a group: from Wednesday the next match is Saturday the 16th.
        assertEquals(at(2027, 1, 16, 9, 0), RecurrenceUtil.getValidStartDateForCreateWeeklyWithDaysOfWeek(wednesday,
            of(PimRecurrencePatternDayType.WEEKEND_DAY, null)));
        // Wednesday 30 December 2026 rolls over into the next year, to Monday 4 January 2027.
        assertEquals(at(2027, 1, 4, 9, 0), RecurrenceUtil.getValidStartDateForCreateWeeklyWithDaysOfWeek(at(2026, 12, 30, 9, 0),
            of(PimRecurrencePatternDayType.MONDAY, null)));
        assertEquals(wednesday, RecurrenceUtil.getValidStartDateForCreateWeeklyWithDaysOfWeek(wednesday, null));
        assertEquals(wednesday, RecurrenceUtil.getValidStartDateForCreateWeeklyWithDaysOfWeek(wednesday, new Vector()));
    }

    @Test
    public void endFollowsTheNewStartAndRunsOverMidnight()
    {
        // Only the old end's time of day is kept and its date is replaced: 10:30 on the 13th
        // becomes 10:30 on the new start day, the 15th.
        assertEquals(at(2027, 1, 15, 10, 30), RecurrenceUtil.getCorrespondingEndDate(at(2027, 1, 13, 10, 30), at(2027, 1, 15, 9, 0)));
        // An end time earlier than the start time falls on the next day: a start at 23:00 on 31
        // January gives an end at 01:00 on 1 February.
        assertEquals(at(2027, 2, 1, 1, 0), RecurrenceUtil.getCorrespondingEndDate(at(2027, 1, 14, 1, 0), at(2027, 1, 31, 23, 0)));
        // The same rule holds across the year: a start at 23:00 on 31 December 2026 gives 00:30 on
        // 1 January 2027.
        assertEquals(at(2027, 1, 1, 0, 30), RecurrenceUtil.getCorrespondingEndDate(at(2026, 6, 2, 0, 30), at(2026, 12, 31, 23, 0)));
        assertNull(RecurrenceUtil.getCorrespondingEndDate(null, at(2027, 1, 15, 9, 0)));
    }

    @Test
    public void monthlyNthDayStartsThisMonthOrTheNext()
    {
        Date start = at(2027, 1, 13, 9, 0);
        // The second Tuesday of January 2027 is the 12th, before the 13th, so the next month's
        // second Tuesday, 9 February, is used.
        assertEquals(at(2027, 2, 9, 9, 0), RecurrenceUtil.getValidStartDateForCreateMonthlyWithTheNthDayOfEveryNMonth(start,
            PimRecurrencePatternNthType.SECOND, PimRecurrencePatternDayType.TUESDAY));
        // 31 January is a Sunday, so the last weekday is Friday the 29th, which is still ahead.
        assertEquals(at(2027, 1, 29, 9, 0), RecurrenceUtil.getValidStartDateForCreateMonthlyWithTheNthDayOfEveryNMonth(start,
            PimRecurrencePatternNthType.LAST, PimRecurrencePatternDayType.WEEKDAY));
        // The first Monday of December 2026, the 7th, has passed, so January 2027 gives the 4th.
        assertEquals(at(2027, 1, 4, 9, 0), RecurrenceUtil.getValidStartDateForCreateMonthlyWithTheNthDayOfEveryNMonth(at(2026, 12, 20, 9, 0),
            PimRecurrencePatternNthType.FIRST, PimRecurrencePatternDayType.MONDAY));
        // August 2027 starts on a Sunday, so its first weekday is Monday the 2nd and its third
        // weekend day is Sunday the 8th, after Sunday the 1st and Saturday the 7th.
        assertEquals(at(2027, 8, 2, 9, 0), RecurrenceUtil.getValidStartDateForCreateMonthlyWithTheNthDayOfEveryNMonth(at(2027, 7, 20, 9, 0),
            PimRecurrencePatternNthType.FIRST, PimRecurrencePatternDayType.WEEKDAY));
        assertEquals(at(2027, 8, 8, 9, 0), RecurrenceUtil.getValidStartDateForCreateMonthlyWithTheNthDayOfEveryNMonth(at(2027, 7, 20, 9, 0),
            PimRecurrencePatternNthType.THIRD, PimRecurrencePatternDayType.WEEKEND_DAY));
        assertEquals(start, RecurrenceUtil.getValidStartDateForCreateMonthlyWithTheNthDayOfEveryNMonth(start,
            null, PimRecurrencePatternDayType.TUESDAY));
    }

    @Test
    public void monthlyDayOfMonthStartsThisMonthOrTheNext()
    {
        Date start = at(2027, 1, 13, 9, 0);
        // Day 20 is still ahead in January.
        assertEquals(at(2027, 1, 20, 9, 0), RecurrenceUtil.getValidStartDateForCreateMonthlyWithDaysOfMonth(start, of(new Integer(20), null)));
        // Only the first listed day counts: day 5 has passed, so the result is 5 February, even
        // though 20 January is still ahead.
        assertEquals(at(2027, 2, 5, 9, 0), RecurrenceUtil.getValidStartDateForCreateMonthlyWithDaysOfMonth(start, of(new Integer(5), new Integer(20))));
        assertEquals(at(2027, 1, 5, 9, 0), RecurrenceUtil.getValidStartDateForCreateMonthlyWithDaysOfMonth(at(2026, 12, 20, 9, 0), of(new Integer(5), null)));
        // Day 31 in February 2027 is clamped to the month's last day, the 28th.
        assertEquals(at(2027, 2, 28, 9, 0), RecurrenceUtil.getValidStartDateForCreateMonthlyWithDaysOfMonth(at(2027, 2, 10, 9, 0), of(new Integer(31), null)));
        assertEquals(start, RecurrenceUtil.getValidStartDateForCreateMonthlyWithDaysOfMonth(start, new Vector()));
    }

    @Test
    public void yearlyNthDayStartsThisYearOrTheNext()
    {
        Date start = at(2026, 12, 12, 5, 30);
        // The last Saturday of May 2026 is past on 12 December, so May 2027 is used: 31 May is a
        // Monday, giving the 29th, and 05:30 is kept.
        assertEquals(at(2027, 5, 29, 5, 30), RecurrenceUtil.getValidStartDateForCreateYearlyWithTheNthDayOfTheNthMonth(start,
            PimRecurrencePatternNthType.LAST, PimRecurrencePatternDayType.SATURDAY, PimRecurrencePatternMonthType.MAY));
        // 1 March 2027 is itself a Monday, so the first Monday is the 1st.
        assertEquals(at(2027, 3, 1, 9, 0), RecurrenceUtil.getValidStartDateForCreateYearlyWithTheNthDayOfTheNthMonth(at(2027, 1, 13, 9, 0),
            PimRecurrencePatternNthType.FIRST, PimRecurrencePatternDayType.MONDAY, PimRecurrencePatternMonthType.MARCH));
        // The last day of December 2026 is still ahead, so the same year is used.
        assertEquals(at(2026, 12, 31, 5, 30), RecurrenceUtil.getValidStartDateForCreateYearlyWithTheNthDayOfTheNthMonth(start,
            PimRecurrencePatternNthType.LAST, PimRecurrencePatternDayType.DAY, PimRecurrencePatternMonthType.DECEMBER));
        // Without a month the start comes back unchanged.
        assertEquals(start, RecurrenceUtil.getValidStartDateForCreateYearlyWithTheNthDayOfTheNthMonth(start,
            PimRecurrencePatternNthType.LAST, PimRecurrencePatternDayType.SATURDAY, null));
    }
}
