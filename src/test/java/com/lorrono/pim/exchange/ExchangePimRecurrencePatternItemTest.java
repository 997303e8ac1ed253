/*
 * Tests the recurrence patterns of new calendar appointments. It checks what each create method
 * stores (type, interval, count, end date, days and month), how some of them move the
 * appointment's start to the first matching day, and how a weekly count is multiplied by the
 * number of distinct weekdays. It also checks the codes that update and the setters throw for bad
 * input. pattern makes a one-hour appointment at the given start and returns its pattern. Most
 * checks read the pattern object after update; only the first test stores the appointment and
 * reads it back.
 */
package com.lorrono.pim.exchange;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.lorrono.pim.PimFolderType;
import com.lorrono.pim.PimRecurrencePatternDayType;
import com.lorrono.pim.PimRecurrencePatternMonthType;
import com.lorrono.pim.PimRecurrencePatternNthType;
import com.lorrono.pim.PimRecurrencePatternType;
import com.lorrono.pim.exceptions.PimException;
import com.lorrono.pim.interfaces.PimAppointmentItem;
import com.lorrono.pim.interfaces.PimAppointmentItems;
import com.lorrono.pim.interfaces.PimCalendar;
import com.lorrono.pim.interfaces.PimContainer;
import com.lorrono.pim.interfaces.PimRecurrencePatternItem;

import java.util.Calendar;
import java.util.Date;
import java.util.Vector;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * What each create method stores, where it moves the start, the
 * weekly count scaling and the validity codes. Wednesday, January 13, 2027 is the usual start.
 */
public class ExchangePimRecurrencePatternItemTest
{
    private static PimContainer container;
    /**
     * Opened once in logon; every appointment in this class is added through it.
     */
    private static PimAppointmentItems items;

    private static final Date WEDNESDAY = at(2027, 1, 13, 9, 0);
    /**
     * The end date given to each end-by form; each of them reads it back unchanged.
     */
    private static final Date END_BY = at(2027, 6, 30, 0, 0);

    @BeforeClass
    public static void logon() throws Exception
    {
        container = Logons.sampleUser();
        items = ((PimCalendar) container.getFolder(PimFolderType.CALENDAR)).getAppointmentItems();
    }

    @AfterClass
    public static void logoff() throws Exception
    {
        container.logoff();
    }

    /**
     * Builds a local Date with a one-based month. clear() zeroes seconds and milliseconds, so the
     * equality checks on start times compare exact instants.
     */
    private static Date at(int year, int month, int day, int hour, int minute)
    {
        Calendar cal = Calendar.getInstance();
        cal.clear();
        cal.set(year, month - 1, day, hour, minute);
        return cal.getTime();
    }

    /**
     * Builds the day list for the weekly forms. Duplicates are kept as given, which the scaling
     * test relies on.
     */
    private static Vector days(PimRecurrencePatternDayType a, PimRecurrencePatternDayType b)
    {
        Vector v = new Vector();
        v.add(a);
        v.add(b);
        return v;
    }

    /** The pattern of a new one-hour appointment. */
    private static ExchangePimRecurrencePatternItem pattern(Date start) throws PimException
    {
        // The item gets a start and an end one hour (3600000 ms) later, because update of a
        // pattern needs both, as code 59 in badInputGivesItsCode shows.
        PimAppointmentItem item = items.addAppointmentItem();
        item.setSubject("pattern");
        item.setStartTime(start);
        item.setEndTime(new Date(start.getTime() + 3600000L));
        return (ExchangePimRecurrencePatternItem) item.getRecurrencePatternItem();
    }

    /**
     * Passes only when update throws a PimException with exactly this code.
     */
    private static void assertCode(long code, ExchangePimRecurrencePatternItem pattern)
    {
        try {
            pattern.update();
            fail("no code " + code);
        } catch (PimException e) {
            assertEquals(code, e.getCode());
        }
    }

