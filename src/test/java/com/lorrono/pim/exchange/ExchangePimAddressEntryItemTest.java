/*
 * Tests the global address book, whose entries are two users and a distribution list, three in
 * all, plus the logged-on user. The helpers fetch the entry collection, filter it by name, join
 * matched names with "|", and call a method by reflection to return the PimException code it
 * throws, or 0. The tests read the fields of one entry, filter on each field and combine filters
 * with AND or OR, work out busy status from a tentative appointment added beside an existing one,
 * and check that setters, delete and addMembers are refused with their own codes. The appointment
 * added for the busy status test stays in the calendar afterwards.
 */
package com.lorrono.pim.exchange;

import static org.junit.Assert.*;

import com.lorrono.pim.PimBusyStatusType;
import com.lorrono.pim.PimFilterOperandType;
import com.lorrono.pim.PimFolderType;
import com.lorrono.pim.exceptions.PimException;
import com.lorrono.pim.interfaces.PimAddressBook;
import com.lorrono.pim.interfaces.PimAddressEntryItem;
import com.lorrono.pim.interfaces.PimAddressEntryItems;
import com.lorrono.pim.interfaces.PimAppointmentItem;
import com.lorrono.pim.interfaces.PimCalendar;
import com.lorrono.pim.interfaces.PimContainer;

import java.lang.reflect.InvocationTargetException;
import java.util.Calendar;
import java.util.Date;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** The global address book over the store file's accounts and list, and the current user. */
public class ExchangePimAddressEntryItemTest
{
    /** The fields an address-book filter can restrict on, each with a getter and a setter of that name. */
    private static final String[] FIELDS = { "FirstName", "LastName", "EmailAddress", "BusinessTelephoneNumber",
        "HomeTelephoneNumber", "MobileTelephoneNumber", "BusinessFaxNumber", "Title", "CompanyName", "HomeStreet",
        "HomeCity", "HomeState", "HomeZip", "HomeCountry", "BusinessStreet", "BusinessCity", "BusinessState",
        "BusinessZip", "BusinessCountry" };

    /** Of those, the ones where Sample User's value is also Second Colleague's. */
    private static final String BOTH = "CompanyName,BusinessCity,BusinessCountry,";

    /**
     * One logon serves every test in the class.
     */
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

    private static PimAddressEntryItems entries() throws Exception
    {
        return ((PimAddressBook) container.getFolder(PimFolderType.GLOBAL_ADDRESS_BOOK)).getAddressEntryItems();
    }

    private static PimAddressEntryItems withName(String name) throws Exception
    {
        PimAddressEntryItems items = entries();
        // The filter belongs to this collection and restricts its following getFirst and getNext
        // calls.
        items.getAddressEntryItemFilter().setName(name);
        return items;
    }

    private static ExchangePimAddressEntryItem byName(String name) throws Exception
    {
        // Null when no entry matches the name.
        return (ExchangePimAddressEntryItem) withName(name).getFirstAddressEntryItem();
    }

    private static String names(PimAddressEntryItems items) throws Exception
    {
        StringBuffer sb = new StringBuffer();
        for (PimAddressEntryItem i = items.getFirstAddressEntryItem(); i != null; i = items.getNextAddressEntryItem()) {
            // The separator goes only before the second and later names, e.g. "A|B"; no match
            // gives "".
            sb.append(sb.length() > 0 ? "|" : "").append(i.getName());
        }
        return sb.toString();
    }

    private static long code(Object target, String method, Class type, Object arg) throws Exception
    {
        try {
            // An empty Class array finds the no-argument method when no type is given; invoke
            // wraps anything the method throws in InvocationTargetException, whose cause is read
            // as a PimException.
            target.getClass().getMethod(method, type == null ? new Class[0] : new Class[] { type })
                .invoke(target, type == null ? new Object[0] : new Object[] { arg });
        } catch (InvocationTargetException e) {
            return ((PimException) e.getCause()).getCode();
        }
        // A call that returns normally gives 0, so an assertion expecting a code fails.
        return 0;
    }

