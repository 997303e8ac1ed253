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
}
