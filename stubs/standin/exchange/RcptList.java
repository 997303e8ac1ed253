// Stand-in for the CDO 1.21 Recipients collection of an item; see README.
package standin.exchange;

import com.linar.jintegra.AutomationException;
import com.lorrono.messaging.exchange.cdo.Recipients;

public class RcptList extends Coll implements Recipients {
    private final Item item;

    RcptList(Item item) {
        super(item.recipients);
        this.item = item;
    }

    public Object add(Object name, Object address, Object type, Object entryID) throws AutomationException {
        Rcpt r = new Rcpt(item, name == null ? null : name.toString(), address == null ? null : address.toString(),
                type == null ? 1 : Item.toInt(type));
        if (entryID != null) r.setID(entryID);
        item.recipients.add(r);
        return r;
    }
}
