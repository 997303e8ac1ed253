// Stand-in for the J-Integra generated binding of the Outlook _ContactItem interface; see README.
package outlook;

/**
 * Declares the part of Outlook's contact item the program calls: name, e-mail, phone, fax, title,
 * company and home and business address fields, with save and delete; FullName and FileAs, which
 * Outlook also lets callers set, only have getters here, and Outlook's other members, such as the
 * second and third e-mail addresses, are absent.
 */
public interface _ContactItem {
    String getEntryID() throws java.io.IOException, com.linar.jintegra.AutomationException;
    void save() throws java.io.IOException, com.linar.jintegra.AutomationException;
    void delete() throws java.io.IOException, com.linar.jintegra.AutomationException;
    String getFullName() throws java.io.IOException, com.linar.jintegra.AutomationException;
    String getFileAs() throws java.io.IOException, com.linar.jintegra.AutomationException;
    String getEmail1Address() throws java.io.IOException, com.linar.jintegra.AutomationException;
    void setEmail1Address(String value) throws java.io.IOException, com.linar.jintegra.AutomationException;
    String getLastName() throws java.io.IOException, com.linar.jintegra.AutomationException;
    void setLastName(String value) throws java.io.IOException, com.linar.jintegra.AutomationException;
    String getFirstName() throws java.io.IOException, com.linar.jintegra.AutomationException;
    void setFirstName(String value) throws java.io.IOException, com.linar.jintegra.AutomationException;
    String getBusinessTelephoneNumber() throws java.io.IOException, com.linar.jintegra.AutomationException;
    void setBusinessTelephoneNumber(String value) throws java.io.IOException, com.linar.jintegra.AutomationException;
    String getHomeTelephoneNumber() throws java.io.IOException, com.linar.jintegra.AutomationException;
    void setHomeTelephoneNumber(String value) throws java.io.IOException, com.linar.jintegra.AutomationException;
    String getMobileTelephoneNumber() throws java.io.IOException, com.linar.jintegra.AutomationException;
    void setMobileTelephoneNumber(String value) throws java.io.IOException, com.linar.jintegra.AutomationException;
    String getBusinessFaxNumber() throws java.io.IOException, com.linar.jintegra.AutomationException;
    void setBusinessFaxNumber(String value) throws java.io.IOException, com.linar.jintegra.AutomationException;
    String getTitle() throws java.io.IOException, com.linar.jintegra.AutomationException;
    void setTitle(String value) throws java.io.IOException, com.linar.jintegra.AutomationException;
    String getCompanyName() throws java.io.IOException, com.linar.jintegra.AutomationException;
    void setCompanyName(String value) throws java.io.IOException, com.linar.jintegra.AutomationException;
    String getHomeAddressStreet() throws java.io.IOException, com.linar.jintegra.AutomationException;
    void setHomeAddressStreet(String value) throws java.io.IOException, com.linar.jintegra.AutomationException;
    String getHomeAddressCity() throws java.io.IOException, com.linar.jintegra.AutomationException;
    void setHomeAddressCity(String value) throws java.io.IOException, com.linar.jintegra.AutomationException;
    String getHomeAddressState() throws java.io.IOException, com.linar.jintegra.AutomationException;
    void setHomeAddressState(String value) throws java.io.IOException, com.linar.jintegra.AutomationException;
    String getHomeAddressPostalCode() throws java.io.IOException, com.linar.jintegra.AutomationException;
    void setHomeAddressPostalCode(String value) throws java.io.IOException, com.linar.jintegra.AutomationException;
    String getHomeAddressCountry() throws java.io.IOException, com.linar.jintegra.AutomationException;
    void setHomeAddressCountry(String value) throws java.io.IOException, com.linar.jintegra.AutomationException;
    String getBusinessAddressStreet() throws java.io.IOException, com.linar.jintegra.AutomationException;
    void setBusinessAddressStreet(String value) throws java.io.IOException, com.linar.jintegra.AutomationException;
    String getBusinessAddressCity() throws java.io.IOException, com.linar.jintegra.AutomationException;
    void setBusinessAddressCity(String value) throws java.io.IOException, com.linar.jintegra.AutomationException;
    String getBusinessAddressState() throws java.io.IOException, com.linar.jintegra.AutomationException;
    void setBusinessAddressState(String value) throws java.io.IOException, com.linar.jintegra.AutomationException;
    String getBusinessAddressPostalCode() throws java.io.IOException, com.linar.jintegra.AutomationException;
    void setBusinessAddressPostalCode(String value) throws java.io.IOException, com.linar.jintegra.AutomationException;
    String getBusinessAddressCountry() throws java.io.IOException, com.linar.jintegra.AutomationException;
    void setBusinessAddressCountry(String value) throws java.io.IOException, com.linar.jintegra.AutomationException;
}
