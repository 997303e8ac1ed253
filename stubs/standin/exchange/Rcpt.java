// Stand-in for a recipient of an item on the Exchange server, and its CDO Recipient face; see README.
package standin.exchange;

import com.linar.jintegra.AutomationException;
import com.lorrono.messaging.exchange.cdo.ProxyTarget;
import com.lorrono.messaging.exchange.cdo.Recipient;

public class Rcpt implements Recipient {
    final Item item;
    String name;
    String address;
    /** 1 To, 2 Cc, 3 Bcc. */
    public int type = 1;
    Entry entry;

    /** A recipient of the item (added to it by the caller), or a free-standing one when item is null. */
    public Rcpt(Item item, String name, String address, int type) {
        this.item = item;
        this.name = name;
        this.address = address;
        this.type = type;
    }

    Rcpt copyFor(Item other) {
        Rcpt r = new Rcpt(other, name, address, type);
        r.entry = entry;
        return r;
    }

    public Entry entry() {
        return entry;
    }

    public String displayName() {
        if (entry != null) return entry.name();
        if (name != null) return name;
        return address == null ? "" : stripType(address);
    }

    public String fullAddress() {
        if (entry != null && entry.smtp() != null) return "SMTP:" + entry.smtp();
        return address;
    }

    static String stripType(String a) {
        int colon = a.indexOf(':');
        return colon > 0 && colon < 10 && a.indexOf('@') > colon ? a.substring(colon + 1) : a;
    }

    /** Resolves the address (or else the name) against the address book; sets the entry. */
    public void resolveNow() throws AutomationException {
        String key = address != null ? address : name;
        if (key == null) throw Err.invalidArg();
        entry = Server.get().resolve(key);
        name = entry.name();
    }

    public Object getName() {
        return displayName();
    }

    public Object getAddress() {
        return fullAddress();
    }

    public void setAddress(Object value) {
        address = value == null ? null : value.toString();
        entry = null;
    }

    public Object getAddressEntry() {
        return entry;
    }

    public void setAddressEntry(Object value) throws AutomationException {
        if (value instanceof ProxyTarget) value = ((ProxyTarget) value).proxyTarget();
        if (value != null && !(value instanceof Entry)) throw Err.invalidArg();
        entry = (Entry) value;
        if (entry != null) name = entry.name();
    }

    public Object getType() {
        return new Integer(type);
    }

    public void setType(Object value) throws AutomationException {
        int n = Item.toInt(value);
        if (n < 1 || n > 3) throw Err.invalidArg();
        type = n;
    }

    public Object getID() {
        return entry == null ? null : entry.id;
    }

    public void setID(Object value) throws AutomationException {
        Object o = value == null ? null : Server.get().lookup(value.toString());
        if (!(o instanceof Entry)) throw Err.notFound();
        setAddressEntry(o);
    }

    /**
     * showDialog is ignored in this stub, unlike CDO, where True shows a dialog that lets the user
     * resolve an ambiguous name. Here an ambiguous name always fails with MAPI_E_AMBIGUOUS_RECIP
     * from Server.resolve, and an unknown one with MAPI_E_NOT_FOUND.
     */
    public Object resolve(Object showDialog) throws AutomationException {
        resolveNow();
        return null;
    }

    public void delete() {
        if (item != null) item.recipients.remove(this);
    }
}
