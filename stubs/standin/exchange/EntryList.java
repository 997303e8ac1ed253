// Stand-in for the CDO 1.21 AddressEntries collection and its AddressEntryFilter; see README.
package standin.exchange;

import com.lorrono.messaging.exchange.cdo.AddressEntries;
import com.lorrono.messaging.exchange.cdo.AddressEntryFilter;

import java.util.Iterator;
import java.util.Vector;

public class EntryList implements AddressEntries {
    private final Vector source;
    private final Filter filter = new Filter();
    private int cursor;

    EntryList(Vector source) {
        this.source = source;
    }

    public static class Filter extends Props implements AddressEntryFilter {
        boolean or;

        public Object getFields() {
            return new FieldsImpl(this);
        }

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
        synchronized (source) {
            for (int i = 0; i < source.size(); i++) {
                Entry e = (Entry) source.elementAt(i);
                if (filter.passes(e)) v.add(e);
            }
        }
        return v;
    }

    public Object getCount() {
        return new Integer(view().size());
    }

    public Object getItem(Object index) throws com.linar.jintegra.AutomationException {
        Vector v = view();
        if (index instanceof Number) {
            int n = ((Number) index).intValue();
            if (n < 1 || n > v.size()) throw Err.notFound();
            return v.elementAt(n - 1);
        }
        if (index instanceof String) {
            for (int i = 0; i < v.size(); i++) {
                Entry e = (Entry) v.elementAt(i);
                if (e.id.equalsIgnoreCase((String) index) || ((String) index).equalsIgnoreCase(e.name())) return e;
            }
            throw Err.notFound();
        }
        throw Err.invalidArg();
    }

    public Object getFirst() {
        cursor = 0;
        return getNext();
    }

    public Object getNext() {
        Vector v = view();
        if (cursor >= v.size()) return null;
        return v.elementAt(cursor++);
    }

    public Object getFilter() {
        return filter;
    }
}
