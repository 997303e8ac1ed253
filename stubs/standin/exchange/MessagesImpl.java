// Stand-in for the CDO 1.21 Messages collection of a folder and its MessageFilter; see README.
package standin.exchange;

import com.linar.jintegra.AutomationException;
import com.lorrono.messaging.exchange.cdo.MessageFilter;
import com.lorrono.messaging.exchange.cdo.Messages;

import java.util.Date;
import java.util.Iterator;
import java.util.Vector;

public class MessagesImpl extends Coll implements Messages {
    private final FolderImpl folder;
    private final Filter filter = new Filter();

    MessagesImpl(FolderImpl folder) {
        super(null);
        this.folder = folder;
    }

    /**
     * Restrictions by field. CdoPR_START_DATE holds the end of a date window and CdoPR_END_DATE
     * its start: an item passes when it (a series: one of its occurrences) overlaps the window.
     */
    public static class Filter extends Props implements MessageFilter {
        boolean passes(Item item) {
            Object startKey = key(Item.START);
            Object endKey = key(Item.END);
            Date windowEnd = date(startKey);
            Date windowStart = date(endKey);
            if (windowEnd != null || windowStart != null) {
                Date s = item.start();
                if (s == null) return false;
                Date e = item.end() == null ? s : item.end();
                Recurrence r = item.recurrence();
                if (windowEnd != null && s.after(windowEnd)) return false;
                if (r != null && r.starts(windowStart, windowEnd, 1, true).isEmpty()) return false;
                if (r == null && windowStart != null && e.before(windowStart)) return false;
            }
            for (Iterator i = props.keySet().iterator(); i.hasNext();) {
                Object key = i.next();
                if (key.equals(startKey) || key.equals(endKey)) continue;
                if (!Server.matches(item, key, props.get(key))) return false;
            }
            return true;
        }
    }

    Vector view() {
        Vector all = folder.items();
        Vector v = new Vector();
        for (int i = 0; i < all.size(); i++) {
            Item it = (Item) all.elementAt(i);
            if (filter.passes(it)) v.add(it);
        }
        return v;
    }

    /** A new item of the folder, stored on Update or Send. In a calendar it is an appointment. */
    public Object add(Object subject, Object text, Object type, Object importance) throws AutomationException {
        String cls = type != null ? type.toString()
                : folder.isCalendar() ? "IPM.Appointment" : folder.isContacts() ? "IPM.Contact" : "IPM.Note";
        Item item = new Item(Server.get(), folder, cls);
        if (subject != null) item.setSubject(subject);
        if (text != null) item.setText(text);
        if (importance != null) item.setImportance(importance);
        Account owner = folder.owner();
        if (owner != null && item.isAppointment()) {
            item.put(Item.ORGANIZER_NAME, owner.name);
            item.put(Item.ORGANIZER_ADDRESS, owner.smtp);
        }
        return item;
    }

    public Object getFilter() {
        return filter;
    }
}
