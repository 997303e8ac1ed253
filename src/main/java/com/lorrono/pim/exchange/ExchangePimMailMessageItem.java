/*
 * Adapts an Exchange message object to the PIM mail-message interface. Most accessors fetch the
 * wrapped object through getExchangeMailMessage, call the matching Exchange method and rethrow any
 * LorronoExchangeException as an ExchangePimException. getSize and getBodySize instead report -1
 * when the size can't be found, and getBodySize works from getSize and the attachment items that
 * subclasses supply. getSender keeps one address-entry wrapper in a field and points it at the
 * message's current sender on each call, using the entry that getExchangeAddressEntry stores in
 * _oAddressEntry. Subclasses provide reply, replyAll, hasAttachment and getAttachmentItems.
 */
package com.lorrono.pim.exchange;

import com.lorrono.messaging.exchange.LorronoExchangeException;
import com.lorrono.messaging.exchange.ExchangeAddressEntry;
import com.lorrono.messaging.exchange.ExchangeField;
import com.lorrono.messaging.exchange.ExchangeFields;
import com.lorrono.messaging.exchange.ExchangeMeetingItem;
import com.lorrono.messaging.exchange.ExchangeMessage;
import com.lorrono.messaging.exchange.ExchangeRecipients;
import com.lorrono.messaging.exchange.util.ExchangeMapiType;
import com.lorrono.pim.PimImportanceType;
import com.lorrono.pim.exceptions.PimException;
import com.lorrono.pim.interfaces.PimAddressEntryItem;
import com.lorrono.pim.interfaces.PimAttachmentItem;
import com.lorrono.pim.interfaces.PimAttachmentItems;
import com.lorrono.pim.interfaces.PimFieldItems;
import com.lorrono.pim.interfaces.PimMailAttachmentItems;
import com.lorrono.pim.interfaces.PimMailMessageItem;
import com.lorrono.pim.interfaces.PimRecipientItems;

import java.util.Date;

/**
 * Abstract implementation of a PimMailMessageItem.
 *
 */
public abstract class ExchangePimMailMessageItem extends ExchangePimMessageItem implements PimMailMessageItem {

    /** The address entry presented by the contact. */
    protected ExchangePimAddressEntryItem m_oPimAddressEntryItem;
    /** Internal reference to the exchange object */
    protected ExchangeAddressEntry _oAddressEntry;

    /**
     * @param _oMessage
     * @param pimSession
     */
    public ExchangePimMailMessageItem(Object _oMessage, ExchangePimSession pimSession) {
        // The superclass keeps the message object. getExchangeMailMessage casts it to
        // ExchangeMessage, so every typed accessor here expects that type; only getSize also reads
        // an ExchangeMeetingItem.
        super(_oMessage, pimSession);
    }

    /* (non-Javadoc)
     * @see com.lorrono.pim.exchange.ExchangePimMessageItem#setExchangeMessage(java.lang.Object)
     */
    public void setExchangeMailMessage(Object _oMessage) {
        // Replaces the wrapped object, so later accessors read the new message; the cached sender
        // wrapper is only re-pointed on the next getSender call.
        setExchangeMessage(_oMessage);
    }

    /* (non-Javadoc)
     * @see com.lorrono.pim.exchange.ExchangePimMessageItem#getMessageObject()
     */
    public ExchangeMessage getExchangeMailMessage() {
        // The cast throws ClassCastException for any object that isn't an ExchangeMessage, and
        // that exception isn't converted to an ExchangePimException.
        return (ExchangeMessage) getMessageObject();
    }

    public String getSubject() throws ExchangePimException {

        try {
            return getExchangeMailMessage().getSubject();
        } catch (LorronoExchangeException e) {
            throw new ExchangePimException(e);
        }
    }


    /**
     * Currently there appears to be no way of getting the plain text
     * without the HTML etc. from an item. This function returns the
     * HTML source of the body of the item.
     */
    public String getBody() throws ExchangePimException {

        try {
            return getExchangeMailMessage().getText();
        } catch (LorronoExchangeException e) {
            throw new ExchangePimException(e);
        }

    }


