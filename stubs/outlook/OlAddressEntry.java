// Stand-in for the Outlook AddressEntry object over an address book entry of the Exchange server; see README.
package outlook;

import com.linar.jintegra.AutomationException;
import standin.exchange.Entry;

class OlAddressEntry implements AddressEntry {
    private final Entry entry;

    OlAddressEntry(Entry entry) {
        this.entry = entry;
    }

    public String getName() {
        return entry.name();
    }

    public String getID() {
        return entry.id;
    }

    public String getAddress() {
        // This stub gives the SMTP address, whereas Outlook gives an Exchange user's distinguished
        // name.
        return entry.smtp();
    }

    public void delete() throws AutomationException {
        entry.delete();
    }

    public void update(Object makePermanent, Object refresh) {
        entry.update(makePermanent, refresh);
    }
}
