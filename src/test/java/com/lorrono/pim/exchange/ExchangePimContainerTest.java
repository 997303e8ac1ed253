/*
 * Checks a logged-on container: the session's name, logoff and a second logon with the same user
 * info, and the Exchange class and folder that each PimFolderType opens. It also checks the global
 * address list, the two root folders and the refusal of another user's folders. The static
 * container opens in logon and closes in logoff. logonAndLogoff logs off partway through and must
 * log on again at its end, or the tests that run after it, and the final logoff, would meet a
 * closed container.
 */
package com.lorrono.pim.exchange;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.lorrono.messaging.exchange.ExchangeFolder;
import com.lorrono.pim.PimFolderType;
import com.lorrono.pim.exceptions.PimException;
import com.lorrono.pim.interfaces.PimAddressEntryItems;
import com.lorrono.pim.interfaces.PimAddressBook;
import com.lorrono.pim.interfaces.PimContainer;
import com.lorrono.pim.interfaces.PimFolder;
import com.lorrono.pim.interfaces.PimItem;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Logon and logoff, and the folder each type opens.
 */
public class ExchangePimContainerTest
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

    /**
     * Reads the account's display name by going from the Inbox folder to its Pim session, then to
     * the underlying Exchange session.
     */
    private static String sessionName() throws Exception
    {
        ExchangePimFolder inbox = (ExchangePimFolder) container.getFolder(PimFolderType.INBOX);
        return inbox.getPimSession().getExchangeSession().getName();
    }

    @Test
    public void logonAndLogoff() throws Exception
    {
        assertEquals("Sample User", sessionName());
        container.logoff();
        try {
            container.getFolder(PimFolderType.CALENDAR);
            fail("getFolder after logoff");
        } catch (PimException e) {
            assertEquals(9, e.getCode());
        }
        try {
            // A second logoff on a closed container raises the same code 9 as any other call.
            container.logoff();
            fail("second logoff");
        } catch (PimException e) {
            assertEquals(9, e.getCode());
        }
        // the same user info logs on again
        container.logon();
        assertEquals("Sample User", sessionName());
    }

    @Test
    public void getFolderOpensTheMailboxFolderOfEachType() throws Exception
    {
        // Each row holds the type to request, the exact class expected, the Exchange folder name
        // and the folder type number that folder reports. Inbox and Outbox both report -1.
        Object[][] expected = {
            { PimFolderType.INBOX, ExchangePimInbox.class, "Inbox", new Integer(-1) },
            { PimFolderType.OUTBOX, ExchangePimOutbox.class, "Outbox", new Integer(-1) },
            { PimFolderType.SENT, ExchangePimSent.class, "Sent Items", new Integer(3) },
            { PimFolderType.DELETED, ExchangePimDeleted.class, "Deleted Items", new Integer(4) },
            { PimFolderType.CALENDAR, ExchangePimCalendar.class, "Calendar", new Integer(0) },
            { PimFolderType.PERSONAL_ADDRESS_BOOK, ExchangePimContact.class, "Contacts", new Integer(5) },
            { PimFolderType.JOURNAL, ExchangePimJournal.class, "Journal", new Integer(6) },
            { PimFolderType.NOTES, ExchangePimNotes.class, "Notes", new Integer(7) },
            { PimFolderType.TASK, ExchangePimTask.class, "Tasks", new Integer(8) },
        };
        for (int i = 0; i < expected.length; i++) {
            PimFolder folder = container.getFolder((PimFolderType) expected[i][0]);
            // assertSame on the class demands that exact class, so a subclass would fail; the
            // type's text labels any failure.
            assertSame(expected[i][0].toString(), expected[i][1], folder.getClass());
            ExchangeFolder exchangeFolder = ((ExchangePimFolder) folder).getExchangeFolder();
            assertEquals(expected[i][2], exchangeFolder.getName());
            assertEquals(((Integer) expected[i][3]).intValue(), exchangeFolder.getFolderType());
        }

        PimFolder gal = container.getFolder(PimFolderType.GLOBAL_ADDRESS_BOOK);
        assertSame(ExchangePimGlobalAddressEntry.class, gal.getClass());
        PimAddressEntryItems entries = ((PimAddressBook) gal).getAddressEntryItems();
        boolean found = false;
        // The whole list is walked and found accumulates with |=, so the account may appear
        // anywhere in it.
        for (PimItem entry = entries.getFirstItem(); entry != null; entry = entries.getNextItem()) {
            found |= "Sample User".equals(entry.getName());
        }
        assertTrue("the global address list holds the account", found);

        // The root and public root folders are only reachable on the Exchange container, hence the
        // cast.
        ExchangePimContainer exchangeContainer = (ExchangePimContainer) container;
        ExchangePimFolder root = (ExchangePimFolder) exchangeContainer.getRootFolder();
        assertEquals("Top of Information Store", root.getExchangeFolder().getName());
        ExchangePimFolder publicRoot = (ExchangePimFolder) exchangeContainer.getPublicRootFolder();
        assertEquals("All Public Folders", publicRoot.getExchangeFolder().getName());
    }

    @Test
    public void anotherUsersFolderOnlyForCalendarAndContacts() throws Exception
    {
        // Folder types other than calendar and contacts are refused with code -2 when asked for
        // another user's mailbox.
        PimFolderType[] refused = { PimFolderType.INBOX, PimFolderType.GLOBAL_ADDRESS_BOOK, PimFolderType.TASK };
        for (int i = 0; i < refused.length; i++) {
            try {
                ((ExchangePimContainer) container).getFolder(refused[i], "colleague");
                fail(refused[i] + " of another user");
            } catch (PimException e) {
                assertEquals(-2, e.getCode());
            }
        }
    }
}
