// Stand-in for the J-Integra generated Outlook DistListItem coclass, over a personal distribution list of the Exchange server; see README.
package outlook;

import com.linar.jintegra.AutomationException;
import standin.exchange.Item;
import standin.exchange.Rcpt;

public class DistListItem implements _DistListItem {
    private final Item item;

    DistListItem(Item item) {
        this.item = item;
    }

    public String getEntryID() {
        return item.id;
    }

    public void save() throws AutomationException {
        if (item.get(Item.DISPLAY_NAME) == null) item.put(Item.DISPLAY_NAME, item.getSubject());
        item.save();
    }

    public void delete() {
        item.remove(true);
    }

    public String getDLName() {
        String n = item.str(Item.DISPLAY_NAME);
        return n != null ? n : (String) item.getSubject();
    }

    public int getMemberCount() {
        return item.memberList().size();
    }

    /** The member as a recipient, resolved against the address book when it can be. */
    public Recipient getMember(int index) throws AutomationException {
        String m = (String) OlItems.at(item.memberList(), new Integer(index));
        Rcpt r = new Rcpt(null, m, m.indexOf('@') > 0 ? "SMTP:" + m : null, 1);
        try {
            r.resolveNow();
        } catch (AutomationException e) {
            // stays unresolved
        }
        return new OlRecipient(r, false);
    }
}
