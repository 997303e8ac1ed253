/*
 * Presents an Exchange message as a PimAddressEntryItem for a contact, reading and writing contact
 * properties through the message's field collection. Getters fetch the fields again on every call
 * and return an empty string when a property is absent. Setters pass the new value to the field
 * collection's add. Standard properties are addressed by ExchangeMapiType constants. Business
 * address, e-mail and file-as values use hex property tags with one shared property-set identifier
 * and type 8. update writes the file-as value, marks the message as a contact and then saves it.
 * getEmailAddress may turn to the session's address book to resolve a name into an address.
 */
package com.lorrono.pim.exchange;

import com.lorrono.messaging.exchange.LorronoExchangeException;
import com.lorrono.messaging.exchange.ExchangeField;
import com.lorrono.messaging.exchange.ExchangeFields;
import com.lorrono.messaging.exchange.ExchangeMessage;
import com.lorrono.messaging.exchange.util.ExchangeMapiType;
import com.lorrono.pim.PimBusyStatusType;
import com.lorrono.pim.exceptions.PimException;
import com.lorrono.pim.interfaces.PimAddressBook;
import com.lorrono.pim.interfaces.PimAddressEntryItem;
import com.lorrono.pim.interfaces.PimAddressEntryItemFilter;
import com.lorrono.pim.interfaces.PimAddressEntryItems;
import com.lorrono.pim.interfaces.PimFieldItems;
import com.lorrono.pim.interfaces.PimMessageItem;
import com.lorrono.pim.interfaces.PimRecipientItems;

import java.util.Date;

/**
 * Exchange implementation of <code>PimAddressEntryItem</code> backed by a contact message.
 * <p>
 */
