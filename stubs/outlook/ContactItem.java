// Stand-in for the J-Integra generated Outlook ContactItem coclass, over a contact of the Exchange server; see README.
package outlook;

import com.linar.jintegra.AutomationException;
import standin.exchange.Item;
import standin.exchange.Props;

/** The fields are those the CDO face shows: address-book tags, and the PSETID_Address named properties. */
public class ContactItem implements _ContactItem {
    private final Item item;

    ContactItem(Item item) {
        this.item = item;
    }

    private static Object addr(String name) {
        return Props.named(Props.PS_ADDRESS, name);
    }

    private String s(Object key) {
        return item.str(key);
    }

    public String getEntryID() {
        return item.id;
    }

    /** Stores the contact; fills the display name, subject and file-as from the names when missing. */
    public void save() throws AutomationException {
        if (item.get(Item.DISPLAY_NAME) == null) item.put(Item.DISPLAY_NAME, getFullName());
        if (item.get(Item.SUBJECT) == null) item.put(Item.SUBJECT, getFullName());
        if (item.get(addr("0x8005")) == null) item.put(addr("0x8005"), getFileAs());
        item.save();
    }

    public void delete() {
        item.remove(true);
    }

    public String getFullName() {
        String n = s(Props.key(Item.DISPLAY_NAME));
        if (n != null) return n;
        String f = getFirstName();
        String l = getLastName();
        return ((f == null ? "" : f) + " " + (l == null ? "" : l)).trim();
    }

    public String getFileAs() {
        String n = s(addr("0x8005"));
        if (n != null) return n;
        String f = getFirstName();
        String l = getLastName();
        if (l == null) return f == null ? getFullName() : f;
        return f == null ? l : l + ", " + f;
    }

    public String getEmail1Address() {
        return s(addr("0x8083"));
    }

    public void setEmail1Address(String value) {
        item.put(addr("0x8083"), value);
    }

    public String getLastName() {
        return s(Props.key(0x3A11001E));
    }

    public void setLastName(String value) {
        item.put(Props.key(0x3A11001E), value);
    }

    public String getFirstName() {
        return s(Props.key(0x3A06001E));
    }

    public void setFirstName(String value) {
        item.put(Props.key(0x3A06001E), value);
    }

    public String getBusinessTelephoneNumber() {
        return s(Props.key(0x3A08001E));
    }

    public void setBusinessTelephoneNumber(String value) {
        item.put(Props.key(0x3A08001E), value);
    }

    public String getHomeTelephoneNumber() {
        return s(Props.key(0x3A09001E));
    }

    public void setHomeTelephoneNumber(String value) {
        item.put(Props.key(0x3A09001E), value);
    }

    public String getMobileTelephoneNumber() {
        return s(Props.key(0x3A1C001E));
    }

    public void setMobileTelephoneNumber(String value) {
        item.put(Props.key(0x3A1C001E), value);
    }

    public String getBusinessFaxNumber() {
        return s(Props.key(0x3A24001E));
    }

    public void setBusinessFaxNumber(String value) {
        item.put(Props.key(0x3A24001E), value);
    }

    public String getTitle() {
        return s(Props.key(0x3A17001E));
    }

    public void setTitle(String value) {
        item.put(Props.key(0x3A17001E), value);
    }

    public String getCompanyName() {
        return s(Props.key(0x3A16001E));
    }

    public void setCompanyName(String value) {
        item.put(Props.key(0x3A16001E), value);
    }

    public String getHomeAddressStreet() {
        return s(Props.key(0x3A5D001E));
    }

    public void setHomeAddressStreet(String value) {
        item.put(Props.key(0x3A5D001E), value);
    }

    public String getHomeAddressCity() {
        return s(Props.key(0x3A59001E));
    }

    public void setHomeAddressCity(String value) {
        item.put(Props.key(0x3A59001E), value);
    }

    public String getHomeAddressState() {
        return s(Props.key(0x3A5C001E));
    }

    public void setHomeAddressState(String value) {
        item.put(Props.key(0x3A5C001E), value);
    }

    public String getHomeAddressPostalCode() {
        return s(Props.key(0x3A5B001E));
    }

    public void setHomeAddressPostalCode(String value) {
        item.put(Props.key(0x3A5B001E), value);
    }

    public String getHomeAddressCountry() {
        return s(Props.key(0x3A5A001E));
    }

    public void setHomeAddressCountry(String value) {
        item.put(Props.key(0x3A5A001E), value);
    }

    public String getBusinessAddressStreet() {
        return s(addr("0x8045"));
    }

    public void setBusinessAddressStreet(String value) {
        item.put(addr("0x8045"), value);
    }

    public String getBusinessAddressCity() {
        return s(addr("0x8046"));
    }

    public void setBusinessAddressCity(String value) {
        item.put(addr("0x8046"), value);
    }

    public String getBusinessAddressState() {
        return s(addr("0x8047"));
    }

    public void setBusinessAddressState(String value) {
        item.put(addr("0x8047"), value);
    }

    public String getBusinessAddressPostalCode() {
        return s(addr("0x8048"));
    }

    public void setBusinessAddressPostalCode(String value) {
        item.put(addr("0x8048"), value);
    }

    public String getBusinessAddressCountry() {
        return s(addr("0x8049"));
    }

    public void setBusinessAddressCountry(String value) {
        item.put(addr("0x8049"), value);
    }
}
