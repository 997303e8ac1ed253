// Stand-in for the J-Integra generated binding of the CDO 1.21 Folder interface; see README.
package com.lorrono.messaging.exchange.cdo;

public interface Folder {
    Object getID() throws java.io.IOException, com.linar.jintegra.AutomationException;
    Object getName() throws java.io.IOException, com.linar.jintegra.AutomationException;
    Object getFields() throws java.io.IOException, com.linar.jintegra.AutomationException;
    Object getMessages() throws java.io.IOException, com.linar.jintegra.AutomationException;
}