    private static Date dentistDay(int hour, int minute, int second)
    {
        // the store file's "Dentist" is on the 15th (m+14d), 10:00-11:00, out of office
        Calendar c = Calendar.getInstance();
        // The 15th of the current month at the given time, milliseconds zeroed, so the boundaries
        // meet exactly, e.g. dentistDay(11, 0, 0) is both the Dentist's end and the new
        // appointment's start.
        c.set(Calendar.DAY_OF_MONTH, 15);
        c.set(Calendar.HOUR_OF_DAY, hour);
        c.set(Calendar.MINUTE, minute);
        c.set(Calendar.SECOND, second);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTime();
    }

    @Test
    public void filterByNameAndReadFields() throws Exception
    {
        PimAddressBook gal = (PimAddressBook) container.getFolder(PimFolderType.GLOBAL_ADDRESS_BOOK);
        PimAddressEntryItems items = gal.getAddressEntryItems();
        items.getAddressEntryItemFilter().setName("Sample User");
        ExchangePimAddressEntryItem e = (ExchangePimAddressEntryItem) items.getFirstAddressEntryItem();
        assertEquals("Sample User", e.getName());
        assertEquals("sampleuser@corp.example", e.getEmailAddress());
        assertEquals("Sample", e.getFirstName());
        assertEquals("User", e.getLastName());
        assertEquals("+1 555 0100", e.getBusinessTelephoneNumber());
        assertEquals("Test Engineer", e.getTitle());
        assertEquals("1 Main Street", e.getBusinessStreet());
        assertEquals("12 Elm Street", e.getHomeStreet());
        assertNull(items.getNextAddressEntryItem());
    }

    @Test
    public void currentUser() throws Exception
    {
        PimAddressEntryItem me = ((ExchangePimContainer) container).getCurrentUser();
        assertEquals("Sample User", me.getName());
        assertEquals("sampleuser@corp.example", me.getEmailAddress());
    }

    @Test
    public void filterSettersRestrictOnTheirFieldsAndOr() throws Exception
    {
        ExchangePimAddressEntryItem sample = byName("Sample User");
        for (int i = 0; i < FIELDS.length; i++) {
            PimAddressEntryItems items = entries();
            Object filter = items.getAddressEntryItemFilter();
            // Each field's value is read from the sample entry by its getter and set on a fresh
            // filter through the setter of the same name.
            String value = (String) sample.getClass().getMethod("get" + FIELDS[i], new Class[0]).invoke(sample, new Object[0]);
            filter.getClass().getMethod("set" + FIELDS[i], new Class[] { String.class }).invoke(filter, new Object[] { value });
            // Matching on the comma-terminated name checks whole entries of the list, e.g.
            // "BusinessCity,".
            boolean shared = BOTH.indexOf(FIELDS[i] + ",") >= 0;
            assertEquals(FIELDS[i], shared ? "Sample User|Second Colleague" : "Sample User", names(items));
        }
        // setName: last name, first name or display name
        assertEquals("Second Colleague", names(withName("Colleague")));
        assertEquals("Second Colleague", names(withName("Sec")));
        assertEquals("Project Team", names(withName("Project")));
        assertEquals("", names(withName("Nobody")));
        // fields are AND-ed until the operand OR
        PimAddressEntryItems items = entries();
        ExchangePimAddressEntryItemFilter f = (ExchangePimAddressEntryItemFilter) items.getAddressEntryItemFilter();
        f.setFirstName("Sample");
        f.setTitle("Project");
        // Under AND, first name Sample and title Project match no entry; under OR, each of those
        // conditions matches one user, which gives both names.
        assertEquals("", names(items));
        f.setOperand(PimFilterOperandType.OR);
        assertEquals("Sample User|Second Colleague", names(items));
    }

