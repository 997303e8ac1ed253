/*
 * Wraps one recipient of an Outlook distribution list as a PimAddressEntryItem. It fetches the
 * recipient's AddressEntry once in the constructor and sends the name, ID, address, delete and
 * update calls to that entry. Any exception from the Outlook object comes back as an
 * ExchangePimException. Contact-detail getters return empty strings or null. Most setters throw
 * ExchangePimException(10L), but setMiddleName and setAlternateFullName do nothing. Free/busy
 * always answers UNKNOWN.
 */
package com.lorrono.pim.exchange.outlook;

import com.lorrono.pim.PimBusyStatusType;
import com.lorrono.pim.exceptions.PimException;
import com.lorrono.pim.exchange.ExchangePimException;
import com.lorrono.pim.interfaces.PimAddressEntryItem;
import com.lorrono.pim.interfaces.PimAddressEntryItems;
import com.lorrono.pim.interfaces.PimFieldItems;
import com.lorrono.pim.interfaces.PimMessageItem;
import com.lorrono.pim.interfaces.PimRecipientItems;

import java.util.Date;

import outlook.AddressEntry;
import outlook.Recipient;

/**
  * Read-only address entry item for a single recipient of an Outlook distribution list.
  *
  */
public class OutlookPimDistListSingleItem extends OutlookPimItem implements PimAddressEntryItem
    {
    /**
     * Assigned only in the constructor and never reassigned, so every later call uses the entry
     * the recipient had when this item was built.
     */
    private AddressEntry _oAddressEntry;

    /**
      * Construct an OutlookPimDistListSingleItem.
      *
      */
    public OutlookPimDistListSingleItem(Recipient _oRecipient) throws ExchangePimException
    {
    
    // The entry is fetched eagerly, so an error resolving it surfaces when the item is built, not
    // on the first getter; the Recipient itself is not kept.
    try { _oAddressEntry = _oRecipient.getAddressEntry();}
    catch (Exception e) {throw new ExchangePimException(e);}

    }
    /**
     * All delegating methods read the entry through here rather than the field directly.
     */
    private AddressEntry getOutlookAddressEntry()
    {
        return _oAddressEntry;
    }

    /**
     * Nothing is cached, so each call goes to the Outlook object and may fail with
     * ExchangePimException.
     */
    public String getName() throws ExchangePimException 
        {
        try { return getOutlookAddressEntry().getName(); }
        catch (Exception e) {throw new ExchangePimException(e);}
        }
	
	/**
	 * A single recipient has no members of its own, so callers must handle null here and from
	 * addMembers.
	 */
	public PimAddressEntryItems getMembers() throws ExchangePimException {return null; }
    
	public PimAddressEntryItems addMembers() throws ExchangePimException {return null;}
	
	/**
	 * Returns Outlook's identifier for the address entry, not one for the recipient or the list.
	 */
	public String getID() throws ExchangePimException
        {
		try {return getOutlookAddressEntry().getID();}
        catch (Exception e) {throw new ExchangePimException(e);}
		}

	// Free/busy information is not looked up for distribution list members.
	public PimBusyStatusType getBusyStatusType( Date startTime, Date endTime, int timeInterval) throws ExchangePimException
        {
        try 
            {
            // The time range and interval are not read; the result is the same for any arguments,
            // and the catch branch gives the same value.
            return PimBusyStatusType.UNKNOWN;
            }
        catch ( Exception oException ) 
            {
            return PimBusyStatusType.UNKNOWN;
            }
        }

    /**
     * No field collection is exposed, so callers must check for null.
     */
    public PimFieldItems getFieldItems() throws ExchangePimException {return null;}

	/**
	 * Calls delete on the AddressEntry object itself, not on the recipient.
	 */
	public void delete() throws ExchangePimException
        {
		try {getOutlookAddressEntry().delete();}
        catch (Exception e) {throw new ExchangePimException(e);}
		}

    /**
     * The hardDelete flag is ignored, so both delete forms behave the same.
     */
    public void delete(boolean hardDelete) throws PimException
        {
        delete();
        }

	public void update() throws ExchangePimException
        {
		// Passes true for both flags of Outlook's AddressEntry.Update, which makes the change
		// permanent and refreshes the entry.
		try {getOutlookAddressEntry().update(new Boolean(true),new Boolean(true));}
        catch (Exception e) {throw new ExchangePimException(e);}
		}

    public String getEmailAddress() throws ExchangePimException
        { 
        // Gives Outlook's address string for the entry, in whatever form Outlook stores it.
        try { return getOutlookAddressEntry().getAddress();}
        catch (Exception e) {throw new ExchangePimException(e);}
        }

	public String getLastName() throws ExchangePimException
        {
		// The last name is always empty because the whole name is reported as the first name
		// below.
		try {return "";}
        catch (Exception e) {throw new ExchangePimException(e);}
		}

	public String getFirstName() throws ExchangePimException
        {
		// Returns the same value as getName. For example, a caller that joins first and last names
		// gets the full name followed by an empty last name.
		try {return getOutlookAddressEntry().getName();}
        catch (Exception e) {throw new ExchangePimException(e);}
		}
	
	/**
	 * Middle and logon names come back as null, while the other absent fields come back as "", so
	 * callers must handle both.
	 */
	public String getMiddleName() throws PimException {return null;}
	
	public String getLogonName() throws PimException {return null;}
	
	public String getAlternateFullName() throws PimException {return "";}

	/**
	 * This getter and every address and phone getter down to getBusinessCountry always return "";
	 * their catch blocks are never reached.
	 */
	public String getBusinessTelephoneNumber() throws ExchangePimException 
        {
		try {return "";}
        catch (Exception e) {throw new ExchangePimException(e);}
		}
	
	public String getHomeTelephoneNumber() throws ExchangePimException 
        {
		try {return "";}
        catch (Exception e) {throw new ExchangePimException(e);}
		}

	public String getMobileTelephoneNumber() throws ExchangePimException 
        {
		try {return "";}
        catch (Exception e) {throw new ExchangePimException(e);}
		}

	public String getBusinessFaxNumber() throws ExchangePimException 
        {
		try {return "";}
        catch (Exception e) {throw new ExchangePimException(e);}
		}

	public String getTitle() throws ExchangePimException 
        {
		try {return "";}
        catch (Exception e) {throw new ExchangePimException(e);}
		}

    public String getCompanyName() throws ExchangePimException 
        {
		try {return "";}
        catch (Exception e) {throw new ExchangePimException(e);}
		}

	public String getHomeStreet() throws ExchangePimException 
        {
		try {return "";}
        catch (Exception e) {throw new ExchangePimException(e);}
		}

	public String getHomeCity() throws ExchangePimException 
        {
		try {return "";}
        catch (Exception e) {throw new ExchangePimException(e);}
		}

	public String getHomeState() throws ExchangePimException 
        {
		try {return "";}
        catch (Exception e) {throw new ExchangePimException(e);}
		}

	public String getHomeZip() throws ExchangePimException 
        {
		try {return "";}
        catch (Exception e) {throw new ExchangePimException(e);}
		}

	public String getHomeCountry() throws ExchangePimException 
        {
		try {return "";}
        catch (Exception e) {throw new ExchangePimException(e);}
		}

	public String getBusinessStreet() throws ExchangePimException 
        {
		try {return "";}
        catch (Exception e) {throw new ExchangePimException(e);}
		}

	public String getBusinessCity() throws ExchangePimException 
        {
		try {return "";}
        catch (Exception e) {throw new ExchangePimException(e);}
		}

	public String getBusinessState() throws ExchangePimException 
        {
		try {return "";}
        catch (Exception e) {throw new ExchangePimException(e);}
		}

	public String getBusinessZip() throws ExchangePimException 
        {
		try {return "";}
        catch (Exception e) {throw new ExchangePimException(e);}
		}

	public String getBusinessCountry() throws ExchangePimException 
        {
		try {return "";}
        catch (Exception e) {throw new ExchangePimException(e);}
		}


    /**
     * Sending does nothing, and forward and getRecipientItems below return null, because this item
     * is an address entry, not a message.
     */
    public void send() throws ExchangePimException {}

    public PimMessageItem forward() throws ExchangePimException {return null;};
		
	public PimRecipientItems getRecipientItems() throws ExchangePimException {return null;};


	
	public void setEmailAddress(String emailAddress) throws ExchangePimException 
        {
        // Writes are rejected. Every throwing setter below uses this same code 10L, so callers can
        // tell a read-only entry from an Outlook failure.
        throw new ExchangePimException(10L);
        }

	public void setLastName(String lastName) throws ExchangePimException 
        {
        throw new ExchangePimException(10L);
        }

	public void setFirstName(String firstname) throws ExchangePimException 
        {
        throw new ExchangePimException(10L);
        }
	
	/**
	 * Unlike the other setters, this one and setAlternateFullName do not throw, so a caller sees
	 * no error while the value stays unchanged.
	 */
	public void setMiddleName(String middleName) throws PimException {}

	public void setAlternateFullName(String alternateFullName) throws PimException {}
	
	public void setBusinessTelephoneNumber(String bTelNumber) throws ExchangePimException 
        {
        throw new ExchangePimException(10L);
        }

	public void setHomeTelephoneNumber(String hTelNumber) throws ExchangePimException 
        {
        throw new ExchangePimException(10L);
        }

	public void setMobileTelephoneNumber(String mTelNumber) throws ExchangePimException 
        {
        throw new ExchangePimException(10L);
        }

	public void setBusinessFaxNumber(String bFaxNumber) throws ExchangePimException 
        {
        throw new ExchangePimException(10L);
        }

	public void setTitle(String title) throws ExchangePimException 
        {
        throw new ExchangePimException(10L);
        }
	
    public void setCompanyName(String companyName) throws ExchangePimException 
        {
        throw new ExchangePimException(10L);
        }

	public void setHomeStreet(String hStreet) throws ExchangePimException 
        {
        throw new ExchangePimException(10L);
        }

	public void setHomeCity(String hCity) throws ExchangePimException 
        {
        throw new ExchangePimException(10L);
        }

	public void setHomeState(String hState) throws ExchangePimException 
        {
        throw new ExchangePimException(10L);
        }

	public void setHomeZip(String hZip) throws ExchangePimException 
        {
        throw new ExchangePimException(10L);
        }

	public void setHomeCountry(String hCountry) throws ExchangePimException 
        {
        throw new ExchangePimException(10L);
        }

	public void setBusinessStreet(String bStreet) throws ExchangePimException 
        {
        throw new ExchangePimException(10L);
        }

	public void setBusinessCity(String bCity) throws ExchangePimException 
        {
        throw new ExchangePimException(10L);
        }

	public void setBusinessState(String bState) throws ExchangePimException 
        {
        throw new ExchangePimException(10L);
        }

	public void setBusinessZip(String bZip) throws ExchangePimException 
        {
        throw new ExchangePimException(10L);
        }

	public void setBusinessCountry(String bCountry) throws ExchangePimException 
        {
        throw new ExchangePimException(10L);
        }

    }
