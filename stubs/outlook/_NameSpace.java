// Stand-in for the J-Integra generated binding of the Outlook _NameSpace interface; see README.
package outlook;

public interface _NameSpace {
    void logon(Object profile, Object password, Object showDialog, Object newSession) throws java.io.IOException, com.linar.jintegra.AutomationException;
    void logoff() throws java.io.IOException, com.linar.jintegra.AutomationException;
    Recipient createRecipient(String recipientName) throws java.io.IOException, com.linar.jintegra.AutomationException;
    MAPIFolder getSharedDefaultFolder(Recipient recipient, int folderType) throws java.io.IOException, com.linar.jintegra.AutomationException;
}
