// Stand-in for the J-Integra generated binding of the Outlook _DistListItem interface; see README.
package outlook;

public interface _DistListItem {
    String getEntryID() throws java.io.IOException, com.linar.jintegra.AutomationException;
    void save() throws java.io.IOException, com.linar.jintegra.AutomationException;
    void delete() throws java.io.IOException, com.linar.jintegra.AutomationException;
    String getDLName() throws java.io.IOException, com.linar.jintegra.AutomationException;
    int getMemberCount() throws java.io.IOException, com.linar.jintegra.AutomationException;
    Recipient getMember(int index) throws java.io.IOException, com.linar.jintegra.AutomationException;
}
