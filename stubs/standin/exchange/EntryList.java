// Stand-in for the CDO 1.21 AddressEntries collection and its AddressEntryFilter; see README.
package standin.exchange;

import com.lorrono.messaging.exchange.cdo.AddressEntries;
import com.lorrono.messaging.exchange.cdo.AddressEntryFilter;

import java.util.Iterator;
import java.util.Vector;

public class EntryList extends Coll implements AddressEntries {
    private final Filter filter = new Filter();

    EntryList(Vector source) {
        super(source);
    }

    public static class Filter extends Props implements AddressEntryFilter {
        boolean or;

        public void setOr(Object value) {
            or = value instanceof Boolean && ((Boolean) value).booleanValue();
        }

        boolean passes(Props entry) {
            if (props.isEmpty()) return true;
            for (Iterator i = props.keySet().iterator(); i.hasNext();) {
                Object key = i.next();
                boolean hit = Server.matches(entry, key, props.get(key));
                if (or && hit) return true;
                if (!or && !hit) return false;
            }
            return !or;
        }
    }

    /** The entries that pass the filter, in source order. */
    Vector view() {
        Vector v = new Vector();
        synchronized (members) {
            for (int i = 0; i < members.size(); i++) {
                Entry e = (Entry) members.elementAt(i);
                if (filter.passes(e)) v.add(e);
            }
        }
        return v;
    }

    public Object getFirst() {
        Vector v = view();
        return v.isEmpty() ? null : v.elementAt(0);
    }

    public Object getFilter() {
        return filter;
    }
}
