// Stand-in for the J-Integra generated binding of the CDO 1.21 AddressEntries interface; see README.
package com.lorrono.messaging.exchange.cdo;

public interface AddressEntries {
    Object getCount() throws java.io.IOException, com.linar.jintegra.AutomationException;
    Object getItem(Object value) throws java.io.IOException, com.linar.jintegra.AutomationException;
    Object getFirst() throws java.io.IOException, com.linar.jintegra.AutomationException;
    Object getFilter() throws java.io.IOException, com.linar.jintegra.AutomationException;
}
