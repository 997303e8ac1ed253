// Stand-in for a folder of the Exchange server, and its CDO Folder face; see README.
package standin.exchange;

import com.lorrono.messaging.exchange.cdo.Folder;

import java.util.Vector;

public class FolderImpl extends Props implements Folder {
    public final String id;
    public final String name;
    public final Store store;
    /** The CdoDefaultFolder number, or -1. */
    public final int type;
    final Vector items = new Vector();
    final Vector folders = new Vector();

    FolderImpl(Server server, Store store, String name, String containerClass, int type) {
        this.id = server.newId("02");
        this.name = name;
        this.store = store;
        this.type = type;
        server.register(id, this);
        put(Item.DISPLAY_NAME, name);
        put(0x3613001E, containerClass);
        put(0x0FFF0102, id);
    }

    protected Object computed(Object key) {
        if (key.equals(Props.key(0x36020003))) return new Integer(items.size());
        if (key.equals(Props.key(0x360A000B))) return Boolean.valueOf(folders.size() > 0);
        return null;
    }

    protected Vector computedKeys() {
        Vector v = new Vector();
        v.add(Props.key(0x36020003));
        v.add(Props.key(0x360A000B));
        return v;
    }

    /** The saved items, in the order they were stored. */
    public Vector items() {
        return new Vector(items);
    }

    /** The mailbox owner, or null for a public folder. */
    public Account owner() {
        return store.owner;
    }

    public boolean isCalendar() {
        return type == 0 || "IPF.Appointment".equals(str(0x3613001E));
    }

    public boolean isContacts() {
        return type == 5 || "IPF.Contact".equals(str(0x3613001E));
    }

    public Object getID() {
        return id;
    }

    public Object getName() {
        return name;
    }

    public Object getMessages() {
        return new MessagesImpl(this);
    }
}
