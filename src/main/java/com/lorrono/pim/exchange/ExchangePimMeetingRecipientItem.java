/*
 * Holds the settings for one meeting recipient and adds it to a shared ExchangeRecipients
 * collection only when update() is called. The setters just store an email address, a recipient
 * type (TO by default) and an address entry; no lookup happens before update. update builds the
 * recipient from the address entry when that entry is an ExchangePimAddressEntryItem, and
 * otherwise from the email address. Name and ID always read as empty strings, and delete does
 * nothing.
 */
package com.lorrono.pim.exchange;

import com.lorrono.messaging.exchange.ExchangeRecipient;
import com.lorrono.messaging.exchange.ExchangeRecipients;
import com.lorrono.pim.PimMeetingItemResponseType;
import com.lorrono.pim.PimRecipientType;
import com.lorrono.pim.exceptions.PimException;
import com.lorrono.pim.interfaces.PimAddressEntryItem;
import com.lorrono.pim.interfaces.PimFieldItems;
import com.lorrono.pim.interfaces.PimRecipientItem;

public class ExchangePimMeetingRecipientItem extends ExchangePimItem implements PimRecipientItem {

        // Needed to support set entry/update
    private ExchangeRecipients _oRecipients;
    /**
     * Kept exactly as given and null until set; getEmailAddress turns null into an empty string.
     */
    private String m_szEmailAddress;
    /**
     * Used by update when setRecipientType is never called.
     */
    private PimRecipientType m_oPimRecipientType = PimRecipientType.TO;
    private PimAddressEntryItem m_oPimAddressEntryItem;


    /**
     * @param _oRecipients
     * @param pimSession
     */
    
    public ExchangePimMeetingRecipientItem(ExchangeRecipients _oRecipients, ExchangePimSession pimSession) {
        super(pimSession);
        // The collection belongs to the caller; update adds entries to it and never removes them.
        this._oRecipients = _oRecipients;
    }


    /**
     * Setup the email address. Note that this
     * does not perform any kind of look up.
     */
    public void setEmailAddress(String emailAddress) throws ExchangePimException {

        try {
            // Nothing is checked here; an address without '@' is accepted now and only fails in
            // update.
            m_szEmailAddress = emailAddress;

        } catch (Exception e) {
            throw new ExchangePimException(e);
        }
    }

    public ExchangeRecipients getExchangeRecipients() {
        return this._oRecipients;
    }

    public void setRecipientType(PimRecipientType recipientType) throws ExchangePimException {

        try {     
            m_oPimRecipientType = recipientType;

        } catch (Exception e) {
            throw new ExchangePimException(e);
        }

    }


    /**
     * Does nothing; resolving is done in update().
     */
    public void resolve() throws ExchangePimException {

    }


     public String getEmailAddress() throws ExchangePimException {

       try {     
         if (m_szEmailAddress == null) {
           // Callers can't tell an unset address from an empty one.
           return "";
         }
         return m_szEmailAddress;

       } catch (Exception e) {
         throw new ExchangePimException(e);
       }
    }

    public String getName() throws ExchangePimException {
        try { //TODO: Not supported
            return "";
        } catch (Exception e) {
            throw new ExchangePimException(e);
        }
    }

    public PimRecipientType getRecipientType() throws ExchangePimException {

        try {
            return this.m_oPimRecipientType;

        } catch (Exception e) {
            throw new ExchangePimException(e);
        }
    }

    /* (non-Javadoc)
     * @see com.lorrono.pim.interfaces.PimRecipientItem#getResponseType()
     */
    public PimMeetingItemResponseType getResponseType() throws PimException {
        // N/A for non meetings.
        return null;
    }
    
    
    public PimAddressEntryItem getAddressEntryItem() throws ExchangePimException {
        try {
            // Returns the entry as it was set; update doesn't change it to the resolved entry.
            return this.m_oPimAddressEntryItem;
        } catch (Exception e) {
            throw new ExchangePimException(e);
        }
    }


    /**
     * Add this recipient to the exchange recipients, built from
     * the address entry when one is set, otherwise from the
     * email address, and resolve it.
     */
    public void update() throws ExchangePimException {
        try {

            // Resolved email address. Create a new recipient
            if (m_oPimAddressEntryItem != null &&
                m_oPimAddressEntryItem instanceof ExchangePimAddressEntryItem){
 
                // Each call to update adds a new Exchange recipient, so calling it twice gives two
                // entries. An address entry of any other implementation falls through to the
                // email-address branch, and if neither value is set, nothing is added.
                ExchangeRecipient exRecipient = getExchangeRecipients().add();
                exRecipient.setAddressEntry(((ExchangePimAddressEntryItem) m_oPimAddressEntryItem).getExchangeAddressEntry());
                exRecipient.setType(ExchangePimRecipientTypeMapper.getType(m_oPimRecipientType));
                // Resolve the recipient
                exRecipient.resolve();

                // Look up not resolved..
            } else if (m_szEmailAddress != null){

                // The display name is the text before '@': "name@host" gives the name "name" and
                // the address "SMTP:name@host". With no '@', indexOf returns -1, substring throws,
                // and the catch below wraps the error.
                ExchangeRecipient exRecipient = getExchangeRecipients().add(m_szEmailAddress.substring(0, m_szEmailAddress.indexOf("@")), // Name
                            "SMTP:" + m_szEmailAddress, // Email address
                            ExchangePimRecipientTypeMapper.getType(m_oPimRecipientType)); // Type
                exRecipient.resolve();
                
            }
            
            
         } catch (Exception e) {
            // Failures from add, the type mapping, substring or resolve all reach the caller as
            // ExchangePimException.
            throw new ExchangePimException(e);
         }

        
        
    }


    public void setAddressEntryItem(PimAddressEntryItem pimAddressEntryItem) throws ExchangePimException {
        try {
            this.m_oPimAddressEntryItem = pimAddressEntryItem;
        } catch (Exception e) {
            throw new ExchangePimException(e);
        }
    }



    public String getID() throws ExchangePimException {
        // Entry ID not supported
        try {
            // IDs aren't supported, so the ID is always empty and setID ignores its argument.
            return "";
        } catch (Exception e) {
            throw new ExchangePimException(e);
        }
    }

    public void setID(String id) throws ExchangePimException {
        
    }


    /**
     * Does nothing, and a recipient already added by update stays in the shared collection.
     */
    public void delete() throws ExchangePimException {
        // Not supported
    }

    public void delete(boolean getPermission) throws PimException {
        // The permission flag makes no difference here.
        delete();
    }

    public PimFieldItems getFieldItems() throws ExchangePimException {
        // N/A
        return null;
  }

}
