// Stand-in for the J-Integra generated MessageFilterProxy of the CDO 1.21 binding; see README.
package com.lorrono.messaging.exchange.cdo;

public class MessageFilterProxy implements MessageFilter, ProxyTarget {
    private final MessageFilter target;

    public MessageFilterProxy(Object o) {
        if (o == null) throw new IllegalArgumentException("null reference passed to MessageFilterProxy");
        if (o instanceof ProxyTarget) o = ((ProxyTarget) o).proxyTarget();
        target = (MessageFilter) o;
    }

    public Object getFields() throws java.io.IOException, com.linar.jintegra.AutomationException {
        return target.getFields();
    }

    public Object proxyTarget() {
        return target;
    }
}
