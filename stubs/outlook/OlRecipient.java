// Stand-in for the Outlook Recipient object over a recipient of the Exchange server; see README.
package outlook;

import com.linar.jintegra.AutomationException;
import standin.exchange.Account;
import standin.exchange.Rcpt;

/**
 * Wraps a server recipient; unlike Outlook, resolve() on one made by createRecipient returns false
 * when the name resolves to an entry that has no mailbox.
 */
class OlRecipient implements Recipient {
    private final Rcpt rcpt;
    /** Made by createRecipient: resolves only to a mailbox. */
    private final boolean mailboxOnly;

    OlRecipient(Rcpt rcpt, boolean mailboxOnly) {
        this.rcpt = rcpt;
        this.mailboxOnly = mailboxOnly;
    }

    Account account() {
        return rcpt.entry() == null ? null : rcpt.entry().account;
    }

    public boolean resolve() {
        try {
            rcpt.resolveNow();
        } catch (AutomationException e) {
            return false;
        }
        return !mailboxOnly || account() != null;
    }

    public AddressEntry getAddressEntry() {
        return rcpt.entry() == null ? null : new OlAddressEntry(rcpt.entry());
    }

    public void setType(int type) throws AutomationException {
        rcpt.setType(new Integer(type));
    }

    public int getType() {
        return rcpt.type;
    }

    public String getAddress() {
        String a = rcpt.fullAddress();
        if (a == null) return null;
        int colon = a.indexOf(':');
        return colon > 0 && colon < 10 ? a.substring(colon + 1) : a;
    }

    public String getName() {
        return rcpt.displayName();
    }

    public String getEntryID() {
        return rcpt.entry() == null ? null : rcpt.entry().id;
    }

    public void delete() {
        rcpt.delete();
    }
}
