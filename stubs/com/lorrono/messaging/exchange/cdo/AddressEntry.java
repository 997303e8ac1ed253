// Stand-in for the J-Integra generated binding of the CDO 1.21 AddressEntry interface; see README.
package com.lorrono.messaging.exchange.cdo;

/**
 * Declares fewer members than CDO's AddressEntry, which also has Type, Manager and Delete.
 */
public interface AddressEntry {
    Object getID() throws java.io.IOException, com.linar.jintegra.AutomationException;
    Object getName() throws java.io.IOException, com.linar.jintegra.AutomationException;
    Object getAddress() throws java.io.IOException, com.linar.jintegra.AutomationException;
    Object getFields() throws java.io.IOException, com.linar.jintegra.AutomationException;
    Object getMembers() throws java.io.IOException, com.linar.jintegra.AutomationException;
    Object getFreeBusy(Object startTime, Object endTime, Object interval) throws java.io.IOException, com.linar.jintegra.AutomationException;
    void update(Object makePermanent, Object refreshObject) throws java.io.IOException, com.linar.jintegra.AutomationException;
}
