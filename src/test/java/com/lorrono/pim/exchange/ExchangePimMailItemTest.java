/*
 * Tests mail items in the Inbox and the other mail folders: reading a stored message with its
 * sender, recipients and attachment; body size; importance mapping; the unread flag; delete with
 * and without Deleted Items; and attachments written to and read from files. find walks a folder
 * for a subject. create adds an Inbox message that holds only a subject. file and content move
 * bytes between temporary files, attachments and strings. Messages made by create stay in the
 * store for later tests; only the delete test removes its own.
 */
package com.lorrono.pim.exchange;

import static org.junit.Assert.*;

import com.lorrono.messaging.exchange.util.ExchangeMapiType;
import com.lorrono.pim.PimFolderType;
import com.lorrono.pim.PimImportanceType;
import com.lorrono.pim.PimRecipientType;
import com.lorrono.pim.interfaces.PimAttachmentItems;
import com.lorrono.pim.interfaces.PimContainer;
import com.lorrono.pim.interfaces.PimItem;
import com.lorrono.pim.interfaces.PimItems;
import com.lorrono.pim.interfaces.PimRecipientItems;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.file.Files;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The mail folders and their messages, over the store file's Inbox. */
public class ExchangePimMailItemTest
{
    /**
     * The text of the stored message's attachment; content decodes as ISO-8859-1, so its char
     * length equals the attachment's byte size.
     */
    private static final String AGENDA = "Agenda:\r\n1. Budget\r\n2. Roadmap\r\n";

    private static PimContainer container;

    /**
     * A new temporary folder for each test, removed after it, holds the files for readFromFile and
     * writeToFile.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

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
     * Returns the first message with exactly this subject, or null when the walk ends without a
     * match. Each call opens the folder anew, so it sees changes made earlier in the test.
     */
    private static ExchangePimMailItem find(PimFolderType folder, String subject) throws Exception
    {
        PimItems items = ((ExchangePimFolder) container.getFolder(folder)).getMailItems();
        for (PimItem i = items.getFirstItem(); i != null; i = items.getNextItem()) {
            if (subject.equals(((ExchangePimMailItem) i).getSubject())) {
                return (ExchangePimMailItem) i;
            }
        }
        return null;
    }

    private static ExchangePimMailItem create(String subject) throws Exception
    {
        ExchangePimFolder inbox = (ExchangePimFolder) container.getFolder(PimFolderType.INBOX);
        ExchangePimMailItem m = (ExchangePimMailItem) inbox.getMailItems().addItem();
        ((ExchangePimFieldItems) m.getFieldItems()).addFieldItem(ExchangeMapiType.CDO_SUBJECT, subject);
        m.update();
        return m;
    }

    private static String content(ExchangePimAttachmentItem a) throws Exception
    {
        InputStream in = a.getInputStream();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Copies the stream byte by byte until read returns -1, then decodes with ISO-8859-1 so
        // that each byte value becomes one char.
        for (int b; (b = in.read()) != -1;) {
            out.write(b);
        }
        return out.toString("ISO-8859-1");
    }

    /**
     * Creates the file in the test's temporary folder and writes the whole array. The stream is
     * closed before the path is handed to readFromFile.
     */
    private File file(String name, byte[] data) throws Exception
    {
        File f = tmp.newFile(name);
        FileOutputStream out = new FileOutputStream(f);
        out.write(data);
        out.close();
        return f;
    }

    @Test
    public void readsTheInboxMessage() throws Exception
    {
        ExchangePimMailItem m = find(PimFolderType.INBOX, "Agenda for Monday");
        assertNotNull(m);
        // The body is compared with \n line ends, unlike the \r\n inside the attachment.
        assertEquals("Hi,\nthe agenda for Monday is attached.\nSecond", m.getBody());
        assertEquals("colleague@corp.example", m.getSender().getEmailAddress());
        assertEquals("Second Colleague", m.getSenderName());
        // A message that was created but never sent has no sender.
        assertNull("not sent yet", create("Draft").getSender());
        // The total size includes the attachment, so it must be larger than the attachment's
        // length.
        assertTrue(m.getSize() > AGENDA.length());

        PimRecipientItems rs = m.getRecipientItems();
        assertEquals(2, rs.getCount());
        ExchangePimRecipientItem to = (ExchangePimRecipientItem) rs.getFirstItem();
        assertEquals("Sample User", to.getName());
        // The recipient's address keeps its type prefix; the CC entry is checked through its
        // address entry instead.
        assertEquals("SMTP:sampleuser@corp.example", to.getEmailAddress());
        assertEquals(PimRecipientType.TO, to.getRecipientType());
        ExchangePimRecipientItem cc = (ExchangePimRecipientItem) rs.getNextItem();
        assertEquals(PimRecipientType.CC, cc.getRecipientType());
        assertEquals("team@corp.example", cc.getAddressEntryItem().getEmailAddress());
        // There are exactly two recipients: the walk returns null after the CC entry.
        assertNull(rs.getNextItem());

        assertTrue(m.hasAttachment());
        ExchangePimAttachmentItem a = (ExchangePimAttachmentItem) m.getAttachmentItems().getFirstAttachmentItem();
        assertEquals("agenda.txt", a.getName());
        assertEquals(AGENDA.length(), a.getSize());
        assertEquals(AGENDA, content(a));
    }