    /* (non-Javadoc)
    * @see com.lorrono.pim.interfaces.PimItem#getSize()
    */
    public long getSize() throws PimException {

        try {
            ExchangeFields _oFields = null;
            // Changed to encompass meeting recurrence items.
            // Variour Exchange objects wrap around ExchangeMessage
            // and hence support getFields().
            Object messageObject = getMessageObject();
            // ExchangeMessage is tested first and ExchangeMeetingItem second; for any other type
            // _oFields stays null and the method returns -1.
            if (messageObject instanceof ExchangeMessage){
                _oFields = ((ExchangeMessage) messageObject).getFields();
            } else if (messageObject instanceof ExchangeMeetingItem){
                _oFields = ((ExchangeMeetingItem) messageObject).getFields();
            }

            if (_oFields == null) {
                return -1;
            }

            // Message size property
            ExchangeField _oField = _oFields.getItem(ExchangeMapiType.CDO_MESSAGE_SIZE);
            // When the message has no size property, the result is the same -1 used for every
            // other case where the size is unknown.
            if (_oField == null) {
                return -1;
            }
            // Size as a String...
            return Long.parseLong(_oField.getValue().toString());
        } catch (Exception e) {
            // Any failure, including a value that doesn't parse as a decimal long, ends as -1 and
            // is never thrown to the caller.
            return -1;
        }
    }

    /* (non-Javadoc)
     * @see com.lorrono.pim.interfaces.PimItem#getBodySize()
     */
    public long getBodySize() throws PimException {
        // The body size is derived from the total, so an unknown total makes the body size unknown
        // as well.
        long totalSizeOfMessage = getSize();
        if (totalSizeOfMessage == -1){
            return -1;
        } else {
            PimAttachmentItems pimAttachmentItems = getAttachmentItems();
            PimAttachmentItem pimAttachmentItem = pimAttachmentItems.getFirstAttachmentItem();
            long totalSizeOfAttachments = 0;
            long size = -1;
            // Attachments that report -1 are left out of the sum, so they are counted as part of
            // the body.
            while (pimAttachmentItem != null){
                size = pimAttachmentItem.getSize();
                if (size != -1){
                    totalSizeOfAttachments += size;
                }
                pimAttachmentItem = pimAttachmentItems.getNextAttachmentItem();
            }
            // Estimate the actual size of the body excluding attachments.
            long actualSizeOfBody = totalSizeOfMessage - totalSizeOfAttachments;
            // Example: a total of 10000 with attachments of 3000 and -1 gives 7000; if the
            // attachments add up to 10000 or more, the result is -1.
            if (actualSizeOfBody > 0){
                return actualSizeOfBody;
            } else {
                return -1;
            }

        }
    }


    public PimImportanceType getImportance() throws ExchangePimException {

        try {
            int importance = getExchangeMailMessage().getImportance();
            // Exchange codes 0, 1 and 2 become LOW, NORMAL and HIGH; any other code, for example
            // 5, is treated as NORMAL.
            switch (importance) {
                case 0: return PimImportanceType.LOW;
                case 1: return PimImportanceType.NORMAL;
                case 2: return PimImportanceType.HIGH;
                default: return PimImportanceType.NORMAL;
            }
        } catch (LorronoExchangeException e) {
            throw new ExchangePimException(e);
        }
    }

    public boolean getUnread() throws ExchangePimException {
        try {
            return getExchangeMailMessage().getUnread();
        } catch (LorronoExchangeException e) {
            throw new ExchangePimException(e);
        }
    }

    public void setUnread(boolean unread) throws ExchangePimException {
        try {
            getExchangeMailMessage().setUnread(unread);
        } catch (LorronoExchangeException e) {
            throw new ExchangePimException(e);
        }
    }

