// Stand-in for the CDO 1.21 session object (MAPI.Session) living in the remote host's MAPI process; see README.
package standin.exchange;

import com.linar.jintegra.AutomationException;
import com.linar.jintegra.Log;

import java.util.Vector;

/**
 * Serves CDO session calls from the server's accounts: logon picks the mailbox, and the calls that
 * need one throw before logon and after logoff.
 */
public class CdoSession {
    private final Server server;
    /** The account whose credentials created the session. */
    private final Account caller;
    private Store mailbox;

    CdoSession(Server server, Account caller) {
        this.server = server;
        this.caller = caller;
    }

    private Store box() throws AutomationException {
        if (mailbox == null) throw Err.notLoggedOn();
        return mailbox;
    }

    /** Opens the mailbox named in the profile info ("server\nmailbox"), by alias or display name. */
    public void logon(Object profileName, Object profilePassword, Object showDialog, Object newSession,
            Object parentWindow, Object noMail, Object profileInfo) throws AutomationException {
        // Uses only the mailbox part of the profile info and ignores the server part, the password
        // and the dialog, session, window and mail flags, where CDO would connect through that
        // server.
        Account a = caller;
        if (profileInfo != null) {
            String info = profileInfo.toString();
            int nl = info.indexOf('\n');
            String box = nl >= 0 ? info.substring(nl + 1).trim() : "";
            a = null;
            for (int i = 0; i < server.accounts.size() && box.length() > 0; i++) {
                Account x = (Account) server.accounts.elementAt(i);
                if (x.alias.equalsIgnoreCase(box) || x.name.equalsIgnoreCase(box)) a = x;
            }
        } else if (profileName != null) {
            a = server.account(profileName.toString());
        }
        if (a == null) {
            throw Err.cdo(Err.LOGON_FAILED, "MAPI_E_LOGON_FAILED");
        }
        mailbox = a.mailbox;
        Log.trace("Session.Logon " + a.alias + " (as " + caller.alias + ")");
    }

    public void logoff() throws AutomationException {
        box();
        mailbox = null;
    }

    public Object getName() throws AutomationException {
        return box().owner.name;
    }

    public Object getApplication() throws AutomationException {
        box();
        return "Collaboration Data Objects";
    }

    public Object getVersion() {
        return "1.21";
    }

    public Object getOperatingSystem() {
        // Fixed text, where CDO reports the operating system of the host it runs on.
        return "Windows NT 5.2";
    }

    public Object getInbox() throws AutomationException {
        return box().defaults[1];
    }

    public Object getOutbox() throws AutomationException {
        return box().defaults[2];
    }

    public Object getDefaultFolder(Object objectType) throws AutomationException {
        int n = Item.toInt(objectType);
        if (n < 0 || n > 8) throw Err.invalidArg();
        return box().defaults[n];
    }

    public Object getFolder(Object folderID, Object storeID) throws AutomationException {
        box();
        Object o = folderID == null ? null : server.lookup(folderID.toString());
        if (!(o instanceof FolderImpl)) throw Err.notFound();
        FolderImpl f = (FolderImpl) o;
        if (storeID != null && !f.store.id.equalsIgnoreCase(storeID.toString())) throw Err.notFound();
        return f;
    }

    public Object getMessage(Object messageID, Object storeID) throws AutomationException {
        box();
        Object o = messageID == null ? null : server.lookup(messageID.toString());
        if (!(o instanceof Item)) throw Err.notFound();
        Item it = (Item) o;
        if (it.folder == null || !it.saved) throw Err.notFound();
        if (storeID != null && !it.folder.store.id.equalsIgnoreCase(storeID.toString())) throw Err.notFound();
        return it;
    }

    /** An item of the public folder named folderName, by its id. */
    public Object getArticle(Object articleID, Object folderName, Object storeID) throws AutomationException {
        box();
        if (articleID == null || folderName == null) throw Err.invalidArg();
        FolderImpl f = server.publicStore.folderByName(folderName.toString());
        if (f == null) throw Err.notFound();
        Vector items = f.items();
        for (int i = 0; i < items.size(); i++) {
            Item it = (Item) items.elementAt(i);
            if (it.id.equalsIgnoreCase(articleID.toString())) return it;
        }
        throw Err.notFound();
    }

    public Object getInfoStore(Object storeID) throws AutomationException {
        Store s = box();
        if (storeID == null) return s;
        Object o = server.lookup(storeID.toString());
        if (!(o instanceof Store)) throw Err.notFound();
        return o;
    }

    public Object getInfoStores() throws AutomationException {
        Vector v = new Vector();
        v.add(server.publicStore);
        v.add(box());
        return new Coll(v);
    }

    public Object getAddressList(Object objectType) throws AutomationException {
        int n = Item.toInt(objectType);
        Vector lists = lists();
        if (n < 0 || n >= lists.size()) throw Err.invalidArg();
        return lists.elementAt(n);
    }

    public Object getAddressLists() throws AutomationException {
        return new Coll(lists());
    }

    /** The global address list, then the personal address book. */
    private Vector lists() throws AutomationException {
        Vector v = new Vector();
        v.add(new Coll.List(server.gal));
        v.add(new Coll.List(box().pab));
        return v;
    }

    public Object getAddressEntry(Object entryID) throws AutomationException {
        box();
        Object o = entryID instanceof String ? server.lookup((String) entryID) : null;
        if (!(o instanceof Entry)) throw Err.notFound();
        return o;
    }

    public Object getCurrentUser() throws AutomationException {
        return box().owner.entry;
    }

    public Object compareIDs(Object id1, Object id2) throws AutomationException {
        if (id1 == null || id2 == null) throw Err.invalidArg();
        // Compares the IDs as text ignoring case, where CDO asks MAPI whether both IDs name the
        // same object.
        return Boolean.valueOf(id1.toString().equalsIgnoreCase(id2.toString()));
    }

    /** A conversation index: 22 bytes (reserved, time, GUID) for a new thread, plus 5 for each reply. */
    public Object createConversationIndex(Object parentIndex) {
        long ticks = (System.currentTimeMillis() + 11644473600000L) * 10000L;
        String time = Long.toHexString(ticks).toUpperCase();
        while (time.length() < 16) time = "0" + time;
        if (parentIndex == null || parentIndex.toString().length() == 0) {
            String guid = java.util.UUID.randomUUID().toString().replaceAll("-", "").toUpperCase();
            return "01" + time.substring(0, 10) + guid;
        }
        return parentIndex.toString() + time.substring(6, 16);
    }

    public void deliverNow() throws AutomationException {
        // Only checks logon, whereas CDO's DeliverNow also pushes pending mail through the
        // transport.
        box();
    }

    public Object getOutOfOffice() throws AutomationException {
        return Boolean.valueOf(box().outOfOffice);
    }

    public void setOutOfOffice(Object value) throws AutomationException {
        box().outOfOffice = Item.toBool(value, false);
    }

    public Object getOutOfOfficeText() throws AutomationException {
        return box().outOfOfficeText;
    }

    public void setOutOfOfficeText(Object value) throws AutomationException {
        box().outOfOfficeText = value == null ? "" : value.toString();
    }
}
