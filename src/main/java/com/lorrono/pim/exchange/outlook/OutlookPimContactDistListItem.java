/*
 * Adapts a _DistListItem, held as the message object of the OutlookPimMessageItem superclass, to
 * the PimAddressEntryItem interface so a distribution list can be handled like an address entry.
 * Every access to the list goes through getOutlookContactItem, which casts the stored object, so
 * the constructor must be given a _DistListItem or later calls fail when they cast. Identity and
 * storage map straight onto the list: getID reads its entry ID, update saves it and delete removes
 * it. The name getters report the list's DL name, getMembers wraps the same list in an
 * OutlookPimDistributionListItem, and the contact-style fields return fixed values. Failures
 * inside the try blocks, the cast included, are rethrown as ExchangePimException.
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

import outlook._DistListItem;

public class OutlookPimContactDistListItem extends OutlookPimMessageItem implements PimAddressEntryItem
{
	/**
	 * The argument goes to the superclass unchecked; its type is only tested later, when
	 * getOutlookContactItem casts it.
	 */
	public OutlookPimContactDistListItem(Object _oContactDistListItem)
	{
		super(_oContactDistListItem);
	}
	
	/**
	 * Casts the superclass's stored object on each call instead of keeping a typed copy, so it
	 * always reflects whatever object the superclass holds at that moment.
	 */
	public _DistListItem getOutlookContactItem()
	{
		return (_DistListItem) getMessageObject();
	}

	/**
	 * Reports UNKNOWN for any time range and interval; none of the three arguments is read.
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
	 * Callers must expect an ExchangePimException built from the code -2 here in place of a value.
	 */
	public PimFieldItems getFieldItems() throws ExchangePimException
	{
            // field items are not supported
            throw new ExchangePimException(-2L);
	}

	/**
	 * Reads the entry ID of the wrapped list; a failed cast or a failing wrapper call both come
	 * back as ExchangePimException.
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
         * Unlike the other accessors this one has no try block, so a failed cast or a failure in
         * the OutlookPimDistributionListItem constructor reaches the caller unwrapped. Each call
         * builds a new wrapper around the same underlying list.
         */
        public PimAddressEntryItems getMembers() throws ExchangePimException 
        {
                // should return a DistributionListItem, or should it return a classtype of AddressEntryItem
                return new OutlookPimDistributionListItem(getOutlookContactItem());
        }

	/**
	 * Passes makePermanent true and refreshObject false, but the two-argument form reads neither
	 * flag, so both overloads perform the same single save.
	 */
	public void update() throws ExchangePimException
	{
		update(true,false);
	}

	/**
	 * Any change to the list is persisted only here, through save on the wrapped object.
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
	 * Removes the wrapped list; afterwards the getters still cast the same stored object.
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
	 * Returns the DL name, so getEmailAddress, getName and getLastName all yield the same string
	 * for a list.
	 */
	public String getEmailAddress() throws ExchangePimException
	{
		String sEmailAddress = null;
		try
		{
			sEmailAddress = getOutlookContactItem().getDLName(); // same as the name property 

		}
		catch (Exception e)
		{
			// Only this getter prints the stack trace to standard error before rethrowing.
			e.printStackTrace();
			throw new ExchangePimException(e);
		}
		return sEmailAddress;
	}

	public String getName() throws ExchangePimException
	{
		String sName = null;
		try
		{
			sName = getOutlookContactItem().getDLName();
		}
		catch (Exception e)
		{
			throw new ExchangePimException(e);
		}
		return sName;
	}

	/**
	 * The last name is the DL name while getFirstName gives an empty string, so a display built
	 * from first name plus last name shows just the list's name.
	 */
	public String getLastName() throws ExchangePimException
	{
		String sLastName = null;
		try
		{
                        sLastName = getOutlookContactItem().getDLName();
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
			sFirstName = "";
		}
		catch (Exception e)
		{
			throw new ExchangePimException(e);
		}
		return sFirstName;
	}

	/**
	 * Returns null, unlike the first name and the phone and address fields, which return an empty
	 * string; callers must handle both.
	 */
	public String getMiddleName() throws PimException
	{
		return null;
	}

	/**
	 * Also null, so the list exposes no logon name.
	 */
	public String getLogonName() throws PimException
	{
		return null;
	}
	
	public String getAlternateFullName() throws PimException
	{
		return "";
	}
	
	/**
	 * This getter and each phone, title, company and address getter below return an empty string
	 * for any list, never null.
	 */
	public String getBusinessTelephoneNumber() throws ExchangePimException
	{
		String sBusTelNum = null;
		try
		{
			sBusTelNum = "";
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
			sHomeTelNum = "";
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
			sMobileTelNum = "";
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
			sBusinessFaxNum = "";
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
			sTitle = "";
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
			sCompanyName = "";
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
			sHomeStreet = "";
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
			sHomeCity = "";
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
			sHomeState = "";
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
			sHomeZip = "";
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
			sHomeCountry = "";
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
			sBusinessStreet = "";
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
			sBusinessCity = "";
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
			sBusinessState = "";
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
			sBusinessZip = "";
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
			sBusinessCountry = "";
		}
		catch (Exception e)
		{
			throw new ExchangePimException(e);
		}
		return sBusinessCountry;
	}

	/**
	 * The argument is not stored, so getEmailAddress keeps returning the DL name and a later
	 * update() saves nothing from this call.
	 */
	public void setEmailAddress(String emailAddress) throws ExchangePimException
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
	 * Leaves the DL name unchanged; getLastName keeps returning it.
	 */
	public void setLastName(String lastName) throws ExchangePimException
	{
		try
		{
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
		}
		catch (Exception e)
		{
			throw new ExchangePimException(e);
		}
	}

	public void setMiddleName(String middleName) throws PimException
	{
	}
	
	public void setAlternateFullName(String alternateFullName) throws PimException
	{
	}

	/**
	 * This setter and each phone, title, company and address setter below leave the list
	 * untouched, so the matching getters keep returning an empty string.
	 */
	public void setBusinessTelephoneNumber(String bTelNumber) throws ExchangePimException
	{
		try
		{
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
		}
		catch (Exception e)
		{
			throw new ExchangePimException(e);
		}
	}

	public void setHomeStreet(String hStreet) throws ExchangePimException
	{
		try
		{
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
		}
		catch (Exception e)
		{
			throw new ExchangePimException(e);
		}
	}

	/**
	 * Returns without any effect on the list.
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

	/**
	 * Returns null, unlike the contact adapter, which reads the contact's file-as value.
	 */
	public String getFileAsString() throws ExchangePimException
	{
		String sFileAsString = null;
		try
		{
		}
		catch (Exception e)
		{
			throw new ExchangePimException(e);
		}	
		return sFileAsString;
	}
}
