// Stand-in for the J-Integra generated AddressEntryProxy of the CDO 1.21 binding; see README.
package com.lorrono.messaging.exchange.cdo;

/**
 * Calls reach a Java object in this process, not a remote COM object over DCOM as with the real
 * generated proxy.
 */
public class AddressEntryProxy implements AddressEntry, ProxyTarget {
    private final AddressEntry target;

    public AddressEntryProxy(Object o) {
        if (o == null) throw new IllegalArgumentException("null reference passed to AddressEntryProxy");
        if (o instanceof ProxyTarget) o = ((ProxyTarget) o).proxyTarget();
        target = (AddressEntry) o;
    }

    public Object getID() throws java.io.IOException, com.linar.jintegra.AutomationException {
        return target.getID();
    }

    public Object getName() throws java.io.IOException, com.linar.jintegra.AutomationException {
        return target.getName();
    }

    public Object getAddress() throws java.io.IOException, com.linar.jintegra.AutomationException {
        return target.getAddress();
    }

    public Object getFields() throws java.io.IOException, com.linar.jintegra.AutomationException {
        return target.getFields();
    }

    public Object getMembers() throws java.io.IOException, com.linar.jintegra.AutomationException {
        return target.getMembers();
    }

    public Object getFreeBusy(Object startTime, Object endTime, Object interval) throws java.io.IOException, com.linar.jintegra.AutomationException {
        return target.getFreeBusy(startTime, endTime, interval);
    }

    public void update(Object makePermanent, Object refreshObject) throws java.io.IOException, com.linar.jintegra.AutomationException {
        target.update(makePermanent, refreshObject);
    }

    public Object proxyTarget() {
        return target;
    }
}
