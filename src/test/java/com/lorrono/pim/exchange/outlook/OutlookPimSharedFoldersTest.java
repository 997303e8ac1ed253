/*
 * Runs against one container logged on with the Outlook location set, so another user's calendar
 * and address book are read through Outlook. The window helper builds a date-filtered appointment
 * list. The tests check which items that list yields, how recurrence patterns read back and count
 * occurrences, how an added recipient resolves, and how a distribution list exposes its members.
 * The tests share the container and the colleague's folders, and some add appointments, so what
 * one test sees can depend on what another wrote.
 */
package com.lorrono.pim.exchange.outlook;

import static org.junit.Assert.*;

import com.lorrono.pim.PimBusyStatusType;
import com.lorrono.pim.PimFolderType;
import com.lorrono.pim.PimRecipientType;
import com.lorrono.pim.PimRecurrencePatternDayType;
import com.lorrono.pim.PimRecurrencePatternType;
import com.lorrono.pim.exceptions.PimException;
import com.lorrono.pim.exchange.ExchangePimContainer;
import com.lorrono.pim.exchange.Logons;
import com.lorrono.pim.interfaces.*;

import java.util.Calendar;
import java.util.Vector;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** Another user's calendar and contacts through Outlook (store file: colleague's folders). */
public class OutlookPimSharedFoldersTest
{
    private static ExchangePimContainer container;

    @BeforeClass
    public static void logon() throws Exception
    {
        // The third argument sets the Outlook location; with null, as in the sample user logon,
        // shared folders fail with -2.
        container = (ExchangePimContainer) Logons.logon("sampleuser", "<password>", "ocxhost.example");
    }

    @AfterClass
    public static void logoff() throws Exception
    {
        container.logoff();
    }

