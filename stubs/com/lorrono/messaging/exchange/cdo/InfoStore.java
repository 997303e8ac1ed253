// Stand-in for the J-Integra generated binding of the CDO 1.21 InfoStore interface; see README.
package com.lorrono.messaging.exchange.cdo;

public interface InfoStore {
    Object getID() throws java.io.IOException, com.linar.jintegra.AutomationException;
    Object getRootFolder() throws java.io.IOException, com.linar.jintegra.AutomationException;
    Object getFields() throws java.io.IOException, com.linar.jintegra.AutomationException;
}