    @Test
    public void monthlyNthDayIsStoredAndReadBack() throws Exception
    {
        PimAppointmentItem item = items.addAppointmentItem();
        item.setSubject("Second Tuesday");
        item.setStartTime(WEDNESDAY);
        item.setEndTime(at(2027, 1, 13, 10, 0));
        PimRecurrencePatternItem pattern = item.getRecurrencePatternItem();
        ((ExchangePimRecurrencePatternItem) pattern).createMonthlyTheNthDayOfEveryNMonth(5,
            PimRecurrencePatternNthType.SECOND, PimRecurrencePatternDayType.TUESDAY, 1);
        // The pattern is updated before the appointment, so the stored item carries it.
        pattern.update();
        item.update();

        PimAppointmentItem stored = (PimAppointmentItem) items.getItem(item.getID());
        // The start moves from the Wednesday to day 9 of the next month. The start month's second
        // Tuesday, day 12, lies before the original day 13, so the first occurrence falls on the
        // next month's second Tuesday.
        assertEquals(at(2027, 2, 9, 9, 0), stored.getStartTime());
        // The end moves with the start and keeps the one-hour length.
        assertEquals(at(2027, 2, 9, 10, 0), ((ExchangePimAppointmentItem) stored).getEndTime());
        PimRecurrencePatternItem read = stored.getRecurrencePatternItem();
        assertNotNull(read);
        assertEquals(PimRecurrencePatternType.MONTHLY, read.getType());
        // The count 5 and the interval 1 read back in the order they were passed: count first,
        // interval last.
        assertEquals(1, read.getInterval());
        assertEquals(5, read.getNoOfOccurrences());
        assertEquals(PimRecurrencePatternNthType.SECOND, read.getNthType());
        assertEquals(PimRecurrencePatternDayType.TUESDAY, read.getDayType());
    }

    @Test
    public void dailyAndWeeklyPatterns() throws Exception
    {
        ExchangePimRecurrencePatternItem p = pattern(WEDNESDAY);
        // Count first, then interval: four occurrences, every second day. A daily pattern keeps
        // the original start.
        p.createDailyEveryNDays(4, 2);
        p.update();
        assertEquals(PimRecurrencePatternType.DAILY, p.getType());
        assertEquals(2, p.getInterval());
        assertEquals(4, p.getNoOfOccurrences());
        assertEquals(WEDNESDAY, p.getStartTime());

        p = pattern(WEDNESDAY);
        // The end-by form takes a date instead of a count and stores it as the recurrence end.
        p.createDailyEveryNDays(END_BY, 3);
        p.update();
        assertEquals(3, p.getInterval());
        assertEquals(END_BY, p.getRecurrenceEndDate());

        p = pattern(WEDNESDAY);
        // Monday and Friday every two weeks: the start moves forward to the first listed day after
        // the Wednesday, the Friday two days later, and the end moves with it.
        p.createWeeklyEveryNWeeks(END_BY, 2, days(PimRecurrencePatternDayType.MONDAY, PimRecurrencePatternDayType.FRIDAY));
        p.update();
        assertEquals(PimRecurrencePatternType.WEEKLY, p.getType());
        assertEquals(2, p.getInterval());
        assertEquals(END_BY, p.getRecurrenceEndDate());
        Vector read = p.getDaysOfWeek();
        assertEquals(2, read.size());
        assertTrue(read.contains(PimRecurrencePatternDayType.MONDAY));
        assertTrue(read.contains(PimRecurrencePatternDayType.FRIDAY));
        assertEquals(at(2027, 1, 15, 9, 0), p.getStartTime());
        assertEquals(at(2027, 1, 15, 10, 0), p.getEndTime());
    }

    @Test
    public void weeklyCountIsScaledOnceByTheWeekdays() throws Exception
    {
        ExchangePimRecurrencePatternItem p = pattern(WEDNESDAY);
        // Three weeks on two weekdays: update turns the count 3 into 3 × 2 = 6 occurrences.
        p.createWeeklyEveryNWeeks(3, 1, days(PimRecurrencePatternDayType.MONDAY, PimRecurrencePatternDayType.FRIDAY));
        p.update();
        assertEquals(6, p.getNoOfOccurrences());
        // A second update still gives 6, so the scaling happens once per create call, not on every
        // update.
        p.update();
        assertEquals(6, p.getNoOfOccurrences());

        p = pattern(WEDNESDAY);
        // createWeeklyNoOfInstances takes the count as the total number of occurrences and does
        // not scale it.
        p.createWeeklyNoOfInstances(3, 1, days(PimRecurrencePatternDayType.MONDAY, PimRecurrencePatternDayType.FRIDAY));
        p.update();
        assertEquals(3, p.getNoOfOccurrences());

        // a day given twice counts once, and a daily count set up afterwards is not scaled
        Vector twice = days(PimRecurrencePatternDayType.MONDAY, PimRecurrencePatternDayType.FRIDAY);
        twice.add(PimRecurrencePatternDayType.MONDAY);
        p = pattern(WEDNESDAY);
        p.createWeeklyEveryNWeeks(3, 1, twice);
        p.update();
        // The list has three entries but two distinct days, so the count is 3 × 2 = 6, not 3 × 3 =
        // 9.
        assertEquals(6, p.getNoOfOccurrences());
        // A daily create on the same object replaces the weekly setup, and update keeps its count
        // of 4.
        p.createDailyEveryNDays(4, 1);
        p.update();
        assertEquals(4, p.getNoOfOccurrences());
    }

