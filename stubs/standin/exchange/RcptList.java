// Stand-in for the CDO 1.21 Recipients collection of an item; see README.
package standin.exchange;

import com.linar.jintegra.AutomationException;
import com.lorrono.messaging.exchange.cdo.Recipients;

public class RcptList implements Recipients {
    private final Item item;

    RcptList(Item item) {
        this.item = item;
    }

    public Object getCount() {
        return new Integer(item.recipients.size());
    }

    public Object getItem(Object index) throws AutomationException {
        int n = Item.toInt(index);
        if (n < 1 || n > item.recipients.size()) throw Err.notFound();
        return item.recipients.elementAt(n - 1);
    }

    public Object add(Object name, Object address, Object type, Object entryID) throws AutomationException {
        Rcpt r = new Rcpt(item, name == null ? null : name.toString(), address == null ? null : address.toString(),
                type == null ? 1 : Item.toInt(type));
        if (entryID != null) r.setID(entryID);
        item.recipients.add(r);
        return r;
    }
}
