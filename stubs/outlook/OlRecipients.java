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
        int n = index instanceof Number ? ((Number) index).intValue() : -1;
        if (n < 1 || n > getCount()) throw new AutomationException(0x8002000BL, "Outlook", "Array index out of bounds.");
        return new OlRecipient((Rcpt) item.recipientList().elementAt(n - 1), false);
    }

    public void remove(int index) throws AutomationException {
        if (index < 1 || index > getCount()) throw new AutomationException(0x8002000BL, "Outlook", "Array index out of bounds.");
        item.recipientList().removeElementAt(index - 1);
    }
}
