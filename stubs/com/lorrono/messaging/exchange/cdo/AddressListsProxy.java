// Stand-in for the J-Integra generated AddressListsProxy of the CDO 1.21 binding; see README.
package com.lorrono.messaging.exchange.cdo;

public class AddressListsProxy implements AddressLists, ProxyTarget {
    private final AddressLists target;

    public AddressListsProxy(Object o) {
        if (o == null) throw new IllegalArgumentException("null reference passed to AddressListsProxy");
        if (o instanceof ProxyTarget) o = ((ProxyTarget) o).proxyTarget();
        target = (AddressLists) o;
    }

    public Object proxyTarget() {
        return target;
    }
}
