// Stand-in for the J-Integra generated RecipientsProxy of the CDO 1.21 binding; see README.
package com.lorrono.messaging.exchange.cdo;

public class RecipientsProxy implements Recipients, ProxyTarget {
    private final Recipients target;

    public RecipientsProxy(Object o) {
        if (o == null) throw new IllegalArgumentException("null reference passed to RecipientsProxy");
        if (o instanceof ProxyTarget) o = ((ProxyTarget) o).proxyTarget();
        target = (Recipients) o;
    }

    public Object getCount() throws java.io.IOException, com.linar.jintegra.AutomationException {
        return target.getCount();
    }

    public Object getItem(Object value) throws java.io.IOException, com.linar.jintegra.AutomationException {
        return target.getItem(value);
    }

    public Object add(Object name, Object address, Object type, Object entryID) throws java.io.IOException, com.linar.jintegra.AutomationException {
        return target.add(name, address, type, entryID);
    }

    public Object proxyTarget() {
        return target;
    }
}
