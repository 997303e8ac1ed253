// Stand-in for the J-Integra generated binding of the CDO 1.21 Fields interface; see README.
package com.lorrono.messaging.exchange.cdo;

public interface Fields {
    Object getItem(Object index, Object propsetID) throws java.io.IOException, com.linar.jintegra.AutomationException;
    Object add(Object name, Object cls, Object value, Object propsetID) throws java.io.IOException, com.linar.jintegra.AutomationException;
}