public class ExchangePimContactItem
extends ExchangePimMessageItem
implements PimAddressEntryItem
{


	private ExchangePimAttachmentItems m_oPimAttachmentItems = null;

	/**
	 * Constructor.
	 */
	public ExchangePimContactItem(Object _oContactItem, ExchangePimSession pimSession)
	{
		// The object is stored by the message superclass. getExchangeContactItem later casts it to
		// ExchangeMessage, so a contact must be built from one.
		super(_oContactItem, pimSession);
	}


	public void setExchangeContactItem(Object _oContactItem)
	{
		// Swaps the underlying message in the superclass; later calls read the new message's
		// fields.
		this.setExchangeMessage(_oContactItem);
	}

	public ExchangeMessage getExchangeContactItem()
	{
		// Every contact accessor starts from this cast of the stored message object.
		return((ExchangeMessage)getMessageObject());
	}

	/**
	 *  <code>Members</code> property; not supported, always <code>null</code>.
	 * @return PimAddressEntryItems
	 */
	public PimAddressEntryItems getMembers()
			throws ExchangePimException
	{
		// Group membership is not modelled for contacts.
		return(null);
	}

	public PimAddressEntryItems addMembers()
			throws ExchangePimException
	{
		// Adding members is not supported either; always returns null.
		return(null);
	}

	/**
	 * Asks the message for its fields again on each call. Most getters and setters below go
	 * through here, so their Exchange errors surface as ExchangePimException.
	 */
	public ExchangeFields getExchangeFields() throws ExchangePimException {
		try{
			return getExchangeContactItem().getFields();
		} catch (LorronoExchangeException e) {
			throw new ExchangePimException(e);
		}
	}
	/**
	 * Busy status of the contact; always <code>PimBusyStatusType.UNKNOWN</code>.
	 * @param startTime
	 * @param endTime
	 * @return PimBusyStatusType
	 *
	 */
	public PimBusyStatusType getBusyStatusType(Date startTime, Date endTime, int defaultStatus)
			throws ExchangePimException
	{
		try
		{
			// The time range and default status are ignored.
			return PimBusyStatusType.UNKNOWN;
		}
				catch (Exception e)
				{
					throw new ExchangePimException(e);
				}
	}

	/**
	 * @return ExchangePimFieldItems
	 */
	public PimFieldItems getFieldItems()
			throws ExchangePimException
			{
		try
		{
			ExchangeFields _oFields = getExchangeContactItem().getFields();
			// Returns null, not an empty collection, when the message has no fields.
			if (_oFields == null)
			{
				return(null);
			}

			// The wrapper shares this item's session.
			return(new ExchangePimFieldItems(_oFields, this.getPimSession()));
		}
		catch (LorronoExchangeException e)
		{
			throw new ExchangePimException(e);
		}
			}

	public String getID() throws ExchangePimException {
		try{
			// Unlike attachments, a contact's identifier is the message's own id.
			return getExchangeContactItem().getId();
		}catch(LorronoExchangeException e){
			throw new ExchangePimException(e);
		}
	}

	/**
	 * Commit the changes to the message so that they are stored on the Exchange Server
	 *
	 */
	public void update()
	throws ExchangePimException
	{
		try{
			// The file-as value is rebuilt from the current name fields just before saving. For
			// last name Smith, first name Ann and no middle name it is "Smith, Ann ".
			getExchangeFields().add("0x8005",8,getFileAsString(),"0420060000000000C000000000000046");
			// The message class is set to IPM.Contact on every save, so whatever message this
			// wraps is stored as a contact.
			getExchangeContactItem().setType("IPM.Contact");
			// Only after both field changes is the message itself updated.
			getExchangeContactItem().update();
		}catch(LorronoExchangeException e){
			throw new ExchangePimException(e);
		}
	}

	public void update(boolean makePermanent,
			boolean refreshObject)
	throws ExchangePimException
	{
		try{
			// Takes the same steps as update(), but hands the two flags to the message's own
			// update.
			getExchangeFields().add("0x8005",8,getFileAsString(),"0420060000000000C000000000000046");
			getExchangeContactItem().setType("IPM.Contact");
			getExchangeContactItem().update(makePermanent,refreshObject);
		}catch(LorronoExchangeException e){
			throw new ExchangePimException(e);
		}
	}

	public void delete()
	throws ExchangePimException
	{
		try{
			// Passes true, so delete() acts like delete(true).
			getExchangeContactItem().delete(true);
		}catch(LorronoExchangeException e){
			throw new ExchangePimException(e);
		}
	}

	public void delete(boolean doUnsaved)
	throws PimException
	{
		try{
			// The flag is handed to the message unchanged.
			getExchangeContactItem().delete(doUnsaved);
		}catch(LorronoExchangeException e){
			throw new ExchangePimException(e);
		}
	}

	public String getEmailAddress()
	throws ExchangePimException
	{
		ExchangeField field = null;
		try
		{
			// Reads the primary e-mail named property. If it is absent, the method returns an
			// empty string without any further lookups.
			field = getExchangeFields().getItem("0x8083","0420060000000000C000000000000046");
  
		String emailAddress = "";
		if (field != null)
		{
			emailAddress = (String) field.getValue();
			//Check if email address is valid or just an exchange display name
			String emailAddressBack = emailAddress;
			if(emailAddress.indexOf("=")!=-1 && emailAddress.indexOf("/")!=-1)
			{
				try
		   		{ 
					// The companion property 0x8084 is tried next. If it contains '@', it replaces
					// the stored value directly.
					field = getExchangeFields().getItem("0x8084","0420060000000000C000000000000046");
					if(field!=null)
					{
						String name = (String) field.getValue();
						if (name.indexOf("@") != -1)
						{
							emailAddress = name;
						}
						else
						{
							//Do a PIM query
							PimAddressBook pimAddressBook = getPimSession().getAddressLists();
							// Otherwise the session's address book is searched for an entry with
							// that name.
							PimAddressEntryItems pimAddressEntryItems = pimAddressBook.getAddressEntryItems();
							PimAddressEntryItemFilter pimAddressEntryItemFilter = pimAddressEntryItems.getAddressEntryItemFilter();
							// The filter is given the name, yet the loop still compares each
							// entry's name exactly and takes the first match. When nothing
							// matches, the 0x8083 value is kept.
							pimAddressEntryItemFilter.setName(name);
							for(PimAddressEntryItem pimAddressEntryItem = pimAddressEntryItems.getFirstAddressEntryItem();pimAddressEntryItem != null;pimAddressEntryItem = pimAddressEntryItems.getNextAddressEntryItem())
							{
								String retrievedName = pimAddressEntryItem.getName();
								if(retrievedName!=null&&(retrievedName.equals(name)))
								{
									emailAddress = pimAddressEntryItem.getEmailAddress();
									break;
								}
							}
						}
					}
		   		}
		   		catch (PimException pex)
		   		{
					// Any failure during this resolution restores the original 0x8083 value. Only
					// an error from the first property lookup escapes the method.
					emailAddress = emailAddressBack;			
		   		}
		   		catch (Exception ex)
		   		{
					emailAddress = emailAddressBack;
		   		}				
			}
		}
		return emailAddress;
		}
		catch(LorronoExchangeException e)
		{
			throw new ExchangePimException(e);
		}
	}

	public String getName()
	throws ExchangePimException
	{
		ExchangeField field = null;
		try {
			// fieldExists is checked first, so a missing property gives "" instead of reaching
			// getItem. Each standard-property getter below follows the same pattern.
			if (getExchangeFields().fieldExists(ExchangeMapiType.CDO_DISPLAY_NAME)) {
				field = getExchangeFields().getItem(ExchangeMapiType.CDO_DISPLAY_NAME);
				return (String) field.getValue();
			}
		} catch (LorronoExchangeException e) {
			throw new ExchangePimException(e);
		}finally{
			field = null;
		}
		return "";
	}
	public String getLastName()
	throws ExchangePimException
	{
		ExchangeField field = null;
		try {
			// Same pattern for the surname constant.
			if (getExchangeFields().fieldExists(ExchangeMapiType.CDO_SURNAME)) {
				field = getExchangeFields().getItem(ExchangeMapiType.CDO_SURNAME);
				return (String) field.getValue();
			}
		} catch (LorronoExchangeException e) {
			throw new ExchangePimException(e);
		}finally{
			field = null;
		}
		return "";
	}
	public String getFirstName()
	throws ExchangePimException
	{
		ExchangeField field = null;
		try {
			// Same pattern for the given-name constant; getFileAsString relies on "" for absent
			// parts.
			if (getExchangeFields().fieldExists(ExchangeMapiType.CDO_GIVEN_NAME)) {
				field = getExchangeFields().getItem(ExchangeMapiType.CDO_GIVEN_NAME);
				return (String) field.getValue();
			}
		} catch (LorronoExchangeException e) {
			throw new ExchangePimException(e);
		}finally{
			field = null;
		}
		return "";
	}		

	public String getMiddleName()
	throws ExchangePimException
	{
		ExchangeField field = null;
		try {
			if (getExchangeFields().fieldExists(ExchangeMapiType.CDO_MIDDLE_NAME)) {
				field = getExchangeFields().getItem(ExchangeMapiType.CDO_MIDDLE_NAME);
				return (String) field.getValue();
			}
		} catch (LorronoExchangeException e) {
			throw new ExchangePimException(e);
		}finally{
			field = null;
		}
		return "";
	}	
	/**
	 * Logon name and alternate full name are not stored; both getters always return "".
	 */
	public String getLogonName()
	throws PimException
	{
		return "";
	}

	public String getAlternateFullName()
	throws PimException
	{
		return "";
	}	
	public String getBusinessTelephoneNumber()
	throws ExchangePimException
	{
		ExchangeField field = null;
		try {
			// The telephone, fax, title, company and home-address getters below differ only in the
			// constant they read.
			if (getExchangeFields().fieldExists(ExchangeMapiType.CDO_BUSINESS_TELEPHONE_NUMBER)) {
				field = getExchangeFields().getItem(ExchangeMapiType.CDO_BUSINESS_TELEPHONE_NUMBER);
				return (String) field.getValue();
			}
		} catch (LorronoExchangeException e) {
			throw new ExchangePimException(e);
		} finally {
			field = null;
		}
		return "";
	}
	public String getHomeTelephoneNumber()
	throws ExchangePimException
	{
		ExchangeField field = null;
		try {
			if (getExchangeFields().fieldExists(ExchangeMapiType.CDO_HOME_TELEPHONE_NUMBER)) {
				field = getExchangeFields().getItem(ExchangeMapiType.CDO_HOME_TELEPHONE_NUMBER);
				return (String) field.getValue();
			}
		} catch (LorronoExchangeException e) {
			throw new ExchangePimException(e);
		} finally {
			field = null;
		}
		return "";
	}
	public String getMobileTelephoneNumber()
	throws ExchangePimException
	{
		ExchangeField field = null;
		try {
			if (getExchangeFields().fieldExists(ExchangeMapiType.CDO_MOBILE_TELEPHONE_NUMBER)) {
				field = getExchangeFields().getItem(ExchangeMapiType.CDO_MOBILE_TELEPHONE_NUMBER);
				return (String) field.getValue();
			}
		} catch (LorronoExchangeException e) {
			throw new ExchangePimException(e);
		} finally {
			field = null;
		}
		return "";
	}
	public String getBusinessFaxNumber()
	throws ExchangePimException
	{
		ExchangeField field = null;
		try {
			if (getExchangeFields().fieldExists(ExchangeMapiType.CDO_BUSINESS_FAX_NUMBER)) {
				field = getExchangeFields().getItem(ExchangeMapiType.CDO_BUSINESS_FAX_NUMBER);
				return (String) field.getValue();
			}
		} catch (LorronoExchangeException e) {
			throw new ExchangePimException(e);
		} finally {
			field = null;
		}
		return "";
	}
	public String getTitle()
	throws ExchangePimException
	{
		ExchangeField field = null;
		try {
			if (getExchangeFields().fieldExists(ExchangeMapiType.CDO_TITLE)) {
				field = getExchangeFields().getItem(ExchangeMapiType.CDO_TITLE);
				return (String) field.getValue();
			}
		} catch (LorronoExchangeException e) {
			throw new ExchangePimException(e);
		} finally {
			field = null;
		}
		return "";
	}
	public String getCompanyName()
	throws ExchangePimException
	{
		ExchangeField field = null;
		try {
			if (getExchangeFields().fieldExists(ExchangeMapiType.CDO_COMPANY_NAME)) {
				field = getExchangeFields().getItem(ExchangeMapiType.CDO_COMPANY_NAME);
				return (String) field.getValue();
			}
		} catch (LorronoExchangeException e) {
			throw new ExchangePimException(e);
		} finally {
			field = null;
		}
		return "";
	}		
	public String getHomeStreet()
	throws ExchangePimException
	{
		ExchangeField field = null;
		try {
			if (getExchangeFields().fieldExists(ExchangeMapiType.CDO_HOME_ADDRESS_STREET)) {
				field = getExchangeFields().getItem(ExchangeMapiType.CDO_HOME_ADDRESS_STREET);
				return (String) field.getValue();
			}
		} catch (LorronoExchangeException e) {
			throw new ExchangePimException(e);
		} finally {
			field = null;
		}
		return "";
	}
	public String getHomeCity()
	throws ExchangePimException
	{
		ExchangeField field = null;
		try {
			if (getExchangeFields().fieldExists(ExchangeMapiType.CDO_HOME_ADDRESS_CITY)) {
				field = getExchangeFields().getItem(ExchangeMapiType.CDO_HOME_ADDRESS_CITY);
				return (String) field.getValue();
			}
		} catch (LorronoExchangeException e) {
			throw new ExchangePimException(e);
		} finally {
			field = null;
		}
		return "";
	}
	public String getHomeState()
	throws ExchangePimException
	{
		ExchangeField field = null;
		try {
			if (getExchangeFields().fieldExists(ExchangeMapiType.CDO_HOME_ADDRESS_STATE_OR_PROVINCE)) {
				field = getExchangeFields().getItem(ExchangeMapiType.CDO_HOME_ADDRESS_STATE_OR_PROVINCE);
				return (String) field.getValue();
			}
		} catch (LorronoExchangeException e) {
			throw new ExchangePimException(e);
		} finally {
			field = null;
		}
		return "";
	}
	public String getHomeZip()
	throws ExchangePimException
	{
		ExchangeField field = null;
		try {
			if (getExchangeFields().fieldExists(ExchangeMapiType.CDO_HOME_ADDRESS_POSTAL_CODE)) {
				field = getExchangeFields().getItem(ExchangeMapiType.CDO_HOME_ADDRESS_POSTAL_CODE);
				return (String) field.getValue();
			}
		} catch (LorronoExchangeException e) {
			throw new ExchangePimException(e);
		} finally {
			field = null;
		}
		return "";
	}
	public String getHomeCountry()
	throws ExchangePimException
	{
		ExchangeField field = null;
		try {
			if (getExchangeFields().fieldExists(ExchangeMapiType.CDO_HOME_ADDRESS_COUNTRY)) {
				field = getExchangeFields().getItem(ExchangeMapiType.CDO_HOME_ADDRESS_COUNTRY);
				return (String) field.getValue();
			}
		} catch (LorronoExchangeException e) {
			throw new ExchangePimException(e);
		} finally {
			field = null;
		}
		return "";
	}	
	public String getBusinessStreet()
	throws ExchangePimException
	{
		ExchangeField bStreet = null;
		try {
			// Business address parts are named properties in the same property set as the e-mail
			// fields. A null from getItem, rather than fieldExists, marks a missing value.
			bStreet = getExchangeFields().getItem("0x8045","0420060000000000C000000000000046");
			if (bStreet != null) {
				return (String) bStreet.getValue();
			}
		} catch (LorronoExchangeException e) {
			throw new ExchangePimException(e);
		} finally {
			bStreet = null;
		}
		return "";
	}
	public String getBusinessCity()
	throws ExchangePimException
	{
		ExchangeField bCity = null;
		try {
			// City, state, zip and country use the tags that follow 0x8045 in turn, from 0x8046 to
			// 0x8049.
			bCity = getExchangeFields().getItem("0x8046","0420060000000000C000000000000046");
			if (bCity != null) {
				return (String) bCity.getValue();
			}
		} catch (LorronoExchangeException e) {
			throw new ExchangePimException(e);
		} finally {
			bCity = null;
		}
		return "";
	}
	public String getBusinessState()		
	throws ExchangePimException
	{
		ExchangeField bState = null;
		try {
			bState = getExchangeFields().getItem("0x8047","0420060000000000C000000000000046");
			if (bState != null) {
				return (String) bState.getValue();
			}
		} catch (LorronoExchangeException e) {
			throw new ExchangePimException(e);
		} finally {
			bState = null;
		}
		return "";
	}
	public String getBusinessZip()
	throws ExchangePimException
	{
		ExchangeField bZip = null;
		try {
			bZip = getExchangeFields().getItem("0x8048","0420060000000000C000000000000046");
			if (bZip != null) {
				return (String) bZip.getValue();
			}
		} catch (LorronoExchangeException e) {
			throw new ExchangePimException(e);
		} finally {
			bZip = null;
		}
		return "";
	}
	public String getBusinessCountry()
	throws ExchangePimException
	{
		ExchangeField bCountry = null;
		try {
			bCountry = getExchangeFields().getItem("0x8049","0420060000000000C000000000000046");
			if (bCountry != null) {
				return (String) bCountry.getValue();
			}
		} catch (LorronoExchangeException e) {
			throw new ExchangePimException(e);
		} finally {
			bCountry = null;
		}
		return "";
	}

	public void setEmailAddress( String emailAddress)
	throws ExchangePimException
	{
		try {
			// The same value goes into 0x8083, which getEmailAddress reads first, and into 0x8084,
			// which it consults when that value looks like a directory name.
			getExchangeFields().add("0x8083",8,emailAddress,"0420060000000000C000000000000046");	
			getExchangeFields().add("0x8084",8,emailAddress,"0420060000000000C000000000000046");
		} catch (LorronoExchangeException e) {
			throw new ExchangePimException(e);
		}
	}
	public void setLastName(String lastName)
	throws ExchangePimException
	{
		try {			
			// Standard-property setters pass the constant and value to add. The name setters also
			// change what getFileAsString yields at the next update.
			getExchangeFields().add(ExchangeMapiType.CDO_SURNAME,lastName);
		} catch (LorronoExchangeException e) {
			throw new ExchangePimException(e);
		}
	}
	public void setFirstName(String firstName)
	throws ExchangePimException
	{
		try {			
			getExchangeFields().add(ExchangeMapiType.CDO_GIVEN_NAME,firstName);
		} catch (LorronoExchangeException e) {
			throw new ExchangePimException(e);
		}
	}	

	public void setMiddleName(String middleName)
	throws ExchangePimException
	{
		try {			
			getExchangeFields().add(ExchangeMapiType.CDO_MIDDLE_NAME,middleName);
		} catch (LorronoExchangeException e) {
			//Don't do anything, middle name may not be mapped
		}
	}

	/**
	 * The value is discarded, matching getAlternateFullName, which always returns "".
	 */
	public void setAlternateFullName( String sAlternateFullName)
	throws PimException
	{
		
	}
	public void setBusinessTelephoneNumber(String bTelNumber)
	throws ExchangePimException
	{
		try {			
			// Unlike setMiddleName, this setter and those below rethrow Exchange errors as
			// ExchangePimException.
			getExchangeFields().add(ExchangeMapiType.CDO_BUSINESS_TELEPHONE_NUMBER,bTelNumber);
		} catch (LorronoExchangeException e) {
			throw new ExchangePimException(e);
		}
	}
	public void setHomeTelephoneNumber( String hTelNumber)
	throws ExchangePimException
	{
		try {			
			getExchangeFields().add(ExchangeMapiType.CDO_HOME_TELEPHONE_NUMBER,hTelNumber);
		} catch (LorronoExchangeException e) {
			throw new ExchangePimException(e);
		}
	}
	public void setMobileTelephoneNumber( String mTelNumber)
	throws ExchangePimException
	{
		try {			
			getExchangeFields().add(ExchangeMapiType.CDO_MOBILE_TELEPHONE_NUMBER,mTelNumber);
		} catch (LorronoExchangeException e) {
			throw new ExchangePimException(e);
		}
	}
	public void setBusinessFaxNumber( String bFaxNumber)
	throws ExchangePimException
	{
		try {			
			getExchangeFields().add(ExchangeMapiType.CDO_BUSINESS_FAX_NUMBER,bFaxNumber);
		} catch (LorronoExchangeException e) {
			throw new ExchangePimException(e);
		}
	}
	public void setTitle( String title)
	throws ExchangePimException
	{
		try {			
			getExchangeFields().add(ExchangeMapiType.CDO_TITLE,title);
		} catch (LorronoExchangeException e) {
			throw new ExchangePimException(e);
		}
	}
	public void setCompanyName( String companyName)
	throws ExchangePimException
	{
		try {			
			getExchangeFields().add(ExchangeMapiType.CDO_COMPANY_NAME,companyName);
		} catch (LorronoExchangeException e) {
			throw new ExchangePimException(e);
		}
	}	 
	public void setHomeStreet(String hStreet)
	throws ExchangePimException
	{
		try {			
			getExchangeFields().add(ExchangeMapiType.CDO_HOME_ADDRESS_STREET,hStreet);
		} catch (LorronoExchangeException e) {
			throw new ExchangePimException(e);
		}
	}
	public void setHomeCity( String hCity)
	throws ExchangePimException
	{
		try {			
			getExchangeFields().add(ExchangeMapiType.CDO_HOME_ADDRESS_CITY,hCity);
		} catch (LorronoExchangeException e) {
			throw new ExchangePimException(e);
		}
	}
	public void setHomeState( String hState)
	throws ExchangePimException
	{
		try {			
			getExchangeFields().add(ExchangeMapiType.CDO_HOME_ADDRESS_STATE_OR_PROVINCE,hState);
		} catch (LorronoExchangeException e) {
			throw new ExchangePimException(e);
		}
	}
	public void setHomeZip( String hZip)
	throws ExchangePimException
	{
		try {			
			getExchangeFields().add(ExchangeMapiType.CDO_HOME_ADDRESS_POSTAL_CODE,hZip);
		} catch (LorronoExchangeException e) {
			throw new ExchangePimException(e);
		}
	}
	public void setHomeCountry( String hCountry)
	throws ExchangePimException
	{
		try {			
			getExchangeFields().add(ExchangeMapiType.CDO_HOME_ADDRESS_COUNTRY,hCountry);
		} catch (LorronoExchangeException e) {
			throw new ExchangePimException(e);
		}
	}		
	public void setBusinessStreet( String bStreet)
	throws ExchangePimException
	{
		try {			
			// Business address setters write the same tags their getters read, so values
			// round-trip through 0x8045 to 0x8049.
			getExchangeFields().add("0x8045",8,bStreet,"0420060000000000C000000000000046");
		} catch (LorronoExchangeException e) {
			throw new ExchangePimException(e);
		}
	}
	public void setBusinessCity( String bCity)
	throws ExchangePimException
	{
		try {			
			getExchangeFields().add("0x8046",8,bCity,"0420060000000000C000000000000046");
		} catch (LorronoExchangeException e) {
			throw new ExchangePimException(e);
		}
	}
	public void setBusinessState( String bState)
	throws ExchangePimException
	{
		try {			
			getExchangeFields().add("0x8047",8,bState,"0420060000000000C000000000000046");
		} catch (LorronoExchangeException e) {
			throw new ExchangePimException(e);
		}
	}
	public void setBusinessZip( String bZip)
	throws ExchangePimException
	{
		try {			
			getExchangeFields().add("0x8048",8,bZip,"0420060000000000C000000000000046");
		} catch (LorronoExchangeException e) {
			throw new ExchangePimException(e);
		}
	}
	public void setBusinessCountry( String bCountry)
	throws ExchangePimException
	{
		try {			
			getExchangeFields().add("0x8049",8,bCountry,"0420060000000000C000000000000046");
		} catch (LorronoExchangeException e) {
			throw new ExchangePimException(e);
		}
	}		
	/**
	 * Sending a contact has no body and does nothing.
	 */
	public void send()
	throws ExchangePimException
	{
	}	
	
	public PimMessageItem forward()
	throws ExchangePimException
	{
		// Forwarding is not supported for contacts, so this always returns null.
		return null;
	}
	public PimRecipientItems getRecipientItems()
	throws ExchangePimException
	{
		// Contacts carry no recipient list here, so this always returns null.
		return null;
	}

	/**
	 * <code>getFileAsString</code> 
	 * @return String - "last, first middle"
	 */	
	public String getFileAsString()
	throws ExchangePimException
	{
		// Absent name parts read as "", so a contact with only the last name Smith yields "Smith,
		// " with both separators kept.
		return(getLastName()+", "+getFirstName()+" "+getMiddleName());
	}
	

  

}