    @Test
    public void bodySizeIsTheSizeLessTheAttachments() throws Exception
    {
        // Two attachments of 7 and 17 zero bytes give 24 attachment bytes in all.
        ExchangePimMailItem m = create("Two attachments");
        PimAttachmentItems as = m.getAttachmentItems();
        ((ExchangePimAttachmentItem) as.addItem()).readFromFile(file("a.bin", new byte[7]).getPath());
        ((ExchangePimAttachmentItem) as.addItem()).readFromFile(file("b.bin", new byte[17]).getPath());
        m.update();
        assertTrue(m.getSize() > 24);
        // getBodySize is the message size less the summed attachment sizes; for example, a size of
        // 100 would give a body of 76.
        assertEquals(m.getSize() - 24, m.getBodySize());

        // attachments as large as the message: no body left
        ExchangePimMailItem full = new ExchangePimMailItem(m.getMessageObject(), m.getPimSession()) {
            public long getSize() { return 24; }
        };
        assertEquals(-1, full.getBodySize());

        // an appointment read as a mail item has no known size
        ExchangePimFolder calendar = (ExchangePimFolder) container.getFolder(PimFolderType.CALENDAR);
        // The calendar folder read through getMailItems gives a mail item whose size is -1, and
        // the body size is -1 as well.
        ExchangePimMailItem appointment = (ExchangePimMailItem) calendar.getMailItems().getFirstItem();
        assertEquals(-1, appointment.getSize());
        assertEquals(-1, appointment.getBodySize());
    }

    @Test
    public void importanceMapsLowNormalHighAndElseNormal() throws Exception
    {
        // The stored message carries high importance.
        assertEquals(PimImportanceType.HIGH, find(PimFolderType.INBOX, "Agenda for Monday").getImportance());
        ExchangePimMailItem m = create("Importance");
        assertEquals(PimImportanceType.NORMAL, m.getImportance());
        // Adding the importance field again replaces its value: 0 maps to LOW, and 5, outside the
        // mapped values, falls back to NORMAL.
        m.getExchangeMailMessage().getFields().add(ExchangeMapiType.CDO_IMPORTANCE, new Integer(0));
        assertEquals(PimImportanceType.LOW, m.getImportance());
        m.getExchangeMailMessage().getFields().add(ExchangeMapiType.CDO_IMPORTANCE, new Integer(5));
        assertEquals(PimImportanceType.NORMAL, m.getImportance());
    }

    @Test
    public void unreadFlagIsKept() throws Exception
    {
        ExchangePimMailItem m = find(PimFolderType.INBOX, "Agenda for Monday");
        // The stored message starts out unread. The flag is set back to true at the end so that
        // other tests find it as before.
        assertTrue(m.getUnread());
        m.setUnread(false);
        // find reloads the message, so this checks that the flag reached the store, not just m.
        assertFalse(find(PimFolderType.INBOX, "Agenda for Monday").getUnread());
        m.setUnread(true);
        assertTrue(find(PimFolderType.INBOX, "Agenda for Monday").getUnread());
    }

    @Test
    public void deleteMovesToDeletedItems() throws Exception
    {
        ExchangePimMailItem m = create("To the bin");
        m.delete();
        assertNull(find(PimFolderType.INBOX, "To the bin"));
        assertNotNull(find(PimFolderType.DELETED, "To the bin"));

        ExchangePimMailItem gone = create("For good");
        // delete(false) removes the message without moving it, so it ends up in neither folder.
        gone.delete(false);
        assertNull(find(PimFolderType.INBOX, "For good"));
        assertNull(find(PimFolderType.DELETED, "For good"));
    }

    @Test
    public void attachmentWrittenToFileAndReadBack() throws Exception
    {
        ExchangePimAttachmentItem agenda = (ExchangePimAttachmentItem)
            find(PimFolderType.INBOX, "Agenda for Monday").getAttachmentItems().getFirstAttachmentItem();
        File out = new File(tmp.getRoot(), "agenda.txt");
        agenda.writeToFile(out.getPath());
        // The bytes written to the file decode to the same text as the attachment.
        assertEquals(AGENDA, new String(Files.readAllBytes(out.toPath()), "ISO-8859-1"));

        // Values at both ends of the byte range, the 0x7F/0x80 boundary and CR LF check that the
        // round trip keeps binary data unchanged.
        byte[] data = { 0, 0x41, 0x7F, (byte) 0x80, (byte) 0xFF, 13, 10 };
        ExchangePimMailItem m = create("Binary attachment");
        ((ExchangePimAttachmentItem) m.getAttachmentItems().addItem()).readFromFile(file("in.bin", data).getPath());
        m.update();
        // The attachment is taken from a reloaded message, not from m, so its size and bytes come
        // from the store.
        ExchangePimAttachmentItem a = (ExchangePimAttachmentItem)
            find(PimFolderType.INBOX, "Binary attachment").getAttachmentItems().getFirstAttachmentItem();
        assertEquals(data.length, a.getSize());
        File back = new File(tmp.getRoot(), "out.bin");
        a.writeToFile(back.getPath());
        assertArrayEquals(data, Files.readAllBytes(back.toPath()));
    }
}
