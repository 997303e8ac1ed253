// Stand-in for the J-Integra generated binding of the CDO 1.21 AddressList interface; see README.
package com.lorrono.messaging.exchange.cdo;

public interface AddressList {
    Object getAddressEntries() throws java.io.IOException, com.linar.jintegra.AutomationException;
}
