// Stand-in for the J-Integra generated AddressListProxy of the CDO 1.21 binding; see README.
package com.lorrono.messaging.exchange.cdo;

/**
 * Calls reach an in-process Java object; the real proxy uses DCOM.
 */
public class AddressListProxy implements AddressList, ProxyTarget {
    private final AddressList target;

    public AddressListProxy(Object o) {
        if (o == null) throw new IllegalArgumentException("null reference passed to AddressListProxy");
        if (o instanceof ProxyTarget) o = ((ProxyTarget) o).proxyTarget();
        target = (AddressList) o;
    }

    public Object getAddressEntries() throws java.io.IOException, com.linar.jintegra.AutomationException {
        return target.getAddressEntries();
    }

    public Object proxyTarget() {
        return target;
    }
}
