/*
 * Wraps a CDO message and serves as the superclass of ExchangeMeetingItem. Each method makes one
 * call on the wrapped message: primitive arguments are boxed, Object results are cast, and object
 * results are wrapped in a proxy and a wrapper of this package, with null staying null. Any
 * failure is rethrown as LorronoExchangeException. The no-argument update delegates to
 * update(true, false). reply and replyAll wrap the new messages CDO returns in fresh
 * ExchangeMessage objects.
 */
package com.lorrono.messaging.exchange;

import com.lorrono.messaging.exchange.cdo.AddressEntryProxy;
import com.lorrono.messaging.exchange.cdo.AttachmentsProxy;
import com.lorrono.messaging.exchange.cdo.FieldsProxy;
import com.lorrono.messaging.exchange.cdo.Message;
import com.lorrono.messaging.exchange.cdo.MessageProxy;
import com.lorrono.messaging.exchange.cdo.RecipientsProxy;

import java.util.Date;

/**
 * Wraps a CDO Message. The class type is 3 for a message, 26 for an appointment and 27 for a
 * meeting item.
 */
public class ExchangeMessage {
    /**
     * The field is private, so subclasses such as ExchangeMeetingItem reach CDO only through these
     * methods.
     */
    private Message _oMessage;

    /**
     * The constructor takes the CDO Message type, so ExchangeMeetingItem can pass its MeetingItem
     * through super.
     */
    public ExchangeMessage(Message message) {
        _oMessage = message;
    }

    public int getClassType() throws LorronoExchangeException {
        try {
            // getClass_ avoids clashing with Object's final getClass. A null or non-Integer result
            // fails the cast or intValue and is wrapped.
            return ((Integer)_oMessage.getClass_()).intValue();
        } catch(Exception e) {
            throw new LorronoExchangeException(e);
        }
    }

    public ExchangeFields getFields() throws LorronoExchangeException {
        try {
            Object obj = _oMessage.getFields();
            if(obj == null) {
                return null;
            }
            return new ExchangeFields(new FieldsProxy(obj));
        } catch(Exception e) {
            throw new LorronoExchangeException(e);
        }
    }

    public String getId() throws LorronoExchangeException {
        try {
            return (String)_oMessage.getID();
        } catch(Exception e) {
            throw new LorronoExchangeException(e);
        }
    }

    public String getSubject() throws LorronoExchangeException {
        try {
            return (String)_oMessage.getSubject();
        } catch(Exception e) {
            throw new LorronoExchangeException(e);
        }
    }

    public String getText() throws LorronoExchangeException {
        try {
            return (String)_oMessage.getText();
        } catch(Exception e) {
            throw new LorronoExchangeException(e);
        }
    }

    /**
     * 0 low, 1 normal, 2 high.
     */
    public int getImportance() throws LorronoExchangeException {
        try {
            return ((Integer)_oMessage.getImportance()).intValue();
        } catch(Exception e) {
            throw new LorronoExchangeException(e);
        }
    }

    public boolean getUnread() throws LorronoExchangeException {
        try {
            // A null Boolean from CDO fails in booleanValue and is wrapped instead of being read
            // as false.
            return ((Boolean)_oMessage.getUnread()).booleanValue();
        } catch(Exception e) {
            throw new LorronoExchangeException(e);
        }
    }

    public void setUnread(boolean unread) throws LorronoExchangeException {
        try {
            // The flag is boxed. Whether the change is saved depends on a later update call; this
            // method does not call update.
            _oMessage.setUnread(new Boolean(unread));
        } catch(Exception e) {
            throw new LorronoExchangeException(e);
        }
    }

    public ExchangeAddressEntry getSender() throws LorronoExchangeException {
        try {
            Object obj = _oMessage.getSender();
            if(obj == null) {
                return null;
            }
            // The sender is wrapped as an ExchangeAddressEntry, so its name, address and fields
            // are read through that class.
            return new ExchangeAddressEntry(new AddressEntryProxy(obj));
        } catch(Exception e) {
            throw new LorronoExchangeException(e);
        }
    }

    public Date getTimeReceived() throws LorronoExchangeException {
        try {
            // Casting null succeeds, so a message with no received time returns null instead of
            // throwing.
            return (Date)_oMessage.getTimeReceived();
        } catch(Exception e) {
            throw new LorronoExchangeException(e);
        }
    }

    /**
     * With deletedItems true the message is moved to Deleted Items.
     */
    public void delete(boolean deletedItems) throws LorronoExchangeException {
        try {
            // The flag is boxed and forwarded; this wrapper does no other work before or after the
            // delete.
            _oMessage.delete(new Boolean(deletedItems));
        } catch(Exception e) {
            throw new LorronoExchangeException(e);
        }
    }

    public ExchangeRecipients getRecipients() throws LorronoExchangeException {
        try {
            Object obj = _oMessage.getRecipients();
            if(obj == null) {
                return null;
            }
            return new ExchangeRecipients(new RecipientsProxy(obj));
        } catch(Exception e) {
            throw new LorronoExchangeException(e);
        }
    }

    public ExchangeAttachments getAttachments() throws LorronoExchangeException {
        try {
            Object obj = _oMessage.getAttachments();
            if(obj == null) {
                return null;
            }
            return new ExchangeAttachments(new AttachmentsProxy(obj));
        } catch(Exception e) {
            throw new LorronoExchangeException(e);
        }
    }

    /**
     * Sets the message class, for example "IPM.Contact".
     */
    public void setType(String type) throws LorronoExchangeException {
        try {
            // The class string goes to CDO unchanged, with no check of its format.
            _oMessage.setType(type);
        } catch(Exception e) {
            throw new LorronoExchangeException(e);
        }
    }

    /**
     * Saves permanently without refreshing, as CDO's Update does without arguments.
     */
    public void update() throws LorronoExchangeException {
        // This overload only delegates, so any change to update(boolean, boolean) applies to both
        // forms.
        update(true, false);
    }

    public void update(boolean makePermanent, boolean refresh)
            throws LorronoExchangeException {
        try {
            // Both flags are boxed and passed in this order: makePermanent first, then refresh.
            _oMessage.update(new Boolean(makePermanent), new Boolean(refresh));
        } catch(Exception e) {
            throw new LorronoExchangeException(e);
        }
    }

    public ExchangeMessage reply() throws LorronoExchangeException {
        try {
            Object obj = _oMessage.reply();
            if(obj == null) {
                return null;
            }
            // The reply is always wrapped as a plain ExchangeMessage. Callers can use getClassType
            // on it to see what CDO actually returned.
            return new ExchangeMessage(new MessageProxy(obj));
        } catch(Exception e) {
            throw new LorronoExchangeException(e);
        }
    }

    public ExchangeMessage replyAll() throws LorronoExchangeException {
        try {
            // The same wrapping as reply applies; null from CDO is returned as null rather than as
            // an error.
            Object obj = _oMessage.replyAll();
            if(obj == null) {
                return null;
            }
            return new ExchangeMessage(new MessageProxy(obj));
        } catch(Exception e) {
            throw new LorronoExchangeException(e);
        }
    }
}
