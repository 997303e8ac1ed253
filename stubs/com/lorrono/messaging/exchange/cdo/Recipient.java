// Stand-in for the J-Integra generated binding of the CDO 1.21 Recipient interface; see README.
package com.lorrono.messaging.exchange.cdo;

public interface Recipient {
    Object getName() throws java.io.IOException, com.linar.jintegra.AutomationException;
    Object getAddress() throws java.io.IOException, com.linar.jintegra.AutomationException;
    void setAddress(Object value) throws java.io.IOException, com.linar.jintegra.AutomationException;
    Object getAddressEntry() throws java.io.IOException, com.linar.jintegra.AutomationException;
    void setAddressEntry(Object value) throws java.io.IOException, com.linar.jintegra.AutomationException;
    Object getType() throws java.io.IOException, com.linar.jintegra.AutomationException;
    void setType(Object value) throws java.io.IOException, com.linar.jintegra.AutomationException;
    Object getID() throws java.io.IOException, com.linar.jintegra.AutomationException;
    void setID(Object value) throws java.io.IOException, com.linar.jintegra.AutomationException;
    Object resolve(Object showDialog) throws java.io.IOException, com.linar.jintegra.AutomationException;
    void delete() throws java.io.IOException, com.linar.jintegra.AutomationException;
}
