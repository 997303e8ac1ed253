// Stand-in for the J-Integra generated AddressEntriesProxy of the CDO 1.21 binding; see README.
package com.lorrono.messaging.exchange.cdo;

/**
 * Calls go to a Java object in this process, whereas the real generated proxy sends each one over
 * DCOM.
 */
public class AddressEntriesProxy implements AddressEntries, ProxyTarget {
    private final AddressEntries target;

    public AddressEntriesProxy(Object o) {
        if (o == null) throw new IllegalArgumentException("null reference passed to AddressEntriesProxy");
        if (o instanceof ProxyTarget) o = ((ProxyTarget) o).proxyTarget();
        target = (AddressEntries) o;
    }

    public Object getCount() throws java.io.IOException, com.linar.jintegra.AutomationException {
        return target.getCount();
    }

    public Object getItem(Object value) throws java.io.IOException, com.linar.jintegra.AutomationException {
        return target.getItem(value);
    }

    public Object getFirst() throws java.io.IOException, com.linar.jintegra.AutomationException {
        return target.getFirst();
    }

    public Object getFilter() throws java.io.IOException, com.linar.jintegra.AutomationException {
        return target.getFilter();
    }

    public Object proxyTarget() {
        return target;
    }
}
