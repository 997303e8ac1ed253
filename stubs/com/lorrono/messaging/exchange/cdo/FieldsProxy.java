// Stand-in for the J-Integra generated FieldsProxy of the CDO 1.21 binding; see README.
package com.lorrono.messaging.exchange.cdo;

/**
 * Calls reach an in-process Java object; the real proxy uses DCOM.
 */
public class FieldsProxy implements Fields, ProxyTarget {
    private final Fields target;

    public FieldsProxy(Object o) {
        if (o == null) throw new IllegalArgumentException("null reference passed to FieldsProxy");
        if (o instanceof ProxyTarget) o = ((ProxyTarget) o).proxyTarget();
        target = (Fields) o;
    }

    public Object getItem(Object index, Object propsetID) throws java.io.IOException, com.linar.jintegra.AutomationException {
        return target.getItem(index, propsetID);
    }

    public Object add(Object name, Object cls, Object value, Object propsetID) throws java.io.IOException, com.linar.jintegra.AutomationException {
        return target.add(name, cls, value, propsetID);
    }

    public Object proxyTarget() {
        return target;
    }
}
