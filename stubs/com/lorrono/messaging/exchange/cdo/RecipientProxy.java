// Stand-in for the J-Integra generated RecipientProxy of the CDO 1.21 binding; see README.
package com.lorrono.messaging.exchange.cdo;

public class RecipientProxy implements Recipient, ProxyTarget {
    private final Recipient target;

    public RecipientProxy(Object o) {
        if (o == null) throw new IllegalArgumentException("null reference passed to RecipientProxy");
        if (o instanceof ProxyTarget) o = ((ProxyTarget) o).proxyTarget();
        target = (Recipient) o;
    }

    public Object getName() throws java.io.IOException, com.linar.jintegra.AutomationException {
        return target.getName();
    }

    public Object getAddress() throws java.io.IOException, com.linar.jintegra.AutomationException {
        return target.getAddress();
    }

    public void setAddress(Object value) throws java.io.IOException, com.linar.jintegra.AutomationException {
        target.setAddress(value);
    }

    public Object getAddressEntry() throws java.io.IOException, com.linar.jintegra.AutomationException {
        return target.getAddressEntry();
    }

    public void setAddressEntry(Object value) throws java.io.IOException, com.linar.jintegra.AutomationException {
        target.setAddressEntry(value);
    }

    public Object getType() throws java.io.IOException, com.linar.jintegra.AutomationException {
        return target.getType();
    }

    public void setType(Object value) throws java.io.IOException, com.linar.jintegra.AutomationException {
        target.setType(value);
    }

    public Object getID() throws java.io.IOException, com.linar.jintegra.AutomationException {
        return target.getID();
    }

    public void setID(Object value) throws java.io.IOException, com.linar.jintegra.AutomationException {
        target.setID(value);
    }

    public Object resolve(Object showDialog) throws java.io.IOException, com.linar.jintegra.AutomationException {
        return target.resolve(showDialog);
    }

    public void delete() throws java.io.IOException, com.linar.jintegra.AutomationException {
        target.delete();
    }

    public Object proxyTarget() {
        return target;
    }
}
