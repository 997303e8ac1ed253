// Stand-in for the J-Integra generated binding of the Outlook Recipients interface; see README.
package outlook;

public interface Recipients {
    Recipient add(String name) throws java.io.IOException, com.linar.jintegra.AutomationException;
    int getCount() throws java.io.IOException, com.linar.jintegra.AutomationException;
    Recipient item(Object index) throws java.io.IOException, com.linar.jintegra.AutomationException;
}
