// Stand-in for the J-Integra generated binding of the CDO 1.21 Field interface; see README.
package com.lorrono.messaging.exchange.cdo;

public interface Field {
    Object getValue() throws java.io.IOException, com.linar.jintegra.AutomationException;
}
