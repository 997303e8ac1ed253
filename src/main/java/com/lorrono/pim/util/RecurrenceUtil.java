package com.lorrono.pim.util;

import com.lorrono.pim.PimRecurrencePatternDayType;
import com.lorrono.pim.PimRecurrencePatternMonthType;
import com.lorrono.pim.PimRecurrencePatternNthType;
import com.lorrono.pim.exchange.ExchangePimRecurrencePatternDayTypeMapper;
import com.lorrono.pim.exchange.ExchangePimRecurrencePatternMonthTypeMapper;
import com.lorrono.pim.exchange.ExchangePimRecurrencePatternNthTypeMapper;

import java.util.Calendar;
import java.util.Date;
import java.util.Vector;

/**
 * Moves the start of a new recurring appointment to its first occurrence, and its end along
 * with it. Every result keeps the time of day of the date it is given; a start that is already
 * an occurrence comes back unchanged, and so does a start given null or unknown arguments.
 */
public final class RecurrenceUtil
{

    private RecurrenceUtil()
    {
    }

    /**
     * The first date on or after the start whose weekday is one of the given day types.
     */
    public static Date getValidStartDateForCreateWeeklyWithDaysOfWeek(Date start, Vector daysOfWeek)
    {
        if (start == null || daysOfWeek == null || daysOfWeek.size() == 0)
        {
            return start;
        }
        Calendar cal = Calendar.getInstance();
        // Seven days from the start cover every weekday once. The start's own day counts (i = 0).
        for (int i = 0; i < 7; i++)
        {
            // Reset on each pass because add changes cal. The result keeps the start's time of
            // day.
            cal.setTime(start);
            cal.add(Calendar.DATE, i);
            int dayOfWeek = cal.get(Calendar.DAY_OF_WEEK);
            for (int j = 0; j < daysOfWeek.size(); j++)
            {
                Object obj = daysOfWeek.elementAt(j);
                // Elements that are not day types are skipped. If no day matches in seven days,
                // the start comes back unchanged.
                if (obj instanceof PimRecurrencePatternDayType
                    && isDayOfType(dayOfWeek, (PimRecurrencePatternDayType) obj))
                {
                    return cal.getTime();
                }
            }
        }
        return start;
    }

    /**
     * The end on the new start's date, at the end's time of day; a day later if that would be
     * before the new start (an appointment that runs over midnight).
     */
    public static Date getCorrespondingEndDate(Date end, Date newStart)
    {
        if (end == null || newStart == null)
        {
            return end;
        }
        Calendar endCal = Calendar.getInstance();
        endCal.setTime(end);
        Calendar cal = Calendar.getInstance();
        cal.setTime(newStart);
        // Only the time fields are copied. The date stays that of newStart.
        cal.set(Calendar.HOUR_OF_DAY, endCal.get(Calendar.HOUR_OF_DAY));
        cal.set(Calendar.MINUTE, endCal.get(Calendar.MINUTE));
        cal.set(Calendar.SECOND, endCal.get(Calendar.SECOND));
        cal.set(Calendar.MILLISECOND, endCal.get(Calendar.MILLISECOND));
        // For example, a new start at 23:00 with an end at 01:00 gives 01:00 on the next day. An
        // equal time is not before the start, so the end stays on the same day.
        if (cal.getTime().before(newStart))
        {
            cal.add(Calendar.DATE, 1);
        }
        return cal.getTime();
    }

    /**
     * The first nth day of a month on or after the start, in the start's month or the next.
     */
    public static Date getValidStartDateForCreateMonthlyWithTheNthDayOfEveryNMonth(Date start,
        PimRecurrencePatternNthType nth, PimRecurrencePatternDayType day)
    {
        if (start == null || nth == null || day == null)
        {
            return start;
        }
        Calendar cal = Calendar.getInstance();
        // If the start month's occurrence falls before the start, the next month's one falls after
        // it, so two months suffice.
        for (int i = 0; i < 2; i++)
        {
            cal.setTime(start);
            // Day 1 first, so the month is the start's month plus i whatever the start's day.
            cal.set(Calendar.DATE, 1);
            cal.add(Calendar.MONTH, i);
            int date = getNthDayOfMonth(cal, nth, day);
            // An nth or day type the mappers don't know leaves the start unchanged.
            if (date < 1)
            {
                return start;
            }
            cal.set(Calendar.DATE, date);
            // cal still has the start's time, so an occurrence on the start's own day counts.
            if (!cal.getTime().before(start))
            {
                return cal.getTime();
            }
        }
        return start;
    }

