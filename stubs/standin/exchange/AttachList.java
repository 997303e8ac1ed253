// Stand-in for the CDO 1.21 Attachments collection of an item; see README.
package standin.exchange;

import com.linar.jintegra.AutomationException;
import com.lorrono.messaging.exchange.cdo.Attachments;

/**
 * Adds at the end, ignoring position, which CDO uses to place the attachment in the message text.
 */
public class AttachList extends Coll implements Attachments {
    private final Item item;

    AttachList(Item item) {
        super(item.attachments);
        this.item = item;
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
