// Stand-in for a message store (mailbox or public folders) of the Exchange server, and its CDO InfoStore face; see README.
package standin.exchange;

import com.lorrono.messaging.exchange.cdo.InfoStore;

public class Store extends Props implements InfoStore {
    public static final String[] DEFAULT_NAMES = { "Calendar", "Inbox", "Outbox", "Sent Items", "Deleted Items",
            "Contacts", "Journal", "Notes", "Tasks" };
    public static final String[] DEFAULT_CLASSES = { "IPF.Appointment", "IPF.Note", "IPF.Note", "IPF.Note", "IPF.Note",
            "IPF.Contact", "IPF.Journal", "IPF.StickyNote", "IPF.Task" };

    final String id;
    final Account owner;
    final FolderImpl root;
    final FolderImpl[] defaults = new FolderImpl[9];
    boolean outOfOffice;
    String outOfOfficeText = "";
    final java.util.Vector pab = new java.util.Vector();

    /** A mailbox when owner is given, else the public store. */
    Store(Server server, Account owner) {
        this.id = server.newId("01");
        this.owner = owner;
        server.register(id, this);
        if (owner != null) {
            root = new FolderImpl(server, this, "Top of Information Store", "IPF.Note", -1);
            for (int i = 0; i < defaults.length; i++) {
                defaults[i] = new FolderImpl(server, this, DEFAULT_NAMES[i], DEFAULT_CLASSES[i], i);
                root.folders.add(defaults[i]);
            }
            FolderImpl drafts = new FolderImpl(server, this, "Drafts", "IPF.Note", -1);
            root.folders.add(drafts);
            defaults[1].put(0x36D70102, drafts.id);
            put(0x35E00102, root.id);
            put(0x35E20102, defaults[2].id);
            put(0x35E30102, defaults[4].id);
            put(0x35E40102, defaults[3].id);
        } else {
            root = new FolderImpl(server, this, "All Public Folders", "IPF.Note", -1);
            put(0x66310102, root.id);
        }
        put(Item.DISPLAY_NAME, owner != null ? "Mailbox - " + owner.name : "Public Folders");
        put(0x0FFF0102, id);
        put(0x34140102, owner == null ? "78B2FA70AFF711CD9BC800AA002FC45A" : "5494A1C0297F101BA58708002B2A2517");
    }

    /** Default folder n (0 calendar .. 8 tasks). */
    public FolderImpl folder(int n) {
        return defaults[n];
    }

    public FolderImpl folderByName(String n) {
        for (int i = 0; i < root.folders.size(); i++) {
            FolderImpl f = (FolderImpl) root.folders.elementAt(i);
            if (f.name.equalsIgnoreCase(n)) return f;
        }
        return null;
    }

    public Object getID() {
        return id;
    }

    public Object getRootFolder() {
        return root;
    }
}
