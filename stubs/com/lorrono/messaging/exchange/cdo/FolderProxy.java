// Stand-in for the J-Integra generated FolderProxy of the CDO 1.21 binding; see README.
package com.lorrono.messaging.exchange.cdo;

/**
 * Calls reach an in-process Java object, not a COM object over DCOM.
 */
public class FolderProxy implements Folder, ProxyTarget {
    private final Folder target;

    public FolderProxy(Object o) {
        if (o == null) throw new IllegalArgumentException("null reference passed to FolderProxy");
        if (o instanceof ProxyTarget) o = ((ProxyTarget) o).proxyTarget();
        target = (Folder) o;
    }

    public Object getID() throws java.io.IOException, com.linar.jintegra.AutomationException {
        return target.getID();
    }

    public Object getName() throws java.io.IOException, com.linar.jintegra.AutomationException {
        return target.getName();
    }

    public Object getFields() throws java.io.IOException, com.linar.jintegra.AutomationException {
        return target.getFields();
    }

    public Object getMessages() throws java.io.IOException, com.linar.jintegra.AutomationException {
        return target.getMessages();
    }

    public Object proxyTarget() {
        return target;
    }
}
