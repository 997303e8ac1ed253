// Stand-in for the J-Integra generated InfoStoresProxy of the CDO 1.21 binding; see README.
package com.lorrono.messaging.exchange.cdo;

/**
 * Calls reach an in-process Java object, not DCOM.
 */
public class InfoStoresProxy implements InfoStores, ProxyTarget {
    private final InfoStores target;

    public InfoStoresProxy(Object o) {
        if (o == null) throw new IllegalArgumentException("null reference passed to InfoStoresProxy");
        if (o instanceof ProxyTarget) o = ((ProxyTarget) o).proxyTarget();
        target = (InfoStores) o;
    }

    public Object getItem(Object value) throws java.io.IOException, com.linar.jintegra.AutomationException {
        return target.getItem(value);
    }

    public Object proxyTarget() {
        return target;
    }
}
