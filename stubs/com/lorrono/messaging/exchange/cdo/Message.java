// Stand-in for the J-Integra generated binding of the CDO 1.21 Message interface; see README.
package com.lorrono.messaging.exchange.cdo;

/**
 * Declares only part of CDO's Message, which also has Categories, Sent, Size and Forward; Type can
 * only be set here, though CDO also lets it be read.
 */
public interface Message {
    Object getClass_() throws java.io.IOException, com.linar.jintegra.AutomationException;
    Object getFields() throws java.io.IOException, com.linar.jintegra.AutomationException;
    Object getID() throws java.io.IOException, com.linar.jintegra.AutomationException;
    Object getSubject() throws java.io.IOException, com.linar.jintegra.AutomationException;
    void setSubject(Object value) throws java.io.IOException, com.linar.jintegra.AutomationException;
    Object getText() throws java.io.IOException, com.linar.jintegra.AutomationException;
    void setText(Object value) throws java.io.IOException, com.linar.jintegra.AutomationException;
    Object getImportance() throws java.io.IOException, com.linar.jintegra.AutomationException;
    void setImportance(Object value) throws java.io.IOException, com.linar.jintegra.AutomationException;
    Object getUnread() throws java.io.IOException, com.linar.jintegra.AutomationException;
    void setUnread(Object value) throws java.io.IOException, com.linar.jintegra.AutomationException;
    Object getSender() throws java.io.IOException, com.linar.jintegra.AutomationException;
    Object getTimeReceived() throws java.io.IOException, com.linar.jintegra.AutomationException;
    void setType(Object value) throws java.io.IOException, com.linar.jintegra.AutomationException;
    Object getRecipients() throws java.io.IOException, com.linar.jintegra.AutomationException;
    Object getAttachments() throws java.io.IOException, com.linar.jintegra.AutomationException;
    void update(Object makePermanent, Object refreshObject) throws java.io.IOException, com.linar.jintegra.AutomationException;
    void delete(Object deletedItems) throws java.io.IOException, com.linar.jintegra.AutomationException;
    void send(Object saveCopy, Object showDialog, Object parentWindow) throws java.io.IOException, com.linar.jintegra.AutomationException;
    Object reply() throws java.io.IOException, com.linar.jintegra.AutomationException;
    Object replyAll() throws java.io.IOException, com.linar.jintegra.AutomationException;
}
