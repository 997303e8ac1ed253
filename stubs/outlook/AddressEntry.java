// Stand-in for the J-Integra generated binding of the Outlook AddressEntry interface; see README.
package outlook;

public interface AddressEntry {
    String getName() throws java.io.IOException, com.linar.jintegra.AutomationException;
    String getID() throws java.io.IOException, com.linar.jintegra.AutomationException;
    String getAddress() throws java.io.IOException, com.linar.jintegra.AutomationException;
    void delete() throws java.io.IOException, com.linar.jintegra.AutomationException;
    void update(Object makePermanent, Object refresh) throws java.io.IOException, com.linar.jintegra.AutomationException;
}
