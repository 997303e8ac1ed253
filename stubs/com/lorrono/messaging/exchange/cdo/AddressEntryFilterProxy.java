// Stand-in for the J-Integra generated AddressEntryFilterProxy of the CDO 1.21 binding; see README.
package com.lorrono.messaging.exchange.cdo;

/**
 * Calls reach a Java object in this process; the real proxy sends each over DCOM.
 */
public class AddressEntryFilterProxy implements AddressEntryFilter, ProxyTarget {
    private final AddressEntryFilter target;

    public AddressEntryFilterProxy(Object o) {
        if (o == null) throw new IllegalArgumentException("null reference passed to AddressEntryFilterProxy");
        if (o instanceof ProxyTarget) o = ((ProxyTarget) o).proxyTarget();
        target = (AddressEntryFilter) o;
    }

    public Object getFields() throws java.io.IOException, com.linar.jintegra.AutomationException {
        return target.getFields();
    }

    public void setOr(Object value) throws java.io.IOException, com.linar.jintegra.AutomationException {
        target.setOr(value);
    }

    public Object proxyTarget() {
        return target;
    }
}
