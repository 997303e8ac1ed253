/*
 * Tests the calendar folder of a logged-on container. One test builds an appointment with a
 * reminder and a busy status, reads it back by ID, checks the month-window walk, updates it to
 * all-day and deletes it. The other adds meeting recipients, sends, and follows the request
 * through the Sent, Inbox and Deleted folders. Both tests share the static container and calendar
 * opened once in logon and closed in logoff, so every call runs inside one session.
 */
package com.lorrono.pim.exchange;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.lorrono.messaging.exchange.ExchangeMeetingItem;
import com.lorrono.messaging.exchange.util.ExchangeBusyStatusType;
import com.lorrono.messaging.exchange.util.ExchangeMapiType;
import com.lorrono.pim.PimBusyStatusType;
import com.lorrono.pim.PimCalendarType;
import com.lorrono.pim.PimFolderType;
import com.lorrono.pim.PimImportanceType;
import com.lorrono.pim.PimRecipientType;
import com.lorrono.pim.interfaces.PimAppointmentItem;
import com.lorrono.pim.interfaces.PimAppointmentItemFilter;
import com.lorrono.pim.interfaces.PimAppointmentItems;
import com.lorrono.pim.interfaces.PimCalendar;
import com.lorrono.pim.interfaces.PimContainer;
import com.lorrono.pim.interfaces.PimItem;
import com.lorrono.pim.interfaces.PimItems;
import com.lorrono.pim.interfaces.PimRecipientItems;

import java.util.Calendar;
import java.util.Date;
import java.util.Vector;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Appointments of the calendar (add, read back, window, walk, update, delete,
 * reminder, organizer) and meeting requests.
 */
public class ExchangePimAppointmentItemsTest
{
    /**
     * Shared by both tests; set in logon before any test runs and released by logoff after the
     * last one.
     */
    private static PimContainer container;
    private static PimCalendar calendar;

    @BeforeClass
    public static void logon() throws Exception
    {
        container = Logons.sampleUser();
        calendar = (PimCalendar) container.getFolder(PimFolderType.CALENDAR);
    }

    @AfterClass
    public static void logoff() throws Exception
    {
        container.logoff();
    }

    /**
     * Builds a local Date with a one-based month, so month 3 becomes Calendar index 2. clear()
     * first zeroes seconds and milliseconds, so two calls with the same arguments give equal
     * Dates, which the start and end time assertions rely on.
     */
    private static Date at(int year, int month, int day, int hour, int minute)
    {
        Calendar cal = Calendar.getInstance();
        cal.clear();
        cal.set(year, month - 1, day, hour, minute);
        return cal.getTime();
    }

    /** The subjects the walk sees in a month of 2027. */
    private static Vector subjectsIn(int month) throws Exception
    {
        // A fresh collection is fetched on each call, so the filter set here applies only to this
        // walk. The window runs from midnight on day 1 to midnight on day 28 of the month.
        PimAppointmentItems items = calendar.getAppointmentItems();
        PimAppointmentItemFilter filter = items.getAppointmentItemFilter();
        filter.setStartTime(at(2027, month, 1, 0, 0));
        filter.setEndTime(at(2027, month, 28, 0, 0));
        Vector subjects = new Vector();
        // The walk ends when getNextAppointmentItem returns null. Subjects are collected in the
        // order the walk returns them, duplicates included.
        for (PimAppointmentItem item = items.getFirstAppointmentItem(); item != null; item = items.getNextAppointmentItem()) {
            subjects.add(item.getSubject());
        }
        return subjects;
    }

