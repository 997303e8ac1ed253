// Stand-in for the CDO 1.21 Field object on the remote host; see README.
package standin.exchange;

import com.lorrono.messaging.exchange.cdo.Field;

public class FieldImpl implements Field {
    private final Props owner;
    private final Object key;

    FieldImpl(Props owner, Object key) {
        this.owner = owner;
        this.key = key;
    }

    public Object getValue() {
        return owner.get(key);
    }

    public void setValue(Object value) {
        owner.put(key, value);
    }

    public Object getID() {
        if (key instanceof Integer) return key;
        String s = (String) key;
        String n = s.substring(s.indexOf('/') + 1);
        if (n.startsWith("0x")) return new Integer((Integer.parseInt(n.substring(2), 16) << 16) | 0x001E);
        return new Integer(0);
    }

    public Object getName() {
        if (key instanceof Integer) return "";
        String s = (String) key;
        return s.substring(s.indexOf('/') + 1);
    }
}
