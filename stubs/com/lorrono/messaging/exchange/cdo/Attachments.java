// Stand-in for the J-Integra generated binding of the CDO 1.21 Attachments interface; see README.
package com.lorrono.messaging.exchange.cdo;

public interface Attachments {
    Object getCount() throws java.io.IOException, com.linar.jintegra.AutomationException;
    Object getItem(Object value) throws java.io.IOException, com.linar.jintegra.AutomationException;
    Object add(Object name, Object position, Object type, Object source) throws java.io.IOException, com.linar.jintegra.AutomationException;
}
