// Stand-in for the CDO 1.21 Fields collection object on the remote host; see README.
package standin.exchange;

import com.linar.jintegra.AutomationException;
import com.lorrono.messaging.exchange.cdo.Fields;

public class FieldsImpl implements Fields {
    private final Props owner;

    public FieldsImpl(Props owner) {
        this.owner = owner;
    }

    public Object getItem(Object index, Object propsetID) throws AutomationException {
        Object key;
        if (index instanceof Number) {
            long n = ((Number) index).longValue();
            if (n >= 0 && n <= 0xFFFF) {
                java.util.Vector keys = owner.keys();
                if (n < 1 || n > keys.size()) throw Err.notFound();
                key = keys.elementAt((int) n - 1);
            } else {
                key = Props.key((int) n);
            }
        } else if (index instanceof String) {
            key = Props.named((String) propsetID, (String) index);
        } else {
            throw Err.invalidArg();
        }
        if (owner.get(key) == null) throw Err.notFound();
        return new FieldImpl(owner, key);
    }

    /** Both forms: (tag, value) and (name, class, value, propset); a tag's value may come second. */
    public Object add(Object name, Object cls, Object value, Object propsetID) throws AutomationException {
        Object key;
        if (name instanceof Number) {
            key = Props.key(((Number) name).intValue());
            if (value == null) value = cls;
        } else if (name instanceof String) {
            // For a name, cls is ignored here; CDO takes it as the field's data type.
            key = Props.named((String) propsetID, (String) name);
        } else {
            throw Err.invalidArg();
        }
        owner.put(key, value);
        return new FieldImpl(owner, key);
    }
}
