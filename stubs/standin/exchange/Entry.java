// Stand-in for an address book entry of the Exchange server, and its CDO AddressEntry face; see README.
package standin.exchange;

import com.lorrono.messaging.exchange.cdo.AddressEntry;

import java.util.Date;
import java.util.Vector;

public class Entry extends Props implements AddressEntry {
    public static final int USER = 6;
    public static final int LIST = 8;
    public static final int ONE_OFF = 0;

    final Server server;
    public final String id;
    public final int kind;
    public final Account account;
    final Vector members = new Vector();

    Entry(Server server, int kind, Account account, String alias, String name, String smtp) {
        this.server = server;
        this.kind = kind;
        this.account = account;
        this.id = server.newId("04");
        server.register(id, this);
        put(Item.DISPLAY_NAME, name);
        if (alias != null) put(0x3A00001E, alias);
        if (smtp != null) {
            put(0x39FE001E, smtp);
            put(0x3003001E, smtp);
        }
        put(0x3002001E, "SMTP");
        put(0x0FFE0003, new Integer(kind == LIST ? 8 : 6));
        put(0x39000003, new Integer(kind == LIST ? 1 : (kind == ONE_OFF ? 6 : 0)));
        put(0x0FFF0102, id);
    }

    public String name() {
        return str(Item.DISPLAY_NAME);
    }

    public String smtp() {
        String s = str(0x39FE001E);
        return s != null ? s : str(0x3003001E);
    }

    public String alias() {
        return str(0x3A00001E);
    }

    public Object getID() {
        return id;
    }

    public Object getName() {
        return name();
    }

    public Object getAddress() {
        return smtp();
    }

    public Object getMembers() throws com.linar.jintegra.AutomationException {
        if (kind != LIST) throw Err.cdo(Err.NO_SUPPORT, "MAPI_E_NO_SUPPORT");
        return new EntryList(members);
    }

    public Object getFreeBusy(Object start, Object end, Object interval) throws com.linar.jintegra.AutomationException {
        if (account == null) throw Err.cdo(Err.NO_SUPPORT, "MAPI_E_NO_SUPPORT");
        if (!(start instanceof Date) || !(end instanceof Date) || !(interval instanceof Number)) throw Err.invalidArg();
        int minutes = ((Number) interval).intValue();
        if (minutes < 1 || !((Date) end).after((Date) start)) throw Err.invalidArg();
        return server.freeBusy(account, (Date) start, (Date) end, minutes);
    }

    /**
     * Both arguments are ignored and nothing is written back. In CDO 1.21, Update commits pending
     * changes, and a true RefreshObject reloads the object's properties.
     */
    public void update(Object makePermanent, Object refreshObject) {
        // the properties are stored as they are set
    }

    /** The address book is the server's: its entries cannot be deleted. */
    public void delete() throws com.linar.jintegra.AutomationException {
        throw Err.noAccess();
    }
}
