// Stand-in for the J-Integra generated binding of the CDO 1.21 MessageFilter interface; see README.
package com.lorrono.messaging.exchange.cdo;

public interface MessageFilter {
    Object getFields() throws java.io.IOException, com.linar.jintegra.AutomationException;
}
