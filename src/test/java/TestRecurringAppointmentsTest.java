/*
 * Two tests run against the shared sample container. The first swaps System.out for a buffer while
 * TestRecurringAppointments.main runs, then checks the printed listing line by line: the month's
 * first and last day, a weekly series with its pattern lines at fixed offsets after its subject,
 * and a single appointment that prints no pattern lines. The second calls
 * createRecurringAppointments on the class's container and finds the new item by subject in the
 * calendar. It then checks the item's start and stored pattern, and checks that a filter window
 * between two occurrences leaves it out.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.lorrono.pim.PimFolderType;
import com.lorrono.pim.PimRecurrencePatternDayType;
import com.lorrono.pim.PimRecurrencePatternMonthType;
import com.lorrono.pim.PimRecurrencePatternNthType;
import com.lorrono.pim.PimRecurrencePatternType;
import com.lorrono.pim.exchange.ExchangePimRecurrencePatternItem;
import com.lorrono.pim.exchange.Logons;
import com.lorrono.pim.interfaces.PimAppointmentItem;
import com.lorrono.pim.interfaces.PimAppointmentItemFilter;
import com.lorrono.pim.interfaces.PimAppointmentItems;
import com.lorrono.pim.interfaces.PimCalendar;
import com.lorrono.pim.interfaces.PimContainer;
import com.lorrono.pim.interfaces.PimRecurrencePatternItem;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The sample's listing through main (which logs on and off by itself), and its
 * yearly appointment. The class's own logon ends before main logs on.
 */
public class TestRecurringAppointmentsTest
{
    private static PimContainer container;

    @BeforeClass
    public static void logon() throws Exception
    {
        container = Logons.sampleUser();
    }

    @AfterClass
    public static void logoff() throws Exception
    {
        container.logoff();
    }

    @Test
    public void mainListsThisMonthsAppointments() throws Exception
    {
        PrintStream out = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        // Autoflush so everything main prints reaches the buffer; the finally restores System.out
        // even if main throws, so later tests still print normally.
        System.setOut(new PrintStream(buffer, true));
        try {
            TestRecurringAppointments.main(new String[0]);
        } finally {
            System.setOut(out);
        }
        // Splitting on an optional carriage return lets the comparison work with either line
        // ending; the raw List is why elements are cast to String below.
        List lines = Arrays.asList(buffer.toString().split("\\r?\\n"));

        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.DAY_OF_MONTH, 1);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        // Milliseconds are left as they are, which is harmless: Date.toString prints only down to
        // seconds.
        assertEquals("The Date is: " + cal.getTime(), lines.get(0));
        // Same midnight time on the month's last day, e.g. the 28th in February of a non-leap
        // year.
        cal.set(Calendar.DAY_OF_MONTH, cal.getActualMaximum(Calendar.DAY_OF_MONTH));
        assertEquals("The Date is: " + cal.getTime(), lines.get(1));

        int series = lines.indexOf("Subject: Weekly status meeting");
        // indexOf gives -1 when the subject is missing, and requiring more than 1 also puts it
        // after the two date lines; the whole output is the failure message.
        assertTrue(buffer.toString(), series > 1);
        assertEquals("Recurrence Pattern: WEEKLY", lines.get(series + 2));
        assertEquals("Interval is: 1", lines.get(series + 3));
        assertEquals("Number of Occurrences: -1", lines.get(series + 4));

        int plain = lines.indexOf("Subject: Dentist");
        assertTrue(buffer.toString(), plain > 1);
        assertTrue(((String) lines.get(plain + 1)).startsWith("Start: "));
        // The Dentist entry ends the output or is followed directly by the next Subject line, so
        // it has no pattern lines.
        assertTrue(buffer.toString(), lines.size() == plain + 2
            || ((String) lines.get(plain + 2)).startsWith("Subject: "));
    }

    @Test
    public void createRecurringAppointmentsStoresTheLastSaturdayOfMay() throws Exception
    {
        Date before = new Date();
        TestRecurringAppointments.createRecurringAppointments(container);

        PimCalendar calendar = (PimCalendar) container.getFolder(PimFolderType.CALENDAR);
        PimAppointmentItems items = calendar.getAppointmentItems();
        PimAppointmentItem item = items.getFirstAppointmentItem();
        // The constant is on the left so a null subject doesn't throw; the loop leaves item null
        // when it runs out, which assertNotNull reports.
        while (item != null && !"########".equals(item.getSubject())) {
            item = items.getNextAppointmentItem();
        }
        assertNotNull(item);

        Calendar start = Calendar.getInstance();
        start.setTime(item.getStartTime());
        assertEquals(Calendar.MAY, start.get(Calendar.MONTH));
        assertEquals(Calendar.SATURDAY, start.get(Calendar.DAY_OF_WEEK));
        // May has 31 days, so a day above 24 lies in its last week (25 to 31), which with SATURDAY
        // means the last Saturday.
        assertTrue(start.get(Calendar.DAY_OF_MONTH) > 31 - 7);
        assertEquals(5, start.get(Calendar.HOUR_OF_DAY));
        assertEquals(30, start.get(Calendar.MINUTE));
        // The allowance of a day before creation still accepts a start at 05:30 on the day the
        // test runs. The 3600000L keeps the product long: 366 * 24 * 3600000 is 31,622,400,000,
        // past the int range.
        assertTrue(item.getStartTime().getTime() > before.getTime() - 24 * 3600000L);
        assertTrue(item.getStartTime().getTime() < before.getTime() + 366 * 24 * 3600000L);

        PimRecurrencePatternItem pattern = item.getRecurrencePatternItem();
        ExchangePimRecurrencePatternItem stored = (ExchangePimRecurrencePatternItem) pattern;
        // The cast reaches the raw recurrence type and the month type, which are checked alongside
        // the interface's own getters.
        assertEquals(6, stored.getExchangeRecurrencePattern().getRecurrenceType());
        assertEquals(PimRecurrencePatternMonthType.MAY, stored.getMonthType());
        assertEquals(PimRecurrencePatternType.YEARLY, pattern.getType());
        assertEquals(PimRecurrencePatternNthType.LAST, pattern.getNthType());
        assertEquals(PimRecurrencePatternDayType.SATURDAY, pattern.getDayType());
        assertEquals(3, pattern.getNoOfOccurrences());

        // a month between two occurrences of the series leaves it out of the window
        PimAppointmentItemFilter filter = items.getAppointmentItemFilter();
        // E.g. a first occurrence on the last Saturday of May gives a window from late November to
        // late December, which no yearly May occurrence can fall in.
        start.add(Calendar.MONTH, 6);
        filter.setStartTime(start.getTime());
        start.add(Calendar.MONTH, 1);
        filter.setEndTime(start.getTime());
        for (item = items.getFirstAppointmentItem(); item != null; item = items.getNextAppointmentItem()) {
            assertFalse("########".equals(item.getSubject()));
        }
    }
}
