// Stand-in for the J-Integra generated binding of the CDO 1.21 InfoStores interface; see README.
package com.lorrono.messaging.exchange.cdo;

public interface InfoStores {
    Object getItem(Object value) throws java.io.IOException, com.linar.jintegra.AutomationException;
}
