// Stand-in for the Outlook Recipients collection of an item of the Exchange server; see README.
package outlook;

import com.linar.jintegra.AutomationException;
import standin.exchange.Item;
import standin.exchange.Rcpt;

class OlRecipients implements Recipients {
    private final Item item;

    OlRecipients(Item item) {
        this.item = item;
    }

    public Recipient add(String name) {
        Rcpt r = new Rcpt(item, name, null, 1);
        item.recipientList().add(r);
        return new OlRecipient(r, false);
    }

    public int getCount() {
        return item.recipientList().size();
    }

    public Recipient item(Object index) throws AutomationException {
        return new OlRecipient((Rcpt) OlItems.at(item.recipientList(), index), false);
    }
}
