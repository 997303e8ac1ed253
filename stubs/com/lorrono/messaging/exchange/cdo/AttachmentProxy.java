// Stand-in for the J-Integra generated AttachmentProxy of the CDO 1.21 binding; see README.
package com.lorrono.messaging.exchange.cdo;

/**
 * Calls go to a Java object in this process; the real generated proxy sends each over DCOM.
 */
public class AttachmentProxy implements Attachment, ProxyTarget {
    private final Attachment target;

    public AttachmentProxy(Object o) {
        if (o == null) throw new IllegalArgumentException("null reference passed to AttachmentProxy");
        if (o instanceof ProxyTarget) o = ((ProxyTarget) o).proxyTarget();
        target = (Attachment) o;
    }

    public Object getFields() throws java.io.IOException, com.linar.jintegra.AutomationException {
        return target.getFields();
    }

    public Object getName() throws java.io.IOException, com.linar.jintegra.AutomationException {
        return target.getName();
    }

    public void setName(Object value) throws java.io.IOException, com.linar.jintegra.AutomationException {
        target.setName(value);
    }

    public void setSource(Object value) throws java.io.IOException, com.linar.jintegra.AutomationException {
        target.setSource(value);
    }

    public void readFromFile(Object value) throws java.io.IOException, com.linar.jintegra.AutomationException {
        target.readFromFile(value);
    }

    public void delete() throws java.io.IOException, com.linar.jintegra.AutomationException {
        target.delete();
    }

    public Object proxyTarget() {
        return target;
    }
}
