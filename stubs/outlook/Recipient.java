// Stand-in for the J-Integra generated binding of the Outlook Recipient interface; see README.
package outlook;

/**
 * Declares part of Outlook's Recipient; members such as Resolved, Sendable and Index are absent.
 */
public interface Recipient {
    boolean resolve() throws java.io.IOException, com.linar.jintegra.AutomationException;
    AddressEntry getAddressEntry() throws java.io.IOException, com.linar.jintegra.AutomationException;
    void setType(int type) throws java.io.IOException, com.linar.jintegra.AutomationException;
    int getType() throws java.io.IOException, com.linar.jintegra.AutomationException;
    String getAddress() throws java.io.IOException, com.linar.jintegra.AutomationException;
    String getName() throws java.io.IOException, com.linar.jintegra.AutomationException;
    String getEntryID() throws java.io.IOException, com.linar.jintegra.AutomationException;
    void delete() throws java.io.IOException, com.linar.jintegra.AutomationException;
}
