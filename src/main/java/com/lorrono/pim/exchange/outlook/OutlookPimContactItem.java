/*
 * Adapts a _ContactItem, held as the superclass's message object, to PimAddressEntryItem by
 * forwarding each name, phone, title, company and address getter and setter to the matching
 * property of the wrapped contact. getOutlookContactItem casts the stored object on each call, so
 * after setOutlookContactItem swaps the contact every later call follows the new one. Setters
 * change only the in-memory contact; persisting is left to update(), which calls save, and delete
 * removes the contact. Fields with no mapping return null or an empty string, and getFieldItems
 * throws. Failures inside the try blocks, including a failed cast, are rethrown as
 * ExchangePimException.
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

import outlook._ContactItem;

public class OutlookPimContactItem extends OutlookPimMessageItem implements PimAddressEntryItem
{
	/**
	 * The argument reaches the superclass unchecked; its type is tested only when
	 * getOutlookContactItem casts it.
	 */
	public OutlookPimContactItem(Object _oContactItem)
	{
		super(_oContactItem);
	}
	
	/**
	 * Replaces the object the superclass holds; it must be a _ContactItem, since every accessor
	 * casts it and fails otherwise.
	 */
	public void setOutlookContactItem(Object _oContactItem)
	{
		this.setOutlookMessage(_oContactItem);
	}
	
	/**
	 * Casts on each call, so the result tracks whatever object the superclass currently stores.
	 */
	public _ContactItem getOutlookContactItem()
	{
		return (_ContactItem) getMessageObject();
	}

	/**
	 * Reports UNKNOWN for any range and interval; the arguments are not read.
	 */
	public PimBusyStatusType getBusyStatusType(Date startTime,Date endTime,int interval) throws ExchangePimException
	{
		PimBusyStatusType pimBusyStatusType = null;
		try
		{
			pimBusyStatusType = PimBusyStatusType.UNKNOWN;
		}
		catch (Exception e)
		{
			throw new ExchangePimException(e);
		}
		return pimBusyStatusType;
	}

	/**
	 * Returns null, as does addMembers, so callers must check before iterating.
	 */
	public PimAddressEntryItems getMembers() throws ExchangePimException
	{
		PimAddressEntryItems oPimAddressEntryItems = null;
		try
		{
		}
		catch (Exception e)
		{
			throw new ExchangePimException(e);
		}
		return oPimAddressEntryItems;
	}

	public PimAddressEntryItems addMembers() throws ExchangePimException
	{
		PimAddressEntryItems oPimAddressEntryItems = null;
		try
		{
		}
		catch (Exception e)
		{
			throw new ExchangePimException(e);
		}
		return oPimAddressEntryItems;
	}
	
	/**
	 * Callers must expect an ExchangePimException built from the code -2 here in place of a value.
	 */
	public PimFieldItems getFieldItems() throws ExchangePimException
	{
            // field items are not supported
            throw new ExchangePimException(-2L);
	}

	/**
	 * Reads the contact's entry ID; a failed cast also surfaces as ExchangePimException.
	 */
	public String getID() throws ExchangePimException
	{
		String sID = null;
		try
		{
			sID = getOutlookContactItem().getEntryID();
		}
		catch (Exception e)
		{
			throw new ExchangePimException(e);
		}
		return sID;
	}

	/**
	 * Passes makePermanent true and refreshObject false, but the two-argument form reads neither
	 * flag, so both overloads do one save.
	 */
	public void update() throws ExchangePimException
	{
		update(true,false);
	}

	/**
	 * The single point where setter changes are persisted, through save on the wrapped contact.
	 */
	public void update(boolean makePermanent, boolean refreshObject) throws ExchangePimException
	{
		try
		{
			getOutlookContactItem().save();
		}
		catch (Exception e)
		{
			throw new ExchangePimException(e);
		}
	}

	
	/**
	 * Removes the wrapped contact; the stored object stays in place, so later getters still cast
	 * it.
	 */
	public void delete() throws ExchangePimException
	{
		try
		{
			getOutlookContactItem().delete();
		}
		catch (Exception e)
		{
			throw new ExchangePimException(e);
		}
	}
	
	/**
	 * Behaves exactly like delete() whatever makePermanent is.
	 */
	public void delete(boolean makePermanent) throws PimException
	{
		// FIX ME: makePermanent
		delete();
	}
	
	/**
	 * Only the first e-mail slot, Email1Address, is read, and setEmailAddress writes that same
	 * slot, so a set followed by a get returns the new value.
	 */
	public String getEmailAddress() throws ExchangePimException
	{
		String sEmailAddress = null;
		try
		{
			sEmailAddress = getOutlookContactItem().getEmail1Address();
		}
		catch (Exception e)
		{
			throw new ExchangePimException(e);
		}
		return sEmailAddress;
	}

	/**
	 * Reads FullName as its own property, while getFirstName and getLastName read their separate
	 * properties.
	 */
	public String getName() throws ExchangePimException	// returns the concatenation of first, middle, and Lastname
	{
		String sName = null;
		try
		{
			sName = getOutlookContactItem().getFullName();
		}
		catch (Exception e)
		{
			throw new ExchangePimException(e);
		}
		return sName;
	}

	public String getLastName() throws ExchangePimException
	{
		String sLastName = null;
		try
		{
			sLastName = getOutlookContactItem().getLastName();
		}
		catch (Exception e)
		{
			throw new ExchangePimException(e);
		}
		return sLastName;
	}

	public String getFirstName() throws ExchangePimException
	{
		String sFirstName = null;
		try
		{
			sFirstName = getOutlookContactItem().getFirstName();
		}
		catch (Exception e)
		{
			throw new ExchangePimException(e);
		}
		return sFirstName;
	}

	/**
	 * Returns null and not the contact's middle name; setMiddleName discards its argument, so this
	 * stays null.
	 */
	public String getMiddleName() throws PimException
	{
		return null;
	}

	public String getLogonName() throws PimException
	{
		return null;
	}
	
	/**
	 * Returns an empty string for every contact, and setAlternateFullName does not change that.
	 */
	public String getAlternateFullName() throws PimException
	{
		return "";
	}
	
	/**
	 * Each getter from here to the address fields passes the contact property through unchanged,
	 * so a null or empty property reaches the caller as it is.
	 */
	public String getBusinessTelephoneNumber() throws ExchangePimException
	{
		String sBusTelNum = null;
		try
		{
			sBusTelNum = getOutlookContactItem().getBusinessTelephoneNumber();
		}
		catch (Exception e)
		{
			throw new ExchangePimException(e);
		}
		return sBusTelNum;
	}

	public String getHomeTelephoneNumber() throws ExchangePimException
	{
		String sHomeTelNum = null;
		try
		{
			sHomeTelNum = getOutlookContactItem().getHomeTelephoneNumber();
		}
		catch (Exception e)
		{
			throw new ExchangePimException(e);
		}
		return sHomeTelNum;
	}

	public String getMobileTelephoneNumber() throws ExchangePimException
	{
		String sMobileTelNum = null;
		try
		{
			sMobileTelNum = getOutlookContactItem().getMobileTelephoneNumber();
		}
		catch (Exception e)
		{
			throw new ExchangePimException(e);
		}
		return sMobileTelNum;
	}

	public String getBusinessFaxNumber() throws ExchangePimException
	{
		String sBusinessFaxNum = null;
		try
		{
			sBusinessFaxNum = getOutlookContactItem().getBusinessFaxNumber();
		}
		catch (Exception e)
		{
			throw new ExchangePimException(e);
		}
		return sBusinessFaxNum;
	}

	public String getTitle() throws ExchangePimException
	{
		String sTitle = null;
		try
		{
			sTitle = getOutlookContactItem().getTitle();
		}
		catch (Exception e)
		{
			throw new ExchangePimException(e);
		}
		return sTitle;
	}

	public String getCompanyName() throws ExchangePimException
	{
		String sCompanyName = null;
		try
		{
			sCompanyName = getOutlookContactItem().getCompanyName();
		}
		catch (Exception e)
		{
			throw new ExchangePimException(e);
		}
		return sCompanyName;
	}

	public String getHomeStreet() throws ExchangePimException
	{
		String sHomeStreet = null;
		try
		{
			// The street property is returned whole, as a single string.
			sHomeStreet = getOutlookContactItem().getHomeAddressStreet();	// FIX ME can be multiline
		}
		catch (Exception e)
		{
			throw new ExchangePimException(e);
		}
		return sHomeStreet;
	}

	public String getHomeCity() throws ExchangePimException
	{
		String sHomeCity = null;
		try
		{
			sHomeCity = getOutlookContactItem().getHomeAddressCity();
		}
		catch (Exception e)
		{
			throw new ExchangePimException(e);
		}
		return sHomeCity;
	}

	public String getHomeState() throws ExchangePimException
	{
		String sHomeState = null;
		try
		{
			sHomeState = getOutlookContactItem().getHomeAddressState();
		}
		catch (Exception e)
		{
			throw new ExchangePimException(e);
		}
		return sHomeState;
	}

	public String getHomeZip() throws ExchangePimException
	{
		String sHomeZip = null;
		try
		{
			sHomeZip = getOutlookContactItem().getHomeAddressPostalCode();
		}
		catch (Exception e)
		{
			throw new ExchangePimException(e);
		}
		return sHomeZip;
	}

	public String getHomeCountry() throws ExchangePimException
	{
		String sHomeCountry = null;
		try
		{
			sHomeCountry = getOutlookContactItem().getHomeAddressCountry();
		}
		catch (Exception e)
		{
			throw new ExchangePimException(e);
		}
		return sHomeCountry;
	}

	public String getBusinessStreet() throws ExchangePimException
	{
		String sBusinessStreet = null;
		try
		{
			sBusinessStreet = getOutlookContactItem().getBusinessAddressStreet();
		}
		catch (Exception e)
		{
			throw new ExchangePimException(e);
		}
		return sBusinessStreet;
	}

	public String getBusinessCity() throws ExchangePimException
	{
		String sBusinessCity = null;
		try
		{
			sBusinessCity = getOutlookContactItem().getBusinessAddressCity();
		}
		catch (Exception e)
		{
			throw new ExchangePimException(e);
		}
		return sBusinessCity;
	}

	public String getBusinessState() throws ExchangePimException
	{
		String sBusinessState = null;
		try
		{
			sBusinessState = getOutlookContactItem().getBusinessAddressState();
		}
		catch (Exception e)
		{
			throw new ExchangePimException(e);
		}
		return sBusinessState;
	}

	public String getBusinessZip() throws ExchangePimException
	{
		String sBusinessZip = null;
		try
		{
			sBusinessZip = getOutlookContactItem().getBusinessAddressPostalCode();
		}
		catch (Exception e)
		{
			throw new ExchangePimException(e);
		}
		return sBusinessZip;
	}

	public String getBusinessCountry() throws ExchangePimException
	{
		String sBusinessCountry = null;
		try
		{
			sBusinessCountry = getOutlookContactItem().getBusinessAddressCountry();
		}
		catch (Exception e)
		{
			throw new ExchangePimException(e);
		}
		return sBusinessCountry;
	}

	/**
	 * Setters from here down write only the in-memory contact; call update() afterwards, since
	 * save is what persists them.
	 */
	public void setEmailAddress(String emailAddress) throws ExchangePimException
	{
		try
		{
			getOutlookContactItem().setEmail1Address(emailAddress);
		}
		catch (Exception e)
		{
			throw new ExchangePimException(e);
		}
	}

	/**
	 * Writes LastName alone; FullName, read by getName, is not set by this class.
	 */
	public void setLastName(String lastName) throws ExchangePimException
	{
		try
		{
			getOutlookContactItem().setLastName(lastName);
		}
		catch (Exception e)
		{
			throw new ExchangePimException(e);
		}
	}

	public void setFirstName(String firstName) throws ExchangePimException
	{
		try
		{
			getOutlookContactItem().setFirstName(firstName);
		}
		catch (Exception e)
		{
			throw new ExchangePimException(e);
		}
	}

	/**
	 * Discards its argument, so getMiddleName keeps returning null.
	 */
	public void setMiddleName(String middleName) throws PimException
	{
	}
	
	/**
	 * Discards its argument, so getAlternateFullName keeps returning an empty string.
	 */
	public void setAlternateFullName(String alternateFullName) throws PimException
	{
	}

	/**
	 * Each phone, title, company and address setter passes its argument straight to the matching
	 * property, the one its getter reads, with no checks on null or format.
	 */
	public void setBusinessTelephoneNumber(String bTelNumber) throws ExchangePimException
	{
		try
		{
			getOutlookContactItem().setBusinessTelephoneNumber(bTelNumber);
		}
		catch (Exception e)
		{
			throw new ExchangePimException(e);
		}
	}

	public void setHomeTelephoneNumber(String hTelNumber) throws ExchangePimException
	{
		try
		{
			getOutlookContactItem().setHomeTelephoneNumber(hTelNumber);
		}
		catch (Exception e)
		{
			throw new ExchangePimException(e);
		}
	}

	public void setMobileTelephoneNumber(String mTelNumber) throws ExchangePimException
	{
		try
		{
			getOutlookContactItem().setMobileTelephoneNumber(mTelNumber);
		}
		catch (Exception e)
		{
			throw new ExchangePimException(e);
		}
	}

	public void setBusinessFaxNumber(String bFaxNumber) throws ExchangePimException
	{
		try
		{
			getOutlookContactItem().setBusinessFaxNumber(bFaxNumber);
		}
		catch (Exception e)
		{
			throw new ExchangePimException(e);
		}
	}

	public void setTitle(String title) throws ExchangePimException
	{
		try
		{
			getOutlookContactItem().setTitle(title);
		}
		catch (Exception e)
		{
			throw new ExchangePimException(e);
		}
	}

	public void setCompanyName(String companyName) throws ExchangePimException
	{
		try
		{
			getOutlookContactItem().setCompanyName(companyName);
		}
		catch (Exception e)
		{
			throw new ExchangePimException(e);
		}
	}

	/**
	 * Writes the street as given, so any line breaks in the argument are stored as part of it.
	 */
	public void setHomeStreet(String hStreet) throws ExchangePimException
	{
		try
		{
			getOutlookContactItem().setHomeAddressStreet(hStreet);
		}
		catch (Exception e)
		{
			throw new ExchangePimException(e);
		}
	}

	public void setHomeCity(String hCity) throws ExchangePimException
	{
		try
		{
			getOutlookContactItem().setHomeAddressCity(hCity);
		}
		catch (Exception e)
		{
			throw new ExchangePimException(e);
		}
	}

	public void setHomeState(String hState) throws ExchangePimException
	{
		try
		{
			getOutlookContactItem().setHomeAddressState(hState);
		}
		catch (Exception e)
		{
			throw new ExchangePimException(e);
		}
	}

	public void setHomeZip(String hZip) throws ExchangePimException
	{
		try
		{
			getOutlookContactItem().setHomeAddressPostalCode(hZip);
		}
		catch (Exception e)
		{
			throw new ExchangePimException(e);
		}
	}

	public void setHomeCountry(String hCountry) throws ExchangePimException
	{
		try
		{
			getOutlookContactItem().setHomeAddressCountry(hCountry);
		}
		catch (Exception e)
		{
			throw new ExchangePimException(e);
		}
	}

	public void setBusinessStreet(String bStreet) throws ExchangePimException
	{
		try
		{
			getOutlookContactItem().setBusinessAddressStreet(bStreet);
		}
		catch (Exception e)
		{
			throw new ExchangePimException(e);
		}
	}

	public void setBusinessCity(String bCity) throws ExchangePimException
	{
		try
		{
			getOutlookContactItem().setBusinessAddressCity(bCity);
		}
		catch (Exception e)
		{
			throw new ExchangePimException(e);
		}
	}

	public void setBusinessState(String bState) throws ExchangePimException
	{
		try
		{
			getOutlookContactItem().setBusinessAddressState(bState);
		}
		catch (Exception e)
		{
			throw new ExchangePimException(e);
		}
	}

	public void setBusinessZip(String bZip) throws ExchangePimException
	{
		try
		{
			getOutlookContactItem().setBusinessAddressPostalCode(bZip);
		}
		catch (Exception e)
		{
			throw new ExchangePimException(e);
		}
	}

	public void setBusinessCountry(String bCountry) throws ExchangePimException
	{
		try
		{
			getOutlookContactItem().setBusinessAddressCountry(bCountry);
		}
		catch (Exception e)
		{
			throw new ExchangePimException(e);
		}
	}
	
	/**
	 * Returns without any effect on the contact.
	 */
	public void send() throws ExchangePimException
	{
		try
		{
		}
		catch (Exception e)
		{
			throw new ExchangePimException(e);
		}
	}
	
	/**
	 * Returns null, so callers must check before using the result.
	 */
	public PimMessageItem forward() throws ExchangePimException
	{
		PimMessageItem pimMessageItem = null;
		try
		{
		}
		catch (Exception e)
		{
			throw new ExchangePimException(e);
		}
		return pimMessageItem;
	}

	/**
	 * Returns null rather than an empty collection.
	 */
	public PimRecipientItems getRecipientItems() throws ExchangePimException
	{
		PimRecipientItems pimRecipientItems = null;
		try
		{
			// there are no recipient items
		}
		catch (Exception e)
		{
			throw new ExchangePimException(e);
		}
		return pimRecipientItems;
	}

	public String getFileAsString() throws ExchangePimException
	{
		// this matches the fileas property of the contact name
		String sFileAsString = null;
		try
		{
			// The file-as value is only read here; no setter in this class writes it.
			sFileAsString = getOutlookContactItem().getFileAs();
		}
		catch (Exception e)
		{
			throw new ExchangePimException(e);
		}	
		return sFileAsString;
	}
}
