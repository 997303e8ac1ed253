// Stand-in for the J-Integra generated MessageProxy of the CDO 1.21 binding; see README.
package com.lorrono.messaging.exchange.cdo;

public class MessageProxy implements Message, ProxyTarget {
    protected final Message target;

    public MessageProxy(Object o) {
        this(o, "MessageProxy");
    }

    /** For the proxies of the Message subtypes, which add their own members. */
    MessageProxy(Object o, String proxyName) {
        if (o == null) throw new IllegalArgumentException("null reference passed to " + proxyName);
        if (o instanceof ProxyTarget) o = ((ProxyTarget) o).proxyTarget();
        target = (Message) o;
    }

    public Object getClass_() throws java.io.IOException, com.linar.jintegra.AutomationException {
        return target.getClass_();
    }

    public Object getFields() throws java.io.IOException, com.linar.jintegra.AutomationException {
        return target.getFields();
    }

    public Object getID() throws java.io.IOException, com.linar.jintegra.AutomationException {
        return target.getID();
    }

    public Object getSubject() throws java.io.IOException, com.linar.jintegra.AutomationException {
        return target.getSubject();
    }

    public void setSubject(Object value) throws java.io.IOException, com.linar.jintegra.AutomationException {
        target.setSubject(value);
    }

    public Object getText() throws java.io.IOException, com.linar.jintegra.AutomationException {
        return target.getText();
    }

    public void setText(Object value) throws java.io.IOException, com.linar.jintegra.AutomationException {
        target.setText(value);
    }

    public Object getImportance() throws java.io.IOException, com.linar.jintegra.AutomationException {
        return target.getImportance();
    }

    public void setImportance(Object value) throws java.io.IOException, com.linar.jintegra.AutomationException {
        target.setImportance(value);
    }

    public Object getUnread() throws java.io.IOException, com.linar.jintegra.AutomationException {
        return target.getUnread();
    }

    public void setUnread(Object value) throws java.io.IOException, com.linar.jintegra.AutomationException {
        target.setUnread(value);
    }

    public Object getSender() throws java.io.IOException, com.linar.jintegra.AutomationException {
        return target.getSender();
    }

    public Object getTimeReceived() throws java.io.IOException, com.linar.jintegra.AutomationException {
        return target.getTimeReceived();
    }

    public void setType(Object value) throws java.io.IOException, com.linar.jintegra.AutomationException {
        target.setType(value);
    }

    public Object getRecipients() throws java.io.IOException, com.linar.jintegra.AutomationException {
        return target.getRecipients();
    }

    public Object getAttachments() throws java.io.IOException, com.linar.jintegra.AutomationException {
        return target.getAttachments();
    }

    public void update(Object makePermanent, Object refreshObject) throws java.io.IOException, com.linar.jintegra.AutomationException {
        target.update(makePermanent, refreshObject);
    }

    public void delete(Object deletedItems) throws java.io.IOException, com.linar.jintegra.AutomationException {
        target.delete(deletedItems);
    }

    public void send(Object saveCopy, Object showDialog, Object parentWindow) throws java.io.IOException, com.linar.jintegra.AutomationException {
        target.send(saveCopy, showDialog, parentWindow);
    }

    public Object reply() throws java.io.IOException, com.linar.jintegra.AutomationException {
        return target.reply();
    }

    public Object replyAll() throws java.io.IOException, com.linar.jintegra.AutomationException {
        return target.replyAll();
    }

    public Object proxyTarget() {
        return target;
    }
}