    /**
     * The first date on or after the start that falls on the first day of month in the vector;
     * in a month too short for that day, the month's last day.
     */
    public static Date getValidStartDateForCreateMonthlyWithDaysOfMonth(Date start, Vector daysOfMonth)
    {
        if (start == null || daysOfMonth == null || daysOfMonth.size() == 0
            || !(daysOfMonth.elementAt(0) instanceof Integer))
        {
            return start;
        }
        // Only the first element is used. Any further days in the vector are ignored.
        int day = ((Integer) daysOfMonth.elementAt(0)).intValue();
        if (day < 1)
        {
            return start;
        }
        Calendar cal = Calendar.getInstance();
        for (int i = 0; i < 2; i++)
        {
            cal.setTime(start);
            cal.set(Calendar.DATE, 1);
            cal.add(Calendar.MONTH, i);
            // Day 31 gives the 30th in a 30-day month, and the 28th or 29th in February.
            cal.set(Calendar.DATE, Math.min(day, cal.getActualMaximum(Calendar.DAY_OF_MONTH)));
            if (!cal.getTime().before(start))
            {
                return cal.getTime();
            }
        }
        return start;
    }

    /**
     * The nth day of the given month, in the start's year if that is not before the start,
     * else in the next year.
     */
    public static Date getValidStartDateForCreateYearlyWithTheNthDayOfTheNthMonth(Date start,
        PimRecurrencePatternNthType nth, PimRecurrencePatternDayType day,
        PimRecurrencePatternMonthType month)
    {
        if (start == null || nth == null || day == null || month == null)
        {
            return start;
        }
        // the mapper counts from 1, Calendar.MONTH from 0
        int calendarMonth = ExchangePimRecurrencePatternMonthTypeMapper.getType(month) - 1;
        // A month the mapper doesn't know gives 0 or less and leaves the start unchanged.
        if (calendarMonth < 0)
        {
            return start;
        }
        Calendar cal = Calendar.getInstance();
        for (int i = 0; i < 2; i++)
        {
            cal.setTime(start);
            // Day 1 before the month is set, so a start on the 31st can't roll into the following
            // month when MONTH becomes a shorter one.
            cal.set(Calendar.DATE, 1);
            cal.add(Calendar.YEAR, i);
            cal.set(Calendar.MONTH, calendarMonth);
            int date = getNthDayOfMonth(cal, nth, day);
            if (date < 1)
            {
                return start;
            }
            cal.set(Calendar.DATE, date);
            if (!cal.getTime().before(start))
            {
                return cal.getTime();
            }
        }
        return start;
    }

    /**
     * The day of month of the nth day of the given type in the calendar's month, or -1. The
     * groups count every day they hold, so the first weekday of a month starting on a Sunday is
     * the 2nd.
     */
    private static int getNthDayOfMonth(Calendar month, PimRecurrencePatternNthType nth,
        PimRecurrencePatternDayType day)
    {
        int n = ExchangePimRecurrencePatternNthTypeMapper.getType(nth);
        if (n < 1)
        {
            return -1;
        }
        // LAST (5) becomes 0: no count is reached, the last match is kept
        if (n == 5)
        {
            n = 0;
        }
        // A clone, so the caller's calendar keeps its day 1 and time of day.
        Calendar cal = (Calendar) month.clone();
        int lastDay = cal.getActualMaximum(Calendar.DAY_OF_MONTH);
        int count = 0;
        int found = -1;
        for (int date = 1; date <= lastDay; date++)
        {
            cal.set(Calendar.DATE, date);
            // A group type matches several days of a week, and each one counts toward n.
            if (isDayOfType(cal.get(Calendar.DAY_OF_WEEK), day))
            {
                count++;
                found = date;
                if (count == n)
                {
                    return date;
                }
            }
        }
        // For LAST, the last match, or -1 if no day matches. An n past the month's matches also
        // gives -1.
        return (n == 0) ? found : -1;
    }

    /**
     * Whether a Calendar.DAY_OF_WEEK value (Sunday 1) is of the given day type, groups included:
     * its bit in the day type's mask (Sunday 1, Saturday 64).
     */
    private static boolean isDayOfType(int dayOfWeek, PimRecurrencePatternDayType day)
    {
        int mask = ExchangePimRecurrencePatternDayTypeMapper.getType(day);
        // Saturday is 7, so 1 << 6 = 64. Sunday is 1, giving 1 << 0 = 1. A mask of 0 or less never
        // matches.
        return mask > 0 && (mask & (1 << (dayOfWeek - 1))) != 0;
    }

}