    @Test
    public void busyStatusOrderAndIntervalClamping() throws Exception
    {
        // a tentative half hour right after the Dentist
        PimAppointmentItem a = ((PimCalendar) container.getFolder(PimFolderType.CALENDAR)).getAppointmentItems().addAppointmentItem();
        a.setSubject("Maybe");
        a.setStartTime(dentistDay(11, 0, 0));
        a.setEndTime(dentistDay(11, 30, 0));
        ((ExchangePimAppointmentItem) a).setBusyStatusType(PimBusyStatusType.TENTATIVE);
        a.update();

        ExchangePimAddressEntryItem e = byName("Sample User");
        assertSame(PimBusyStatusType.OUT_OF_OFFICE, e.getBusyStatusType(dentistDay(10, 0, 0), dentistDay(11, 0, 0), 30));
        // The result is the least busy slot: 10:00 to 11:30 in 30-minute slots gives
        // OUT_OF_OFFICE, OUT_OF_OFFICE, TENTATIVE and expects TENTATIVE; 10:00 to 12:00 adds a
        // free slot and expects FREE.
        assertSame(PimBusyStatusType.TENTATIVE, e.getBusyStatusType(dentistDay(10, 0, 0), dentistDay(11, 30, 0), 30));
        assertSame(PimBusyStatusType.FREE, e.getBusyStatusType(dentistDay(10, 0, 0), dentistDay(12, 0, 0), 30));
        // no status fills the interval
        assertSame(PimBusyStatusType.BUSY, e.getBusyStatusType(dentistDay(10, 30, 0), dentistDay(11, 30, 0), 60));
        // the interval is clamped to the span, and to at least one minute
        assertSame(PimBusyStatusType.OUT_OF_OFFICE, e.getBusyStatusType(dentistDay(10, 0, 0), dentistDay(10, 30, 0), 60));
        // E.g. 10:00:00 to 10:00:30 with 5 minutes: the interval shrinks to the 30-second span,
        // then grows to one minute, a slot inside the Dentist.
        assertSame(PimBusyStatusType.OUT_OF_OFFICE, e.getBusyStatusType(dentistDay(10, 0, 0), dentistDay(10, 0, 30), 5));
        // a list has no calendar
        assertSame(PimBusyStatusType.UNKNOWN, byName("Project Team").getBusyStatusType(dentistDay(10, 0, 0), dentistDay(11, 0, 0), 30));
        // An end of 9:00 is before the 10:00 start and 10:00 equals it, and both are refused with
        // code 13; fail throws AssertionError, which the catch for PimException lets through.
        for (int end = 9; end <= 10; end++) {
            try {
                e.getBusyStatusType(dentistDay(10, 0, 0), dentistDay(end, 0, 0), 30);
                fail("end " + end + ":00");
            } catch (PimException x) {
                assertEquals(13L, x.getCode());
            }
        }
    }

    @Test
    public void settersAndDeleteRefused() throws Exception
    {
        ExchangePimAddressEntryItem e = byName("Sample User");
        for (int i = 0; i < FIELDS.length; i++) {
            // Every field setter on a directory entry is refused with code 10.
            assertEquals(FIELDS[i], 10L, code(e, "set" + FIELDS[i], String.class, "x"));
        }
        assertEquals(11L, code(e, "delete", null, null));
        // The count is still 3, so the refused delete removed nothing.
        assertEquals(3, entries().getCount());
    }

    @Test
    public void distributionListMembersAndAddMembers() throws Exception
    {
        ExchangePimAddressEntryItem team = byName("Project Team");
        assertEquals("team@corp.example", team.getEmailAddress());
        assertEquals("Sample User|Second Colleague", names(team.getMembers()));
        // A user entry gives null members rather than an empty collection, and addMembers on the
        // list is refused with code 12.
        assertNull(byName("Sample User").getMembers());
        assertEquals(12L, code(team, "addMembers", null, null));
    }
}
