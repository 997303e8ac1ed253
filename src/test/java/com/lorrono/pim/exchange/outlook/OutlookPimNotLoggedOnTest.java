/*
 * Logs the sample user on once for the class without an Outlook location. It then checks that
 * another user's calendar and contacts can still be fetched as folder objects, but reading their
 * items fails with PimException code -2. The container is shared by all test methods, so logoff in
 * the AfterClass method runs after every one of them.
 */
package com.lorrono.pim.exchange.outlook;

import static org.junit.Assert.*;

import com.lorrono.pim.PimFolderType;
import com.lorrono.pim.exceptions.PimException;
import com.lorrono.pim.exchange.ExchangePimContainer;
import com.lorrono.pim.exchange.Logons;
import com.lorrono.pim.interfaces.PimAddressBook;
import com.lorrono.pim.interfaces.PimCalendar;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** Without the Outlook location Outlook is not logged on: the shared folders are empty wrappers (-2). */
public class OutlookPimNotLoggedOnTest
{
    private static ExchangePimContainer container;

    @BeforeClass
    public static void logon() throws Exception
    {
        container = (ExchangePimContainer) Logons.sampleUser();
    }

    @AfterClass
    public static void logoff() throws Exception
    {
        container.logoff();
    }

    @Test
    public void sharedFoldersWithoutOutlook() throws Exception
    {
        // getFolder itself does not throw here; the -2 appears only when the items are asked for.
        PimCalendar calendar = (PimCalendar) container.getFolder(PimFolderType.CALENDAR, "colleague");
        try {
            calendar.getAppointmentItems();
            fail("calendar without Outlook");
        } catch (PimException e) {
            assertEquals(-2L, e.getCode());
        }
        PimAddressBook book = (PimAddressBook) container.getFolder(PimFolderType.PERSONAL_ADDRESS_BOOK, "colleague");
        try {
            book.getAddressEntryItems();
            fail("contacts without Outlook");
        } catch (PimException e) {
            assertEquals(-2L, e.getCode());
        }
    }
}
