// Stand-in for the J-Integra generated binding of the CDO 1.21 Messages interface; see README.
package com.lorrono.messaging.exchange.cdo;

public interface Messages {
    Object getCount() throws java.io.IOException, com.linar.jintegra.AutomationException;
    Object getItem(Object value) throws java.io.IOException, com.linar.jintegra.AutomationException;
    Object add(Object subject, Object text, Object type, Object importance) throws java.io.IOException, com.linar.jintegra.AutomationException;
    Object getFilter() throws java.io.IOException, com.linar.jintegra.AutomationException;
}
