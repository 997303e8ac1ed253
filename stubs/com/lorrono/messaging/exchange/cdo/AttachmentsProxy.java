// Stand-in for the J-Integra generated AttachmentsProxy of the CDO 1.21 binding; see README.
package com.lorrono.messaging.exchange.cdo;

/**
 * Calls reach an in-process Java object, not a COM object over DCOM.
 */
public class AttachmentsProxy implements Attachments, ProxyTarget {
    private final Attachments target;

    public AttachmentsProxy(Object o) {
        if (o == null) throw new IllegalArgumentException("null reference passed to AttachmentsProxy");
        if (o instanceof ProxyTarget) o = ((ProxyTarget) o).proxyTarget();
        target = (Attachments) o;
    }

    public Object getCount() throws java.io.IOException, com.linar.jintegra.AutomationException {
        return target.getCount();
    }

    public Object getItem(Object value) throws java.io.IOException, com.linar.jintegra.AutomationException {
        return target.getItem(value);
    }

    public Object add(Object name, Object position, Object type, Object source) throws java.io.IOException, com.linar.jintegra.AutomationException {
        return target.add(name, position, type, source);
    }

    public Object proxyTarget() {
        return target;
    }
}