    /**
     * Allow a read receipt to be sent back through
     * Outlook.
     */
    public void sendReadReceipt() throws PimException {
        // Not implemented yet
    }

    private ExchangeAddressEntry getExchangeAddressEntry() throws ExchangePimException {
        try {
           // getSender reads this field right after the call, so the field must be assigned before
           // the wrapper is built or updated.
           _oAddressEntry = getExchangeMailMessage().getSender();
        }
        catch (LorronoExchangeException e) {
            throw new ExchangePimException(e);
        }
        return _oAddressEntry;
    }

    public PimAddressEntryItem getSender() throws ExchangePimException {

        try {
            // A message with no sender (not sent yet) gives null.
            if (getExchangeAddressEntry() == null) {
                return null;
            }
            // One wrapper object is reused across calls, so a caller that holds an earlier result
            // sees it switch to the current sender.
            if (m_oPimAddressEntryItem == null) {
                m_oPimAddressEntryItem = new ExchangePimAddressEntryItem(_oAddressEntry, getPimSession());
            }
            else {
                m_oPimAddressEntryItem.setExchangeAddressEntry(_oAddressEntry);
            }
        }
        catch (Exception e) {
            // An exchange error is passed on, not taken for a message with no sender.
            throw new ExchangePimException(e);
        }
        return m_oPimAddressEntryItem;
    }

    /**
     * A message without a sender gives a null name rather than an empty string.
     */
    public String getSenderName() throws PimException {
        PimAddressEntryItem pimAddressEntryItem = getSender();
        if (pimAddressEntryItem == null) {
            return null;
        } else {
            return pimAddressEntryItem.getName();
        }
    }

    public int getClassType() throws ExchangePimException {
        try {
            return getExchangeMailMessage().getClassType();
        } catch (LorronoExchangeException e) {
            throw new ExchangePimException(e);
        }
    }

    public String getID() throws ExchangePimException {
        try {
            return getExchangeMailMessage().getId();
        } catch (LorronoExchangeException e) {
            throw new ExchangePimException(e);
        }
    }

    public abstract PimMailMessageItem replyAll() throws PimException;

    public abstract PimMailMessageItem reply() throws PimException;

    public Date getTimeReceived() throws ExchangePimException {
        try {
            return getExchangeMailMessage().getTimeReceived();
        } catch (LorronoExchangeException e) {
            throw new ExchangePimException(e);
        }
    }

    public void delete() throws ExchangePimException {
        try {
            // Same as delete(true).
            getExchangeMailMessage().delete(true);
        } catch (LorronoExchangeException e) {
            throw new ExchangePimException(e);
        }
    }

    public void delete(boolean getPermission) throws PimException {
        try {
            getExchangeMailMessage().delete(getPermission);
        } catch (LorronoExchangeException e) {
            throw new ExchangePimException(e);
        }
    }

    public PimFieldItems getFieldItems() throws ExchangePimException {

        try {
            ExchangeFields _oFields = getExchangeMailMessage().getFields();
            // Returns null instead of an empty wrapper when Exchange gives no fields, so callers
            // must check for null.
            if (_oFields == null) {
                return null;
            } else {
                return new ExchangePimFieldItems(_oFields, getPimSession());
            }
        } catch (LorronoExchangeException e) {
            throw new ExchangePimException(e);
        }
    }

    public PimRecipientItems getRecipientItems() throws ExchangePimException {

        try {
            ExchangeRecipients _oRecipients = getExchangeMailMessage().getRecipients();
            // Like getFieldItems, a missing recipients collection gives null rather than an empty
            // collection.
            if (_oRecipients == null) {
                return null;
            } else {
                return new ExchangePimRecipientItems(_oRecipients, getPimSession());
            }
        } catch (LorronoExchangeException e) {
            throw new ExchangePimException(e);
        }
    }

    public abstract boolean hasAttachment() throws PimException;

    public abstract PimMailAttachmentItems getAttachmentItems() throws PimException;


}
