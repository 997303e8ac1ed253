// Stand-in for the J-Integra generated binding of the Outlook MAPIFolder interface; see README.
package outlook;

public interface MAPIFolder {
    Items getItems() throws java.io.IOException, com.linar.jintegra.AutomationException;
}
