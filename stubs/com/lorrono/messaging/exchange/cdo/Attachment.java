// Stand-in for the J-Integra generated binding of the CDO 1.21 Attachment interface; see README.
package com.lorrono.messaging.exchange.cdo;

/**
 * Lacks CDO's Attachment members Type, Position and WriteToFile.
 */
public interface Attachment {
    Object getFields() throws java.io.IOException, com.linar.jintegra.AutomationException;
    Object getName() throws java.io.IOException, com.linar.jintegra.AutomationException;
    void setName(Object value) throws java.io.IOException, com.linar.jintegra.AutomationException;
    void setSource(Object value) throws java.io.IOException, com.linar.jintegra.AutomationException;
    void readFromFile(Object value) throws java.io.IOException, com.linar.jintegra.AutomationException;
    void delete() throws java.io.IOException, com.linar.jintegra.AutomationException;
}
