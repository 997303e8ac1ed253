// Stand-in for the J-Integra generated binding of the Outlook Items interface; see README.
package outlook;

public interface Items {
    int getCount() throws java.io.IOException, com.linar.jintegra.AutomationException;
    Object item(Object index) throws java.io.IOException, com.linar.jintegra.AutomationException;
    Object add(Object type) throws java.io.IOException, com.linar.jintegra.AutomationException;
}
