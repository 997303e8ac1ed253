/*
 * Tests the personal contacts collection of the logged-on account. One test adds a contact with
 * its fields, finds it again by walking the collection, updates and deletes it, and checks the
 * counts. The other writes raw Exchange fields to see how getEmailAddress resolves an address.
 * Both tests go through contacts(), which opens the folder anew on every call, and share the
 * container from logon.
 */
package com.lorrono.pim.exchange;

import static org.junit.Assert.*;

import com.lorrono.messaging.exchange.ExchangeFields;
import com.lorrono.pim.PimFolderType;
import com.lorrono.pim.interfaces.PimAddressBook;
import com.lorrono.pim.interfaces.PimAddressEntryItem;
import com.lorrono.pim.interfaces.PimAddressEntryItems;
import com.lorrono.pim.interfaces.PimContainer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** The personal contacts of the store file's sampleuser (one contact, "Alex Partner"). */
public class ExchangePimContactItemTest
{
    /**
     * The property set identifier passed with every named field lookup and add in this class.
     */
    private static final String PS = "0420060000000000C000000000000046";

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
     * Fetches a fresh collection on each call, so counts and lookups see the store's current state
     * rather than an earlier walk.
     */
    private static PimAddressEntryItems contacts() throws Exception
    {
        return ((PimAddressBook) container.getFolder(PimFolderType.PERSONAL_ADDRESS_BOOK)).getAddressEntryItems();
    }

    @Test
    public void addReadBackUpdateDelete() throws Exception
    {
        PimAddressEntryItems items = contacts();
        int before = items.getCount();
        ExchangePimContactItem c = (ExchangePimContactItem) items.addItem();
        c.setFirstName("Robin");
        c.setLastName("Newman");
        c.setEmailAddress("robin@new.example");
        c.setMobileTelephoneNumber("+1 555 0502");
        c.setCompanyName("New Co");
        c.setHomeCity("Ogdenville");
        c.setBusinessCity("North Haverbrook");
        c.update();
        String id = c.getID();

        // The item is found by walking rather than by getItem. The loop runs to the end even after
        // a match, so the last matching item wins.
        items = contacts();
        ExchangePimContactItem back = null;
        for (PimAddressEntryItem i = items.getFirstAddressEntryItem(); i != null; i = items.getNextAddressEntryItem()) {
            if (id.equals(i.getID())) {
                back = (ExchangePimContactItem) i;
            }
        }
        assertEquals(before + 1, items.getCount());
        assertEquals("Robin", back.getFirstName());
        assertEquals("Newman", back.getLastName());
        assertEquals("robin@new.example", back.getEmailAddress());
        assertEquals("+1 555 0502", back.getMobileTelephoneNumber());
        assertEquals("New Co", back.getCompanyName());
        assertEquals("Ogdenville", back.getHomeCity());
        assertEquals("North Haverbrook", back.getBusinessCity());
        // The named field is filled on update from the last and first names; the expected value
        // keeps a trailing space.
        assertEquals("Newman, Robin ", back.getExchangeFields().getItem("0x8005", PS).getValue());

        back.setBusinessCity("Capital City");
        back.update();
        assertEquals("Capital City", ((ExchangePimContactItem) contacts().getItem(id)).getBusinessCity());

        back.delete();
        assertEquals(before, contacts().getCount());
        // getItem with the ID of a deleted contact returns null rather than throwing.
        assertNull(contacts().getItem(id));
    }

    @Test
    public void emailAddressResolvedThroughAddressBook() throws Exception
    {
        ExchangePimContactItem c = (ExchangePimContactItem) contacts().addItem();
        c.setLastName("Colleague");
        ExchangeFields f = c.getExchangeFields();
        String x500 = "/o=Corp/ou=First Administrative Group/cn=Recipients/cn=colleague";
        // The fields are written raw with type 8 and the property set. One holds an X.500 path;
        // the other holds the display name that the address book lookup compares.
        f.add("0x8083", 8, x500, PS);
        f.add("0x8084", 8, "Second Colleague", PS);
        c.update();
        // The display name matches an address book entry exactly, so the X.500 path resolves to
        // that entry's address.
        assertEquals("colleague@corp.example", c.getEmailAddress());
        // the search matches "Second" by prefix, but only an exact name counts
        f.add("0x8084", 8, "Second", PS);
        // A name that only prefixes the entry leaves the path unresolved, so the stored X.500
        // string comes back.
        assertEquals(x500, c.getEmailAddress());
        f.add("0x8084", 8, "second@else.example", PS);
        // A display name that is itself an address is returned as the email address.
        assertEquals("second@else.example", c.getEmailAddress());
        c.delete();
        // a plain address (the store file's Alex Partner) is returned as it is
        assertEquals("alex@partner.example", contacts().getFirstAddressEntryItem().getEmailAddress());
    }
}
