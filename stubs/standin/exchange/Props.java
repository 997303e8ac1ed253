// Stand-in for the MAPI property storage of the Exchange server on the remote host; see README.
package standin.exchange;

import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Vector;

/**
 * A property map: a tag (Integer, string types folded to 0x001E) or a named property
 * ("PROPSET/0x8083") to a value. Subclasses add the properties the server computes.
 */
public class Props {
    public static final String PS_PUBLIC_STRINGS = "2903020000000000C000000000000046";
    public static final String PS_ADDRESS = "0420060000000000C000000000000046";
    public static final String PS_APPOINTMENT = "0220060000000000C000000000000046";
    public static final String PS_COMMON = "0820060000000000C000000000000046";

    protected final Map props = new LinkedHashMap();

    public static Object key(int tag) {
        if ((tag & 0xFFFF) == 0x001F) tag = (tag & 0xFFFF0000) | 0x001E;
        return new Integer(tag);
    }

    public static Object named(String propset, String name) {
        String set = propset == null ? PS_PUBLIC_STRINGS : propset.replaceAll("[{}-]", "").toUpperCase();
        String n = name;
        if (n.toLowerCase().startsWith("0x")) {
            try {
                n = "0x" + Integer.toHexString(Integer.parseInt(n.substring(2), 16)).toUpperCase();
            } catch (NumberFormatException e) {}
        }
        return set + "/" + n;
    }

    /** Value of a property, computed ones included; null when absent. */
    public Object get(Object key) {
        Object v = computed(key);
        return v != null ? v : props.get(key);
    }

    public Object get(int tag) {
        return get(key(tag));
    }

    public void put(Object key, Object value) {
        if (value == null) props.remove(key);
        else props.put(key, value);
    }

    public void put(int tag, Object value) {
        put(key(tag), value);
    }

    public String str(int tag) {
        Object v = get(tag);
        return v == null ? null : v.toString();
    }

    public String str(Object key) {
        Object v = get(key);
        return v == null ? null : v.toString();
    }

    public int num(Object key, int dflt) {
        Object v = get(key);
        return v instanceof Number ? ((Number) v).intValue() : dflt;
    }

    public boolean flag(Object key) {
        Object v = get(key);
        return v instanceof Boolean && ((Boolean) v).booleanValue();
    }

    public Date date(Object key) {
        Object v = get(key);
        return v instanceof Date ? (Date) v : null;
    }

    /** Stored keys, then the computed ones that are not stored. */
    public Vector keys() {
        Vector v = new Vector(props.keySet());
        for (Iterator i = computedKeys().iterator(); i.hasNext();) {
            Object k = i.next();
            if (!v.contains(k) && computed(k) != null) v.add(k);
        }
        return v;
    }

    protected Object computed(Object key) {
        return null;
    }

    protected Vector computedKeys() {
        return new Vector();
    }

    /** The CDO Fields collection over these properties (the Fields of an item, folder, store, entry or filter). */
    public Object getFields() {
        return new FieldsImpl(this);
    }

    public void copyFrom(Props other) {
        props.putAll(other.props);
    }
}
