// Stand-in for the Outlook NameSpace object (the MAPI session of Outlook on the remote host); see README.
package outlook;

import com.linar.jintegra.AutomationException;
import standin.exchange.Account;
import standin.exchange.Rcpt;
import standin.exchange.Server;

class NameSpace implements _NameSpace {
    private final String[] credentials;
    private Account account;

    NameSpace(String[] credentials) {
        this.credentials = credentials;
    }

    /** Logs on as the account of the bridge's credentials, so Outlook is the same user as CDO. */
    public void logon(Object profile, Object password, Object showDialog, Object newSession) throws AutomationException {
        // The profile, password, dialog and new-session arguments are ignored in this stub, unlike
        // Outlook, which logs on with the named profile.
        account = Server.get().authenticate(credentials);
        if (account == null) throw new AutomationException(5L, "Outlook.Application", "Access is denied.");
    }

    public void logoff() {
        account = null;
    }

    public Recipient createRecipient(String recipientName) throws AutomationException {
        if (recipientName == null) throw new AutomationException(0x80070057L, "Outlook", "Invalid recipient name.");
        return new OlRecipient(new Rcpt(null, recipientName, null, 1), true);
    }

    /** Folder type: 9 calendar, 10 contacts (and 6 inbox, 4 outbox, 5 sent, 3 deleted, 11 journal, 12 notes, 13 tasks). */
    public MAPIFolder getSharedDefaultFolder(Recipient recipient, int folderType) throws AutomationException {
        if (account == null) throw new AutomationException(0x80040111L, "Outlook", "The operation failed: not logged on.");
        Account owner = recipient instanceof OlRecipient ? ((OlRecipient) recipient).account() : null;
        if (owner == null) throw new AutomationException(0x8004010FL, "Outlook", "The recipient could not be resolved to a mailbox.");
        int[] map = { -1, -1, -1, 4, 2, 3, 1, -1, -1, 0, 5, 6, 7, 8 };
        if (folderType < 0 || folderType >= map.length || map[folderType] < 0) {
            throw new AutomationException(0x80070057L, "Outlook", "Could not open the shared folder of type " + folderType + ".");
        }
        return new OlFolder(owner.mailbox().folder(map[folderType]));
    }
}
