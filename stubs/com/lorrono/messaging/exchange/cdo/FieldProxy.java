// Stand-in for the J-Integra generated FieldProxy of the CDO 1.21 binding; see README.
package com.lorrono.messaging.exchange.cdo;

/**
 * Calls reach an in-process Java object, not DCOM.
 */
public class FieldProxy implements Field, ProxyTarget {
    private final Field target;

    public FieldProxy(Object o) {
        if (o == null) throw new IllegalArgumentException("null reference passed to FieldProxy");
        if (o instanceof ProxyTarget) o = ((ProxyTarget) o).proxyTarget();
        target = (Field) o;
    }

    public Object getValue() throws java.io.IOException, com.linar.jintegra.AutomationException {
        return target.getValue();
    }

    public Object proxyTarget() {
        return target;
    }
}