    @Test
    public void appointmentIsAddedReadFilteredUpdatedAndDeleted() throws Exception
    {
        // The cast to the Exchange class gives access to getExchangeAppointmentItem and to the
        // Exchange reminder used below.
        ExchangePimAppointmentItem item = (ExchangePimAppointmentItem) calendar.getAppointmentItems().addAppointmentItem();
        item.setSubject("Review");
        item.setLocation("Room 7");
        item.setText("Open points");
        item.setStartTime(at(2027, 3, 10, 14, 0));
        item.setEndTime(at(2027, 3, 10, 15, 30));
        item.setImportance(PimImportanceType.HIGH);
        item.setBusyStatusType(PimBusyStatusType.OUT_OF_OFFICE);
        // The reminder is attached before update, so it is written together with the appointment;
        // its 30 minutes are checked on the read-back copy.
        ExchangePimReminderItem reminder = (ExchangePimReminderItem) item.addReminderItem();
        reminder.setReminderSet(true);
        reminder.setMinutesBeforeStart(30);
        item.update();

        // The ID is taken after update has stored the item, and getItem loads the item by that ID,
        // so the checks below go through the store.
        String id = item.getID();
        ExchangePimAppointmentItem read = (ExchangePimAppointmentItem) calendar.getAppointmentItems().getItem(id);
        assertEquals("Review", read.getSubject());
        assertEquals("Room 7", read.getLocation());
        assertEquals("Open points", read.getText());
        assertEquals(at(2027, 3, 10, 14, 0), read.getStartTime());
        assertEquals(at(2027, 3, 10, 15, 30), read.getEndTime());
        assertEquals(PimImportanceType.HIGH, read.getImportance());
        assertFalse(read.isAllDayEvent());
        // Busy status is checked on the raw Exchange field rather than through a Pim getter. The
        // Pim OUT_OF_OFFICE value must arrive as the Exchange CDO_OUT_OF_OFFICE constant, boxed as
        // an Integer.
        assertEquals(new Integer(ExchangeBusyStatusType.CDO_OUT_OF_OFFICE), read.getExchangeAppointmentItem().getFields()
            .getItem("0x8205", "0220060000000000C000000000000046").getValue());
        // No recurrence was set, so the read item reports no pattern.
        assertNull(read.getRecurrencePatternItem());
        ExchangePimReminderItem readReminder = (ExchangePimReminderItem) read.getReminderItem();
        assertTrue(readReminder.isReminderSet());
        assertEquals(30, readReminder.getMinutesBeforeStart());
        // The organizer is the logged-on account, although this test calls no setter for it.
        assertEquals("sampleuser@corp.example", read.getOrganizer().getEmailAddress());

        // The March window must hold the new item and an existing appointment of the store, and
        // must leave out another stored one. The February window must not hold the new item.
        Vector march = subjectsIn(3);
        assertTrue(march.toString(), march.contains("Review"));
        assertTrue(march.toString(), march.contains("Weekly status meeting"));
        assertFalse(march.toString(), march.contains("Dentist"));
        assertFalse(subjectsIn(2).contains("Review"));

        // The read copy is changed, not the original, so this checks that an item loaded by ID can
        // be written back.
        read.setSubject("Review moved");
        read.setAllDayEvent(true);
        read.update();
        ExchangePimAppointmentItem updated = (ExchangePimAppointmentItem) calendar.getAppointmentItems().getItem(id);
        assertEquals("Review moved", updated.getSubject());
        assertTrue(updated.isAllDayEvent());

        // After delete, the March walk no longer returns the renamed subject.
        updated.delete();
        assertFalse(subjectsIn(3).contains("Review moved"));
    }

    @Test
    public void meetingRequestIsSentToItsRecipients() throws Exception
    {
        // The Sent folder's count is taken before sending and used as the baseline.
        ExchangePimFolder sent = (ExchangePimFolder) container.getFolder(PimFolderType.SENT);
        int sentBefore = sent.getMailItems().getCount();

        ExchangePimAppointmentItem meeting = (ExchangePimAppointmentItem) calendar.getAppointmentItems().addAppointmentItem();
        meeting.setSubject("Planning");
        meeting.setStartTime(at(2027, 2, 3, 10, 0));
        meeting.setEndTime(at(2027, 2, 3, 11, 0));
        PimRecipientItems recipients = meeting.getRecipientItems();
        // Each recipient is added through the collection and committed with its own update before
        // the count is checked.
        ExchangePimMeetingRecipientItem recipient = (ExchangePimMeetingRecipientItem) recipients.addItem();
        recipient.setEmailAddress("colleague@corp.example");
        recipient.setRecipientType(PimRecipientType.TO);
        recipient.update();
        assertEquals(1, meeting.getRecipientItems().getCount());
        // The display name is resolved from the address; the test never sets it.
        assertEquals("Second Colleague", ((ExchangePimRecipientItem) meeting.getRecipientItems().getFirstItem()).getName());
        // The account itself is added as CC, which lets its own Inbox receive the request that is
        // looked up at the end.
        ExchangePimMeetingRecipientItem me = (ExchangePimMeetingRecipientItem) recipients.addItem();
        me.setEmailAddress("sampleuser@corp.example");
        me.setRecipientType(PimRecipientType.CC);
        me.update();

        // an appointment is not sent
        meeting.send();
        assertEquals(sentBefore, sent.getMailItems().getCount());

        // send produces a message only after the type is MEETING and the item has been updated.
        meeting.setType(PimCalendarType.MEETING);
        meeting.update();
        meeting.send();
        ExchangePimMailItems sentItems = sent.getMailItems();
        assertEquals(sentBefore + 1, sentItems.getCount());
        // The new request is taken as the last item in Sent. Its message object must be a meeting
        // item whose subject field carries the appointment's subject.
        Object request = ((ExchangePimMailItem) sentItems.getLastItem()).getMessageObject();
        assertTrue(request instanceof ExchangeMeetingItem);
        assertEquals("Planning", ((ExchangeMeetingItem) request).getFields().getItem(ExchangeMapiType.CDO_SUBJECT).getValue());

        // in the recipient's Inbox the request is walked, read and deleted as mail
        PimItems inbox = ((ExchangePimFolder) container.getFolder(PimFolderType.INBOX)).getMailItems();
        PimItem received = inbox.getFirstItem();
        // The loop stops at the first message with the subject, or at the end of the collection,
        // where received is null.
        while (received != null && !"Planning".equals(((ExchangePimMailItem) received).getSubject())) {
            received = inbox.getNextItem();
        }
        assertTrue(((ExchangePimMailItem) received).getMessageObject() instanceof ExchangeMeetingItem);
        assertNotNull(received.getID());
        // Deleting the received request moves it to Deleted Items, where it is the last entry.
        received.delete();
        PimItems deleted = ((ExchangePimFolder) container.getFolder(PimFolderType.DELETED)).getMailItems();
        assertEquals("Planning", ((ExchangePimMailItem) deleted.getLastItem()).getSubject());
    }
}