    /**
     * Fetches the colleague's calendar anew on each call and filters it from today plus fromDays
     * to today plus toDays, keeping the current time of day. The end is reached by moving the same
     * Calendar by toDays - fromDays: for (-15, 15) the start is 15 days back, and moving 30 days
     * on puts the end 15 days ahead.
     */
    private static PimAppointmentItems window(int fromDays, int toDays) throws PimException
    {
        PimCalendar calendar = (PimCalendar) container.getFolder(PimFolderType.CALENDAR, "colleague");
        PimAppointmentItems items = calendar.getAppointmentItems();
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, fromDays);
        items.getAppointmentItemFilter().setStartTime(c.getTime());
        c.add(Calendar.DATE, toDays - fromDays);
        items.getAppointmentItemFilter().setEndTime(c.getTime());
        return items;
    }

    @Test
    public void colleaguesCalendarAndContacts() throws Exception
    {
        // a month around today, filtered as the sample does: the series with no end and today's
        // plain appointment show; the plain one has no pattern, stays plain and saves
        PimAppointmentItems items = window(-15, 15);
        PimAppointmentItem series = items.getFirstAppointmentItem();
        assertEquals("Team sync", series.getSubject());
        PimAppointmentItem plain = items.getNextAppointmentItem();
        assertEquals("Budget review", plain.getSubject());
        assertNull(items.getNextAppointmentItem());
        // The plain appointment has no pattern, and updating it must not create one: the fresh
        // window below reads it back still without a pattern.
        assertNull(plain.getRecurrencePatternItem());
        plain.update();
        PimAppointmentItems again = window(-15, 15);
        again.getFirstAppointmentItem();
        assertNull(again.getNextAppointmentItem().getRecurrencePatternItem());
        PimRecurrencePatternItem pattern = series.getRecurrencePatternItem();
        assertEquals(PimRecurrencePatternType.WEEKLY, pattern.getType());
        assertEquals(1, pattern.getInterval());
        // Zero occurrences marks the series that has no end.
        assertEquals(0, pattern.getNoOfOccurrences());
        Vector days = pattern.getDaysOfWeek();
        assertEquals(2, days.size());
        // Exactly Monday and Wednesday; the order within the Vector is not checked.
        assertTrue(days.contains(PimRecurrencePatternDayType.MONDAY) && days.contains(PimRecurrencePatternDayType.WEDNESDAY));

        // recipients of the appointment
        PimRecipientItems recipients = series.getRecipientItems();
        // An item from addItem is the new-recipient type and is written by update; read back from
        // the list, the same recipient is the old-recipient type.
        OutlookNewPimRecipientItem added = (OutlookNewPimRecipientItem) recipients.addItem();
        added.setEmailAddress("sampleuser");
        added.setRecipientType(PimRecipientType.CC);
        added.update();
        OutlookOldPimRecipientItem read = (OutlookOldPimRecipientItem) recipients.getFirstItem();
        // The bare alias set above comes back resolved to a display name and a full address, and
        // the CC type is kept.
        assertEquals("Sample User", read.getName());
        assertEquals("sampleuser@corp.example", read.getEmailAddress());
        assertEquals(PimRecipientType.CC, read.getRecipientType());

        // contacts: a contact and a distribution list with its members
        PimAddressBook book = (PimAddressBook) container.getFolder(PimFolderType.PERSONAL_ADDRESS_BOOK, "colleague");
        PimAddressEntryItems entries = book.getAddressEntryItems();
        PimAddressEntryItem contact = entries.getFirstAddressEntryItem();
        assertEquals("Jordan Supplier", contact.getName());
        assertEquals("jordan@supplier.example", contact.getEmailAddress());
        // The address book holds exactly two entries, the contact first and the list second; the
        // weekly test below relies on that order.
        PimAddressEntryItem list = entries.getNextAddressEntryItem();
        assertEquals("Review board", list.getName());
        assertNull(entries.getNextAddressEntryItem());

        // Three members in this order: the sample user, the colleague by address, and the outside
        // contact; getItem with a member's ID returns that same member.
        PimAddressEntryItems members = ((OutlookPimContactDistListItem) list).getMembers();
        assertEquals(3, members.getCount());
        assertEquals("Sample User", members.getFirstAddressEntryItem().getName());
        assertEquals("colleague@corp.example", members.getNextAddressEntryItem().getEmailAddress());
        PimAddressEntryItem outside = members.getNextAddressEntryItem();
        assertEquals("jordan@supplier.example", outside.getEmailAddress());
        assertNull(members.getNextAddressEntryItem());
        assertEquals("jordan@supplier.example", ((PimAddressEntryItem) members.getItem(outside.getID())).getEmailAddress());
    }

    @Test
    public void dateWindow() throws Exception
    {
        // a window that ends before the series starts (-90d) holds nothing
        assertNull(window(-200, -100).getFirstAppointmentItem());

        // a series that ended before the window is left out by its range
        PimAppointmentItems items = window(-15, 15);
        PimAppointmentItem finished = items.addAppointmentItem();
        finished.setSubject("Finished series");
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, -60);
        finished.setStartTime(c.getTime());
        c.add(Calendar.HOUR_OF_DAY, 1);
        finished.setEndTime(c.getTime());
        // Outlook makes an appointment recurring when asked for its pattern
        ((OutlookPimAppointmentItem) finished).getOutlookAppointmentItem().getRecurrencePattern();
        PimRecurrencePatternItem pattern = finished.getRecurrencePatternItem();
        ((OutlookPimRecurrencePatternItem) pattern).createDailyEveryNDays(2, 1);
        // As the weekly test shows, the first argument is the occurrence count, so this series
        // ends about 59 days back, well before the -15 window; the pattern is updated before its
        // appointment.
        pattern.update();
        finished.update();
        // The earlier window does list the new series, so it was saved; the -15 to 15 list still
        // yields only the two older items.
        assertEquals(2, window(-90, -30).getCount());
        assertEquals("Team sync", items.getFirstAppointmentItem().getSubject());
        assertEquals("Budget review", items.getNextAppointmentItem().getSubject());
        assertNull(items.getNextAppointmentItem());
    }

    @Test
    public void weeklyCountIsScaledOnceAndAListMemberHasNoBusyStatus() throws Exception
    {
        // a weekly pattern of 3 weeks on two days counts 6 occurrences, however often it is updated
        PimCalendar calendar = (PimCalendar) container.getFolder(PimFolderType.CALENDAR, "colleague");
        PimAppointmentItem appointment = calendar.getAppointmentItems().addAppointmentItem();
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, 60);
        appointment.setStartTime(c.getTime());
        c.add(Calendar.HOUR_OF_DAY, 1);
        appointment.setEndTime(c.getTime());
        ((OutlookPimAppointmentItem) appointment).getOutlookAppointmentItem().getRecurrencePattern();
        OutlookPimRecurrencePatternItem pattern = (OutlookPimRecurrencePatternItem) appointment.getRecurrencePatternItem();
        Vector days = new Vector();
        days.add(PimRecurrencePatternDayType.MONDAY);
        days.add(PimRecurrencePatternDayType.WEDNESDAY);
        // Three weeks on Monday and Wednesday counts 3 × 2 = 6 occurrences; the second update must
        // not scale it again to 12.
        pattern.createWeeklyEveryNWeeks(3, 1, days);
        pattern.update();
        pattern.update();
        assertEquals(6, pattern.getNoOfOccurrences());
        // a day given twice counts once, and a daily count set up afterwards is not scaled
        days.add(PimRecurrencePatternDayType.MONDAY);
        // The list now holds Monday twice, but the distinct days still number two, so the count
        // stays 6 rather than 9.
        pattern.createWeeklyEveryNWeeks(3, 1, days);
        pattern.update();
        assertEquals(6, pattern.getNoOfOccurrences());
        // A daily pattern set after the weekly one keeps its count of 4 instead of being scaled by
        // the earlier two days.
        pattern.createDailyEveryNDays(4, 1);
        pattern.update();
        assertEquals(4, pattern.getNoOfOccurrences());

        // a member of a personal distribution list has no busy status to read
        PimAddressBook book = (PimAddressBook) container.getFolder(PimFolderType.PERSONAL_ADDRESS_BOOK, "colleague");
        PimAddressEntryItems entries = book.getAddressEntryItems();
        // Skips the contact; the second entry is the distribution list, as in the first test.
        entries.getFirstItem();
        OutlookPimContactDistListItem list = (OutlookPimContactDistListItem) entries.getNextItem();
        OutlookPimDistListSingleItem member = (OutlookPimDistListSingleItem) list.getMembers().getFirstItem();
        // Both bounds are the appointment's end time, with 30 as the last argument; a list member
        // answers UNKNOWN rather than throwing.
        assertEquals(PimBusyStatusType.UNKNOWN, member.getBusyStatusType(c.getTime(), c.getTime(), 30));
    }

    @Test
    public void userThatDoesNotResolve() throws Exception
    {
        // An alias that resolves to no user fails the same way as a missing Outlook logon, with
        // code -2 once the items are read.
        PimCalendar calendar = (PimCalendar) container.getFolder(PimFolderType.CALENDAR, "nobody");
        try {
            calendar.getAppointmentItems();
            fail("calendar of an unknown user");
        } catch (PimException e) {
            assertEquals(-2L, e.getCode());
        }
        PimAddressBook book = (PimAddressBook) container.getFolder(PimFolderType.PERSONAL_ADDRESS_BOOK, "nobody");
        try {
            book.getAddressEntryItems();
            fail("contacts of an unknown user");
        } catch (PimException e) {
            assertEquals(-2L, e.getCode());
        }
    }
}