    @Test
    public void monthlyPatterns() throws Exception
    {
        // Days of month are Integer objects; the bad-input test shows that setDaysOfMonth refuses
        // 0, 32 and non-Integers.
        Vector fifth = new Vector();
        fifth.add(new Integer(5));
        ExchangePimRecurrencePatternItem p = pattern(WEDNESDAY);
        p.createMonthlyEveryNMonths(4, 1, fifth);
        p.update();
        assertEquals(PimRecurrencePatternType.MONTHLY, p.getType());
        assertEquals(fifth, p.getDaysOfMonth());
        assertEquals(4, p.getNoOfOccurrences());
        // Day 5 has already passed in the start month, so the start moves to day 5 of the next
        // month.
        assertEquals(at(2027, 2, 5, 9, 0), p.getStartTime());

        p = pattern(WEDNESDAY);
        p.createMonthlyEveryNMonths(END_BY, 2, fifth);
        p.update();
        assertEquals(2, p.getInterval());
        assertEquals(END_BY, p.getRecurrenceEndDate());

        p = pattern(WEDNESDAY);
        // Last weekday of every month: the start month ends on a weekend, so its last weekday is
        // the Friday, day 29, which lies after the start and becomes the new start.
        p.createMonthlyTheNthDayOfEveryNMonth(END_BY, PimRecurrencePatternNthType.LAST, PimRecurrencePatternDayType.WEEKDAY, 1);
        p.update();
        assertEquals(PimRecurrencePatternType.MONTHLY, p.getType());
        assertEquals(PimRecurrencePatternNthType.LAST, p.getNthType());
        assertEquals(PimRecurrencePatternDayType.WEEKDAY, p.getDayType());
        // The day type is also exposed as the single entry of getDaysOfWeek.
        assertEquals(PimRecurrencePatternDayType.WEEKDAY, p.getDaysOfWeek().elementAt(0));
        assertEquals(END_BY, p.getRecurrenceEndDate());
        assertEquals(at(2027, 1, 29, 9, 0), p.getStartTime());

        // the forms with a recur parameter keep the start
        p = pattern(WEDNESDAY);
        // This overload takes a recur parameter instead of a Pim nth type. It stores recurrence
        // type 3 and leaves the start on the Wednesday, even though that is not a second Tuesday.
        p.createMonthlyEveryNMonths(4, ExchangePimMonthlyRecurParameter.SECOND, PimRecurrencePatternDayType.TUESDAY, 1);
        p.update();
        assertEquals(3, p.getExchangeRecurrencePattern().getRecurrenceType());
        assertEquals(PimRecurrencePatternNthType.SECOND, p.getNthType());
        assertEquals(PimRecurrencePatternDayType.TUESDAY, p.getDayType());
        assertEquals(4, p.getNoOfOccurrences());
        assertEquals(WEDNESDAY, p.getStartTime());

        p = pattern(WEDNESDAY);
        // The end-by form of the same overload: the last Friday, every two months, until END_BY.
        p.createMonthlyEveryNMonths(END_BY, ExchangePimMonthlyRecurParameter.LAST, PimRecurrencePatternDayType.FRIDAY, 2);
        p.update();
        assertEquals(2, p.getInterval());
        assertEquals(PimRecurrencePatternNthType.LAST, p.getNthType());
        assertEquals(END_BY, p.getRecurrenceEndDate());
    }

