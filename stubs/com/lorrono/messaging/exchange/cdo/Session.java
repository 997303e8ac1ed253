// Stand-in for the J-Integra generated binding of the CDO 1.21 Session class (MAPI.Session); see README.
package com.lorrono.messaging.exchange.cdo;

import standin.exchange.CdoSession;

public class Session implements ProxyTarget {
    private final CdoSession target;

    public Session(Object o) {
        if (o == null) throw new IllegalArgumentException("null reference passed to Session");
        if (o instanceof ProxyTarget) o = ((ProxyTarget) o).proxyTarget();
        target = (CdoSession) o;
    }

    public void logon(Object profileName, Object profilePassword, Object showDialog, Object newSession, Object parentWindow, Object noMail, Object profileInfo) throws java.io.IOException, com.linar.jintegra.AutomationException {
        target.logon(profileName, profilePassword, showDialog, newSession, parentWindow, noMail, profileInfo);
    }

    public void logoff() throws java.io.IOException, com.linar.jintegra.AutomationException {
        target.logoff();
    }

    public Object getName() throws java.io.IOException, com.linar.jintegra.AutomationException {
        return target.getName();
    }

    public Object getApplication() throws java.io.IOException, com.linar.jintegra.AutomationException {
        return target.getApplication();
    }

    public Object getVersion() throws java.io.IOException, com.linar.jintegra.AutomationException {
        return target.getVersion();
    }

    public Object getOperatingSystem() throws java.io.IOException, com.linar.jintegra.AutomationException {
        return target.getOperatingSystem();
    }

    public Object getInbox() throws java.io.IOException, com.linar.jintegra.AutomationException {
        return target.getInbox();
    }

    public Object getOutbox() throws java.io.IOException, com.linar.jintegra.AutomationException {
        return target.getOutbox();
    }

    public Object getDefaultFolder(Object objectType) throws java.io.IOException, com.linar.jintegra.AutomationException {
        return target.getDefaultFolder(objectType);
    }

    public Object getFolder(Object folderID, Object storeID) throws java.io.IOException, com.linar.jintegra.AutomationException {
        return target.getFolder(folderID, storeID);
    }

    public Object getMessage(Object messageID, Object storeID) throws java.io.IOException, com.linar.jintegra.AutomationException {
        return target.getMessage(messageID, storeID);
    }

    public Object getArticle(Object articleID, Object folderName, Object storeID) throws java.io.IOException, com.linar.jintegra.AutomationException {
        return target.getArticle(articleID, folderName, storeID);
    }

    public Object getInfoStore(Object storeID) throws java.io.IOException, com.linar.jintegra.AutomationException {
        return target.getInfoStore(storeID);
    }

    public Object getInfoStores() throws java.io.IOException, com.linar.jintegra.AutomationException {
        return target.getInfoStores();
    }

    public Object getAddressList(Object objectType) throws java.io.IOException, com.linar.jintegra.AutomationException {
        return target.getAddressList(objectType);
    }

    public Object getAddressLists() throws java.io.IOException, com.linar.jintegra.AutomationException {
        return target.getAddressLists();
    }

    public Object getAddressEntry(Object entryID) throws java.io.IOException, com.linar.jintegra.AutomationException {
        return target.getAddressEntry(entryID);
    }

    public Object getCurrentUser() throws java.io.IOException, com.linar.jintegra.AutomationException {
        return target.getCurrentUser();
    }

    public Object compareIDs(Object id1, Object id2) throws java.io.IOException, com.linar.jintegra.AutomationException {
        return target.compareIDs(id1, id2);
    }

    public Object createConversationIndex(Object parentIndex) throws java.io.IOException, com.linar.jintegra.AutomationException {
        return target.createConversationIndex(parentIndex);
    }

    public void deliverNow() throws java.io.IOException, com.linar.jintegra.AutomationException {
        target.deliverNow();
    }

    public Object getOutOfOffice() throws java.io.IOException, com.linar.jintegra.AutomationException {
        return target.getOutOfOffice();
    }

    public void setOutOfOffice(Object value) throws java.io.IOException, com.linar.jintegra.AutomationException {
        target.setOutOfOffice(value);
    }

    public Object getOutOfOfficeText() throws java.io.IOException, com.linar.jintegra.AutomationException {
        return target.getOutOfOfficeText();
    }

    public void setOutOfOfficeText(Object value) throws java.io.IOException, com.linar.jintegra.AutomationException {
        target.setOutOfOfficeText(value);
    }

    public Object proxyTarget() {
        return target;
    }
}
