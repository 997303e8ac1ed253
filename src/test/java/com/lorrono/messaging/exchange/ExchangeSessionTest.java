/*
 * All tests share one logon and the session reached through the inbox folder. sessionCalls goes
 * through the session's own calls: name and version, switching out-of-office on and back off,
 * comparing ids, building conversation indexes, and reaching stores and default folders. The
 * second test checks that getMessage picks its wrapper class by the message's type and gives null
 * for an id it cannot find.
 */
package com.lorrono.messaging.exchange;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.lorrono.pim.PimFolderType;
import com.lorrono.pim.exchange.ExchangePimFolder;
import com.lorrono.pim.exchange.Logons;
import com.lorrono.pim.interfaces.PimContainer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The public calls of the session a logged-on container works with.
 */
public class ExchangeSessionTest
{
    private static PimContainer container;
    private static ExchangeSession session;

    @BeforeClass
    public static void logon() throws Exception
    {
        container = Logons.sampleUser();
        // The session is taken from the inbox folder's PIM session; both tests use this one
        // object.
        session = folder(PimFolderType.INBOX).getPimSession().getExchangeSession();
    }

    @AfterClass
    public static void logoff() throws Exception
    {
        container.logoff();
    }

    private static ExchangePimFolder folder(PimFolderType type) throws Exception
    {
        return (ExchangePimFolder) container.getFolder(type);
    }

    @Test
    public void sessionCalls() throws Exception
    {
        assertEquals("Sample User", session.getName());
        assertEquals("1.21", session.getVersion());

        assertFalse(session.getOutOfOffice());
        session.setOutOfOffice(true);
        session.setOutOfOfficeText("Back on Monday");
        assertTrue(session.getOutOfOffice());
        assertEquals("Back on Monday", session.getOutOfOfficeText());
        // Switched back off so the test ends with the value it found at its start.
        session.setOutOfOffice(false);
        assertFalse(session.getOutOfOffice());

        String inboxId = session.getInbox().getId();
        // The same id in lower case compares equal, so this comparison ignores case.
        assertTrue(session.compareIds(inboxId, inboxId.toLowerCase()));
        assertFalse(session.compareIds(inboxId, session.getOutbox().getId()));

        String index = session.createConversationIndex();
        assertEquals(44, index.length());
        String reply = session.createConversationIndex(index);
        // A fresh index is 44 characters; a reply's index is the parent's 44 followed by 10 more,
        // 54 in all.
        assertEquals(index.length() + 10, reply.length());
        assertTrue(reply.startsWith(index));

        ExchangeInfoStores stores = session.getInfoStores();
        // Store positions count from 1.
        assertEquals("All Public Folders", stores.getItem(1).getRootFolder().getName());
        assertEquals("Top of Information Store", stores.getItem(2).getRootFolder().getName());
        assertNotNull(session.getAddressLists());
        assertEquals("Drafts", session.getDrafts().getName());
        session.deliverNow();
    }

    @Test
    public void getMessageWrapsByClassAndGivesNullForAnUnknownId() throws Exception
    {
        ExchangeMessages inbox = folder(PimFolderType.INBOX).getExchangeFolder().getMessages();
        ExchangeMessage meeting = (ExchangeMessage) inbox.add();
        // The type is set before update, so the stored message is a meeting request and getMessage
        // must return ExchangeMeetingItem for it.
        meeting.setType("IPM.Schedule.Meeting.Request");
        meeting.update();
        assertEquals(ExchangeMeetingItem.class, session.getMessage(meeting.getId()).getClass());

        ExchangeMessages calendar = folder(PimFolderType.CALENDAR).getExchangeFolder().getMessages();
        ExchangeAppointmentItem appointment = (ExchangeAppointmentItem) calendar.getItem(1);
        Object read = session.getMessage(appointment.getId());
        assertEquals(ExchangeAppointmentItem.class, read.getClass());
        assertEquals(appointment.getSubject(), ((ExchangeAppointmentItem) read).getSubject());

        ExchangeMessage message = (ExchangeMessage) inbox.getItem(1);
        read = session.getMessage(message.getId());
        // The exact class is compared, so a subclass wrapper for a plain message would fail here.
        assertEquals(ExchangeMessage.class, read.getClass());
        assertEquals("Agenda for Monday", ((ExchangeMessage) read).getSubject());

        // An id that matches nothing returns null instead of throwing.
        assertNull(session.getMessage("000000001A447390AA6611CD9BC800AA002FC45A03FFFFFFFFFF"));
    }
}
