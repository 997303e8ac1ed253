// Stand-in for the J-Integra generated binding of the CDO 1.21 Recipients interface; see README.
package com.lorrono.messaging.exchange.cdo;

public interface Recipients {
    Object getCount() throws java.io.IOException, com.linar.jintegra.AutomationException;
    Object getItem(Object value) throws java.io.IOException, com.linar.jintegra.AutomationException;
    Object add(Object name, Object address, Object type, Object entryID) throws java.io.IOException, com.linar.jintegra.AutomationException;
}
