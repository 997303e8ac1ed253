// Stand-in for the J-Integra generated binding of the CDO 1.21 AddressEntryFilter interface; see README.
package com.lorrono.messaging.exchange.cdo;

public interface AddressEntryFilter {
    Object getFields() throws java.io.IOException, com.linar.jintegra.AutomationException;
    void setOr(Object value) throws java.io.IOException, com.linar.jintegra.AutomationException;
}
