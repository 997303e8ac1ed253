// Stand-in for the J-Integra generated MessagesProxy of the CDO 1.21 binding; see README.
package com.lorrono.messaging.exchange.cdo;

public class MessagesProxy implements Messages, ProxyTarget {
    private final Messages target;

    public MessagesProxy(Object o) {
        if (o == null) throw new IllegalArgumentException("null reference passed to MessagesProxy");
        if (o instanceof ProxyTarget) o = ((ProxyTarget) o).proxyTarget();
        target = (Messages) o;
    }

    public Object getCount() throws java.io.IOException, com.linar.jintegra.AutomationException {
        return target.getCount();
    }

    public Object getItem(Object value) throws java.io.IOException, com.linar.jintegra.AutomationException {
        return target.getItem(value);
    }

    public Object add(Object subject, Object text, Object type, Object importance) throws java.io.IOException, com.linar.jintegra.AutomationException {
        return target.add(subject, text, type, importance);
    }

    public Object getFilter() throws java.io.IOException, com.linar.jintegra.AutomationException {
        return target.getFilter();
    }

    public Object proxyTarget() {
        return target;
    }
}
