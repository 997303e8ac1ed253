// Stand-in for the J-Integra generated InfoStoreProxy of the CDO 1.21 binding; see README.
package com.lorrono.messaging.exchange.cdo;

/**
 * Calls reach an in-process Java object; the real proxy uses DCOM.
 */
public class InfoStoreProxy implements InfoStore, ProxyTarget {
    private final InfoStore target;

    public InfoStoreProxy(Object o) {
        if (o == null) throw new IllegalArgumentException("null reference passed to InfoStoreProxy");
        if (o instanceof ProxyTarget) o = ((ProxyTarget) o).proxyTarget();
        target = (InfoStore) o;
    }

    public Object getID() throws java.io.IOException, com.linar.jintegra.AutomationException {
        return target.getID();
    }

    public Object getRootFolder() throws java.io.IOException, com.linar.jintegra.AutomationException {
        return target.getRootFolder();
    }

    public Object getFields() throws java.io.IOException, com.linar.jintegra.AutomationException {
        return target.getFields();
    }

    public Object proxyTarget() {
        return target;
    }
}
