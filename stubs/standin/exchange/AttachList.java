// Stand-in for the CDO 1.21 Attachments collection of an item; see README.
package standin.exchange;

import com.linar.jintegra.AutomationException;
import com.lorrono.messaging.exchange.cdo.Attachments;

public class AttachList implements Attachments {
    private final Item item;

    AttachList(Item item) {
        this.item = item;
    }

    public Object getCount() {
        return new Integer(item.attachments.size());
    }

    public Object getItem(Object index) throws AutomationException {
        int n = Item.toInt(index);
        if (n < 1 || n > item.attachments.size()) throw Err.notFound();
        return item.attachments.elementAt(n - 1);
    }

    public Object add(Object name, Object position, Object type, Object source) throws AutomationException {
        Attach a = new Attach(item);
        if (type != null) a.type = Item.toInt(type);
        if (name != null) a.setName(name);
        if (source != null) a.setSource(source);
        item.attachments.add(a);
        return a;
    }
}
