// Stand-in for the Outlook Items collection of a folder of the Exchange server; see README.
package outlook;

import com.linar.jintegra.AutomationException;
import standin.exchange.FolderImpl;
import standin.exchange.Item;
import standin.exchange.Server;

import java.util.Vector;

/**
 * Wraps one server folder's items; unlike Outlook, anything not a distribution list or contact
 * comes back as AppointmentItem, Add takes only types 1, 2 and 7, and Item only a number.
 */
class OlItems implements Items {
    private final FolderImpl folder;

    OlItems(FolderImpl folder) {
        this.folder = folder;
    }

    static Object wrap(Item it, FolderImpl folder) {
        if (it.isDistList()) return new DistListItem(it);
        if (it.classCode() == 26) return new AppointmentItem(it);
        if (it.messageClass().regionMatches(true, 0, "IPM.Contact", 0, 11) || folder.isContacts()) return new ContactItem(it);
        return new AppointmentItem(it);
    }

    public int getCount() {
        return folder.items().size();
    }

    /** Element 'index' (1-based) of v, as the Outlook collections index. */
    static Object at(Vector v, Object index) throws AutomationException {
        int n = index instanceof Number ? ((Number) index).intValue() : -1;
        if (n < 1 || n > v.size()) throw new AutomationException(0x8002000BL, "Outlook", "Array index out of bounds.");
        return v.elementAt(n - 1);
    }

    public Object item(Object index) throws AutomationException {
        return wrap((Item) at(folder.items(), index), folder);
    }

    /** 1 appointment, 2 contact, 7 distribution list; the item is stored when saved. */
    public Object add(Object type) throws AutomationException {
        int t = type instanceof Number ? ((Number) type).intValue() : folder.isContacts() ? 2 : 1;
        String cls = t == 1 ? "IPM.Appointment" : t == 2 ? "IPM.Contact" : t == 7 ? "IPM.DistList" : null;
        if (cls == null) throw new AutomationException(0x80070057L, "Outlook", "Item type " + type + " is not supported here.");
        Item it = Server.get().newItem(folder, cls);
        if (t == 1 && folder.owner() != null) {
            it.put(Item.ORGANIZER_NAME, folder.owner().name);
            it.put(Item.ORGANIZER_ADDRESS, folder.owner().smtp);
        }
        return wrap(it, folder);
    }
}