    @Test
    public void yearlyPatterns() throws Exception
    {
        Date endBy = at(2030, 2, 1, 0, 0);
        ExchangePimRecurrencePatternItem p = pattern(WEDNESDAY);
        // Yearly by count takes its month and day from the start: January, day 13.
        p.createYearlyEveryNYears(3, 1);
        p.update();
        assertEquals(PimRecurrencePatternType.YEARLY, p.getType());
        assertEquals(PimRecurrencePatternMonthType.JANUARY, p.getMonthType());
        assertEquals(new Integer(13), p.getDaysOfMonth().elementAt(0));
        assertEquals(3, p.getNoOfOccurrences());

        p = pattern(WEDNESDAY);
        p.createYearlyEveryNYears(endBy, 1);
        p.update();
        assertEquals(endBy, p.getRecurrenceEndDate());

        p = pattern(WEDNESDAY);
        // First Monday of March, stored as recurrence type 6; the start moves ahead to the first
        // Monday of March, which is day 1.
        p.createYearlyTheNthDayOfMonth(endBy, PimRecurrencePatternNthType.FIRST, PimRecurrencePatternDayType.MONDAY,
            PimRecurrencePatternMonthType.MARCH);
        p.update();
        assertEquals(6, p.getExchangeRecurrencePattern().getRecurrenceType());
        assertEquals(PimRecurrencePatternMonthType.MARCH, p.getMonthType());
        assertEquals(endBy, p.getRecurrenceEndDate());
        assertEquals(at(2027, 3, 1, 9, 0), p.getStartTime());

        // the forms with a recur parameter keep the start
        p = pattern(WEDNESDAY);
        // Third Sunday of April, two occurrences; the recur parameters read back as the matching
        // Pim nth and month types.
        p.createYearly(2, ExchangePimMonthlyRecurParameter.THIRD, PimRecurrencePatternDayType.SUNDAY,
            ExchangePimYearlyRecurParameter.APRIL);
        p.update();
        assertEquals(PimRecurrencePatternType.YEARLY, p.getType());
        assertEquals(PimRecurrencePatternNthType.THIRD, p.getNthType());
        assertEquals(PimRecurrencePatternDayType.SUNDAY, p.getDayType());
        assertEquals(PimRecurrencePatternMonthType.APRIL, p.getMonthType());
        assertEquals(2, p.getNoOfOccurrences());
        assertEquals(WEDNESDAY, p.getStartTime());

        p = pattern(WEDNESDAY);
        p.createYearly(endBy, ExchangePimMonthlyRecurParameter.FIRST, PimRecurrencePatternDayType.WEEKEND_DAY,
            ExchangePimYearlyRecurParameter.JULY);
        p.update();
        // A day class such as WEEKEND_DAY is read back as the first entry of the day list.
        assertEquals(PimRecurrencePatternDayType.WEEKEND_DAY, p.getDaysOfWeek().elementAt(0));
        assertEquals(PimRecurrencePatternMonthType.JULY, p.getMonthType());
        assertEquals(endBy, p.getRecurrenceEndDate());
    }

    @Test
    public void badInputGivesItsCode() throws Exception
    {
        // The setters check their argument at once and throw, without waiting for update.
        ExchangePimRecurrencePatternItem p = pattern(WEDNESDAY);
        Vector notDays = new Vector();
        notDays.add("MONDAY");
        // A null list and a list holding a String instead of a day type both give code 55.
        Vector[] badDays = { null, notDays };
        for (int i = 0; i < badDays.length; i++) {
            try {
                p.setDaysOfWeek(badDays[i]);
                fail("no code 55");
            } catch (PimException e) {
                assertEquals(55, e.getCode());
            }
        }
        Vector day32 = new Vector();
        day32.add(new Integer(32));
        Vector day0 = new Vector();
        day0.add(new Integer(0));
        Vector notInts = new Vector();
        notInts.add("5");
        // Null, the out-of-range days 32 and 0, and a String all give code 56.
        Vector[] badMonthDays = { null, day32, day0, notInts };
        for (int i = 0; i < badMonthDays.length; i++) {
            try {
                p.setDaysOfMonth(badMonthDays[i]);
                fail("no code 56");
            } catch (PimException e) {
                assertEquals(56, e.getCode());
            }
        }

        // An appointment with only an end, and then one with only a start: update of either
        // pattern gives code 59.
        PimAppointmentItem noStart = items.addAppointmentItem();
        noStart.setEndTime(WEDNESDAY);
        p = (ExchangePimRecurrencePatternItem) noStart.getRecurrencePatternItem();
        p.createDailyEveryNDays(2, 1);
        assertCode(59, p);
        PimAppointmentItem noEnd = items.addAppointmentItem();
        noEnd.setStartTime(WEDNESDAY);
        p = (ExchangePimRecurrencePatternItem) noEnd.getRecurrencePatternItem();
        p.createDailyEveryNDays(2, 1);
        assertCode(59, p);

        p = pattern(WEDNESDAY);
        // An interval set alone, with no create call, is refused with code 60.
        p.setInterval(1);
        assertCode(60, p);

        p = pattern(WEDNESDAY);
        // An end-by of 9:30, earlier than the appointment's 10:00 end, is refused with code 61.
        p.createDailyEveryNDays(at(2027, 1, 13, 9, 30), 1);
        assertCode(61, p);
    }
}
