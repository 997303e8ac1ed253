/*
 * Adapts an Exchange address entry to the PIM address entry interface, so callers read a directory
 * entry's name, id, contact fields, members and free/busy state through PIM types. Most getters go
 * through getExchangeFields, which fetches the entry's field collection again on every call, look
 * up one MAPI property and return an empty string when it is absent. The id is copied when the
 * entry is set, so getID reflects the constructor or the last setExchangeAddressEntry call. Logon
 * names may be resolved again against a JNDI directory container built from the session's user
 * info. Most setters, and the plain delete, throw coded ExchangePimException instances instead of
 * writing.
 */
package com.lorrono.pim.exchange;

import com.lorrono.messaging.exchange.LorronoExchangeException;
import com.lorrono.messaging.exchange.ExchangeAddressEntries;
import com.lorrono.messaging.exchange.ExchangeAddressEntry;
import com.lorrono.messaging.exchange.ExchangeFields;
import com.lorrono.messaging.exchange.util.ExchangeMapiType;
import com.lorrono.pim.PimBusyStatusType;
import com.lorrono.pim.PimContainerType;
import com.lorrono.pim.PimFactory;
import com.lorrono.pim.PimFilterOperandType;
import com.lorrono.pim.PimFolderType;
import com.lorrono.pim.PimServerType;
import com.lorrono.pim.PimUserInfoParameter;
import com.lorrono.pim.interfaces.PimAddressBook;
import com.lorrono.pim.interfaces.PimAddressEntryItem;
import com.lorrono.pim.interfaces.PimAddressEntryItems;
import com.lorrono.pim.interfaces.PimContainer;
import com.lorrono.pim.interfaces.PimUserInfo;
import com.lorrono.pim.jndi.JndiPimAddressEntryItemFilter;

/**
 * Holds one Exchange entry and serves it read-only; its state is the wrapped entry, the id copied
 * from it, the last fetched field collection and a lazily built field-item wrapper.
 */
public class ExchangePimAddressEntryItem extends ExchangePimItem implements PimAddressEntryItem
{

    /**
     * Local Id Object
     */
    private String m_szId = new String();

    /**
     * A Exchange AddressEntry Item
     */
    private ExchangeAddressEntry _oAddressEntry = null;
		/**
		 * Overwritten by each getExchangeFields call, so it only mirrors the most recent fetch; no
		 * other shown method reads it.
		 */
		private ExchangeFields _oFields = null;

    /**
     * Created on the first getFieldItems call and then reused, with its fields swapped for a fresh
     * fetch on each later call.
     */
    private com.lorrono.pim.exchange.ExchangePimFieldItems m_oPimFieldItems = null;

    /**
     * Constructor
     *
     * @throws ExchangePimException
     *
     */
    public ExchangePimAddressEntryItem(ExchangeAddressEntry _oAddressEntry, ExchangePimSession pimSession)
        throws ExchangePimException
    {
        // Set Session Object
        super(pimSession);

        // Any failure while reading the id, including a NullPointerException when the entry passed
        // in is null, is wrapped in ExchangePimException after the super call has already stored
        // the session.
        try
        {
            this._oAddressEntry = _oAddressEntry;

            // The id is copied once here; getID returns this copy, so it follows the entry only
            // when setExchangeAddressEntry is called.
            this.m_szId = this.getExchangeAddressEntry().getId();
        }
        catch(Exception e1)
        {
            throw new ExchangePimException(e1);
        }

        return;
    }

    /**
     * Set the Exchange AddressEntry Object wrapped by this Pim AddressEntry Item.
     *
     * <BR>Note :
     * <BR>This will be a local reference.
     *
     * @param _oAddressEntry A Exchange AddressEntry Object
     * @throws ExchangePimException
     *
     */
    public void setExchangeAddressEntry(com.lorrono.messaging.exchange.ExchangeAddressEntry _oAddressEntry)
        throws ExchangePimException
    {
        try
        {
            // The entry reference is replaced before the id is read, so if getId fails the object
            // keeps the new entry together with the previous id.
            this._oAddressEntry = _oAddressEntry;

            this.m_szId = this.getExchangeAddressEntry().getId();
        }
        catch(Exception e1)
        {
            throw new ExchangePimException(e1);
        }

        return;
    }

    /**
     * Get the Exchange AddressEntry Object wrapped by this Pim AddressEntry Item.
     *
     * @return com.lorrono.messaging.exchange.ExchangeAddressEntry A Exchange AddressEntry Object
     *
     */
    public com.lorrono.messaging.exchange.ExchangeAddressEntry getExchangeAddressEntry()
    {
        return this._oAddressEntry;
    }

    public String getName()
        throws ExchangePimException
    {
        try
        {
            // Reads the name from the entry on every call, with no caching.
            return this.getExchangeAddressEntry().getName();
        }
        catch(com.lorrono.messaging.exchange.LorronoExchangeException e1)
        {
            throw new ExchangePimException(e1);
        }
    }

    public com.lorrono.pim.interfaces.PimAddressEntryItems getMembers()
        throws ExchangePimException
    {
      ExchangeAddressEntries exchangeAddressEntries=null;
      // Any exception from the entry, not only LorronoExchangeException, becomes a null result,
      // the same value returned when the entry has no member list, so null covers both cases.
      try {
        exchangeAddressEntries = this.getExchangeAddressEntry().getMembers();
      } catch (Exception e1)
        {
            return null;
        }

        if (exchangeAddressEntries != null)
        {

            // Builds a new PIM collection around the member entries on each call, sharing this
            // item's session.
            return new com.lorrono.pim.exchange.ExchangePimAddressEntryItems(
                exchangeAddressEntries, this.getPimSession());
        }
        //no contacts for this distribution list so return null
        else
        {
            return null;
        }

    }

    public com.lorrono.pim.interfaces.PimAddressEntryItems addMembers()
        throws ExchangePimException
    {
         // Adding members throws coded exception 12 on every call and changes nothing.
         throw new ExchangePimException(12L);

    }

    public String getID()
        throws ExchangePimException
    {
        // Returns the id copied at construction or by the last setExchangeAddressEntry, not a
        // fresh read from the entry.
        return this.m_szId;
    }

    public com.lorrono.pim.PimBusyStatusType getBusyStatusType(java.util.Date startTime, java.util.Date endTime, int interval)
        throws ExchangePimException
    {

        try
        {

					// Only a strictly positive span is evaluated; equal or reversed times go to
					// the else branch and throw coded exception 13.
					if (endTime.after(startTime)){

						//calculate the number of minutes covered
						long noOfMilliSeconds = endTime.getTime() - startTime.getTime();
						// Integer division drops partial minutes: 10:00:00 to 10:30:45 is
						// 1,845,000 ms, which gives 30 minutes.
						long noOfMinutes = noOfMilliSeconds / 60000;

						//if the number of minutes is less than the interval set the interval to be the number of minutes
						if (noOfMinutes < interval || interval < 1){
							// The run length is clamped to the span: a 30-minute span with
							// interval 60 gives 30, and an interval of zero or below is replaced
							// by the span length.
							interval = (int)noOfMinutes;
					}

						//if the interval is still less than 1 minute then set it to 1 minute
						if (interval < 1)
						{
							// A span under one minute yields 0 minutes, for example 10:00:00 to
							// 10:00:40 is 40,000 ms, so the run length is forced to 1; an empty
							// pattern would match any string at index 0 and always report FREE.
							interval = 1;
						}

					// Kept at 1 whatever the caller passes; the caller's interval instead sets how
					// many consecutive minute digits must match below.
					int dummyInterval = 1;

						/**
						 * Free busy information is requested once per minute. To check whether the user has a
						 * status for the whole period, look for a run of one value per minute of the interval
						 * in the string returned by getFreeBusy.
						 */

					String freeBusy = this.getExchangeAddressEntry().getFreeBusy(startTime, endTime, dummyInterval);
					// One search pattern per status, each interval characters long; the digits 0,
					// 1 and 3 equal the CDO_FREE, CDO_TENTATIVE and CDO_OUT_OF_OFFICE values in
					// ExchangeBusyStatusType.
					StringBuffer checkFreeString = new StringBuffer();
					StringBuffer checkTentativeString = new StringBuffer();
					StringBuffer checkOutOfOfficeString = new StringBuffer();

						for (int i=0; i < interval; i++)
						{
							checkFreeString.append("0");
							checkTentativeString.append("1");
							checkOutOfOfficeString.append("3");
					}

					// A matching run anywhere in the range is enough: for a 60-minute range and
					// interval 15, any 15 consecutive free minutes return FREE even if the other
					// 45 are busy.
					if (freeBusy.indexOf(checkFreeString.toString()) > -1){
						return PimBusyStatusType.FREE;
					}

					// The order of checks sets precedence, free before tentative before out of
					// office, so a range holding both a free run and a tentative run reports FREE.
					if (freeBusy.indexOf(checkTentativeString.toString()) > -1){
						return PimBusyStatusType.TENTATIVE;
					}

					if (freeBusy.indexOf(checkOutOfOfficeString.toString()) > -1){
						return PimBusyStatusType.OUT_OF_OFFICE;
					}

					// Reached whenever no pattern matched, which includes ranges that mix states
					// in runs shorter than the interval, not only ranges made of busy digits.
					return PimBusyStatusType.BUSY;

					}else{
					//there is an error in the start and end time
					throw new ExchangePimException(13L);
					}

        }
        catch (com.lorrono.messaging.exchange.LorronoExchangeException e1)
        {
            // Exchange failures while reading the entry or its free/busy string map to UNKNOWN
            // instead of propagating.
            return PimBusyStatusType.UNKNOWN;
        }
    }

    public ExchangeFields getExchangeFields()
        throws  ExchangePimException
    {
      try {
        // Fetches a new field collection each time; the field getters call this once for
        // fieldExists and again for getItem, so each found field costs two fetches.
        _oFields = this.getExchangeAddressEntry().getFields();
      } catch (LorronoExchangeException e1) {
        throw new ExchangePimException(e1);
      }

      return _oFields;

    }

    public com.lorrono.pim.interfaces.PimFieldItems getFieldItems()
        throws ExchangePimException
    {
        if(this.m_oPimFieldItems == null)
        {
            try
            {
                // The first call builds the wrapper; any exception, including one from the field
                // fetch, is wrapped in ExchangePimException.
                this.m_oPimFieldItems = new com.lorrono.pim.exchange.ExchangePimFieldItems(this.getExchangeFields(), this.getPimSession());
            }
            catch(Exception e1)
            {
                throw new ExchangePimException(e1);
            }
        }
        else
        {
            // Later calls keep the same wrapper object and hand it a newly fetched collection, so
            // references returned earlier see the refreshed fields as well.
            this.m_oPimFieldItems.setExchangeFields(this.getExchangeFields());
        }

        return this.m_oPimFieldItems;

  }

  public void delete()
    throws ExchangePimException
  {
    // Plain delete throws coded exception 11 on every call and leaves the entry untouched.
    throw new ExchangePimException(11L);
  }

  /**
   * The overload with a hard-delete flag returns without doing anything, whichever flag is passed.
   */
  public void delete(boolean bHardDelete)
    throws com.lorrono.pim.exceptions.PimException
  {
  }

  public void update()
    throws ExchangePimException
  {
    try {
      // Saves through the wrapped Exchange entry; Exchange failures are rewrapped as
      // ExchangePimException.
      this.getExchangeAddressEntry().update();
    } catch (LorronoExchangeException e1) {
        throw new ExchangePimException(e1);
    }
  }

    public String getEmailAddress()
        throws ExchangePimException
    {
      try
      {
        // Prefers the email-address MAPI field and falls back to the entry's address property when
        // that field is missing.
        if (this.getExchangeFields().fieldExists(ExchangeMapiType.CDO_EMAIL_ADDRESS)){
					return (String) this.getExchangeFields().getItem(ExchangeMapiType.CDO_EMAIL_ADDRESS).getValue();
        }else{
					return this.getExchangeAddressEntry().getAddress();
        }
      }
      catch(com.lorrono.messaging.exchange.LorronoExchangeException e1)
      {
      }
      // Unlike the other field getters, an Exchange failure here is swallowed and reported as an
      // empty string rather than thrown.
      return "";
    }

    public String getLastName()
        throws ExchangePimException
    {
      try{
        // Same pattern as the other field getters: a missing field gives an empty string, an
        // Exchange failure is rewrapped, and the value is cast to String.
        if (this.getExchangeFields().fieldExists(ExchangeMapiType.CDO_SURNAME)){
					return (String) this.getExchangeFields().getItem(ExchangeMapiType.CDO_SURNAME).getValue();
				}
			} catch(LorronoExchangeException e1){
					throw new ExchangePimException(e1);
			}
			return "";
    }

    public String getFirstName()
        throws ExchangePimException
    {
      try{
        if (this.getExchangeFields().fieldExists(ExchangeMapiType.CDO_GIVEN_NAME)){
        	return (String) this.getExchangeFields().getItem(ExchangeMapiType.CDO_GIVEN_NAME).getValue();
        }
			} catch(LorronoExchangeException e1){
					throw new ExchangePimException(e1);
			}
			return "";
    }

    public String getMiddleName()
        throws com.lorrono.pim.exceptions.PimException
    {
      // The middle name is not read from the entry; the result is always empty.
      return "";
    }

    public String getLogonName()
        throws com.lorrono.pim.exceptions.PimException
    {
			try{
				// Starts empty and stays empty when the logon-name field is absent and no
				// directory match replaces it.
				String UID = "";
				if (this.getExchangeFields().fieldExists(ExchangeMapiType.CDO_LOGON_NAME)){
					UID = (String) this.getExchangeFields().getItem(ExchangeMapiType.CDO_LOGON_NAME).getValue();
				}

				// Look the user id up in the JNDI address book; any failure keeps the Exchange value
				PimContainer pimJndiContainer = null;
				try{
				ExchangePimUserInfo sessionUserInfo = this.getPimSession().getPimUserInfo();
				String jndiABBase=  sessionUserInfo.getJndiLdapABBaseDn();
				
				// The directory lookup runs only when the session has an address-book base DN;
				// otherwise the Exchange value is returned as it is.
				if(jndiABBase!=null){
							
						// Get JNDI paramaters
						
						 String jndiServer = sessionUserInfo.getJndiLdapServer();
						 String jndiUserName = sessionUserInfo.getJndiLdapUserName();
						 String jndiPassword = sessionUserInfo.getJndiLdapPassword();               
						 String jndiPort = sessionUserInfo.getJndiLdapPort();
							
							 // Create JNDI Container
							 pimJndiContainer = PimFactory.getContainer(PimContainerType.JNDI);
                    
					 PimUserInfo pimUserInfo = pimJndiContainer.addUserInfo();
					 
					 // Each JNDI setting falls back to a session value when unset: the session
					 // server, the session domain and user name joined by a backslash, and the
					 // session password.
					 if(jndiServer==null)
						pimUserInfo.set(PimUserInfoParameter.JNDI_LDAP_SERVER, sessionUserInfo.getServer());
					 else
						pimUserInfo.set(PimUserInfoParameter.JNDI_LDAP_SERVER, jndiServer);
					 
					 if(jndiUserName==null)			                
						pimUserInfo.set(PimUserInfoParameter.JNDI_LDAP_USERNAME, sessionUserInfo.getDomain()+"\\"+sessionUserInfo.getUserName());
					 else
						pimUserInfo.set(PimUserInfoParameter.JNDI_LDAP_USERNAME, jndiUserName);

					 if(jndiPassword==null)
						pimUserInfo.set(PimUserInfoParameter.JNDI_LDAP_PASSWORD, sessionUserInfo.getPassword());
					 else
						pimUserInfo.set(PimUserInfoParameter.JNDI_LDAP_PASSWORD, jndiPassword);
					 
					 // The port is passed on even when null, with no fallback, unlike the server,
					 // user name and password.
					 pimUserInfo.set(PimUserInfoParameter.JNDI_LDAP_PORT, jndiPort);

					 
					 pimUserInfo.set(PimUserInfoParameter.JNDI_LDAP_AB_BASE, jndiABBase);
					 // The server type is set to Exchange, and the debug setting mirrors the
					 // ExchangePimUserInfo.DEBUG flag as a string.
					 pimUserInfo.set(PimUserInfoParameter.JNDI_LDAP_SERVER_TYPE, PimServerType.EXCHANGE);
					 

					 pimUserInfo.set(PimUserInfoParameter.DEBUG,  new Boolean(ExchangePimUserInfo.DEBUG).toString());
					 
					 // pimJndiContainer is assigned before this logon, so even a failed logon
					 // reaches the logoff in the finally block.
					 pimJndiContainer.logon();

					 PimAddressBook pimAddressBook = (PimAddressBook)pimJndiContainer.getFolder(PimFolderType.GLOBAL_ADDRESS_BOOK);
					 PimAddressEntryItems pimAddressEntryItems = pimAddressBook.getAddressEntryItems();
					 JndiPimAddressEntryItemFilter pimAddressEntryItemFilter = (JndiPimAddressEntryItemFilter)pimAddressEntryItems.getAddressEntryItemFilter();
					 // The uid condition is placed between an OPEN and a CLOSE operand on the
					 // filter, so the search has a single condition on the Exchange logon name.
					 pimAddressEntryItemFilter.setOperand(PimFilterOperandType.OPEN);
					 pimAddressEntryItemFilter.setUid(UID);
					 pimAddressEntryItemFilter.setOperand(PimFilterOperandType.CLOSE);

					 // Get results                
					 PimAddressEntryItem pimAddressEntryItem = pimAddressEntryItems.getFirstAddressEntryItem();
					 // Only the first match counts; its logon name replaces the Exchange value,
					 // and with no match the Exchange value stays.
					 if(pimAddressEntryItem!= null){
					 UID = pimAddressEntryItem.getLogonName();   
					 }
					 // The walk is read to its end, so that the logoff below closes the connection.
					 while(pimAddressEntryItems.getNextAddressEntryItem()!= null);
				}
				} catch(Exception e2){
				} finally {
					// Each lookup logs its own directory container off again.
					try{
						// Logoff errors are swallowed so they cannot replace the result computed
						// above.
						if(pimJndiContainer!=null) pimJndiContainer.logoff();
					} catch(Exception e3){
					}
				}
				// The directory logon name when the lookup matched, otherwise the Exchange field
				// value or an empty string.
				return UID;
			} catch(LorronoExchangeException e1){
				// An Exchange failure while reading the fields gives an empty string, as in
				// getEmailAddress, rather than an exception.
				return "";
			}
    }

    public String getAlternateFullName()
        throws com.lorrono.pim.exceptions.PimException
    {
      // The alternate full name is not read from the entry; the result is always empty.
      return "";
    }

    public String getBusinessTelephoneNumber()
        throws ExchangePimException
    {
      try{
        // Telephone and fax getters read one MAPI property each, returning an empty string when
        // the field is absent.
        if (this.getExchangeFields().fieldExists(ExchangeMapiType.CDO_BUSINESS_TELEPHONE_NUMBER)){
					return (String)this.getExchangeFields().getItem(ExchangeMapiType.CDO_BUSINESS_TELEPHONE_NUMBER).getValue();
        }
      } catch(LorronoExchangeException e1){
        throw new ExchangePimException(e1);
      }
      return "";
    }

    public String getHomeTelephoneNumber()
        throws ExchangePimException
    {
       try{
        if (this.getExchangeFields().fieldExists(ExchangeMapiType.CDO_HOME_TELEPHONE_NUMBER)){
					return (String)this.getExchangeFields().getItem(ExchangeMapiType.CDO_HOME_TELEPHONE_NUMBER).getValue();
        }
      } catch(LorronoExchangeException e1){
        throw new ExchangePimException(e1);
      }
      return "";
    }

    public String getMobileTelephoneNumber()
        throws ExchangePimException
    {
        try
        {
            if (this.getExchangeFields().fieldExists(ExchangeMapiType.CDO_MOBILE_TELEPHONE_NUMBER))
            {
                return (String)this.getExchangeFields().getItem(ExchangeMapiType.CDO_MOBILE_TELEPHONE_NUMBER).getValue();
            }
        }
        catch (com.lorrono.messaging.exchange.LorronoExchangeException e1)
        {
            throw new ExchangePimException(e1);
        }


        return "";
    }

    public String getBusinessFaxNumber()
        throws ExchangePimException
    {
      try{
        if (this.getExchangeFields().fieldExists(ExchangeMapiType.CDO_BUSINESS_FAX_NUMBER)){
					return (String)this.getExchangeFields().getItem(ExchangeMapiType.CDO_BUSINESS_FAX_NUMBER).getValue();
        }
      } catch(LorronoExchangeException e1){
        throw new ExchangePimException(e1);
      }
      return "";
        
    }

    public String getTitle()
        throws ExchangePimException
    {
      try{
        if (this.getExchangeFields().fieldExists(ExchangeMapiType.CDO_TITLE)){
					return (String)this.getExchangeFields().getItem(ExchangeMapiType.CDO_TITLE).getValue();
        }
      } catch(LorronoExchangeException e1){
        throw new ExchangePimException(e1);
      }
      return "";
    }

    public String getCompanyName()
        throws ExchangePimException
    {
      try{
        if (this.getExchangeFields().fieldExists(ExchangeMapiType.CDO_COMPANY_NAME)){
					return (String)this.getExchangeFields().getItem(ExchangeMapiType.CDO_COMPANY_NAME).getValue();
        }
      } catch(LorronoExchangeException e1){
        throw new ExchangePimException(e1);
      }
      return "";
    }

    public String getHomeStreet()
        throws ExchangePimException
    {
      try{
        // Home and business address getters each read one MAPI postal property under the same
        // missing-field and failure rules.
        if (this.getExchangeFields().fieldExists(ExchangeMapiType.CDO_HOME_ADDRESS_STREET)){
          return (String)this.getExchangeFields().getItem(ExchangeMapiType.CDO_HOME_ADDRESS_STREET).getValue();
        }
      } catch(LorronoExchangeException e1){
        throw new ExchangePimException(e1);
      }
      return "";

    }

    public String getHomeCity()
        throws ExchangePimException
    {
      try{
        if (this.getExchangeFields().fieldExists(ExchangeMapiType.CDO_HOME_ADDRESS_CITY)){
          return (String)this.getExchangeFields().getItem(ExchangeMapiType.CDO_HOME_ADDRESS_CITY).getValue();
        }
      } catch(LorronoExchangeException e1){
			 throw new ExchangePimException(e1);
      }
      return "";
    }

    public String getHomeState()
        throws ExchangePimException
    {
      try{
        if (this.getExchangeFields().fieldExists(ExchangeMapiType.CDO_HOME_ADDRESS_STATE_OR_PROVINCE)){
          return (String)this.getExchangeFields().getItem(ExchangeMapiType.CDO_HOME_ADDRESS_STATE_OR_PROVINCE).getValue();
        }
      } catch(LorronoExchangeException e1){
				throw new ExchangePimException(e1);
      }
     return "";
    }

    public String getHomeZip()
        throws ExchangePimException
    {
      try{
        if (this.getExchangeFields().fieldExists(ExchangeMapiType.CDO_HOME_ADDRESS_POSTAL_CODE)){
          return (String)this.getExchangeFields().getItem(ExchangeMapiType.CDO_HOME_ADDRESS_POSTAL_CODE).getValue();
        }
      } catch(LorronoExchangeException e1){
        throw new ExchangePimException(e1);
      }   
      return "";
    }

    public String getHomeCountry()
        throws ExchangePimException
    {
			try{
        if (this.getExchangeFields().fieldExists(ExchangeMapiType.CDO_HOME_ADDRESS_COUNTRY)){
          return (String)this.getExchangeFields().getItem(ExchangeMapiType.CDO_HOME_ADDRESS_COUNTRY).getValue();
        }
      } catch(LorronoExchangeException e1){
				throw new ExchangePimException(e1);
      }
			return "";
    }

    public String getBusinessStreet()
        throws ExchangePimException
    {
      try{
        if (this.getExchangeFields().fieldExists(ExchangeMapiType.CDO_BUSINESS_ADDRESS_STREET)){
          return (String)this.getExchangeFields().getItem(ExchangeMapiType.CDO_BUSINESS_ADDRESS_STREET).getValue();
        }
      } catch(LorronoExchangeException e1){
        throw new ExchangePimException(e1);
      }
      return "";
    }

    public String getBusinessCity()
        throws ExchangePimException
    {
      try{
        if (this.getExchangeFields().fieldExists(ExchangeMapiType.CDO_BUSINESS_ADDRESS_CITY)){
          return (String)this.getExchangeFields().getItem(ExchangeMapiType.CDO_BUSINESS_ADDRESS_CITY).getValue();
        }
      } catch(LorronoExchangeException e1){
        throw new ExchangePimException(e1);
      }
      return "";
    }

    public String getBusinessState()
        throws ExchangePimException
    {
      try{
        if (this.getExchangeFields().fieldExists(ExchangeMapiType.CDO_BUSINESS_ADDRESS_STATE_OR_PROVINCE)){
          return (String)this.getExchangeFields().getItem(ExchangeMapiType.CDO_BUSINESS_ADDRESS_STATE_OR_PROVINCE).getValue();
        }
      } catch(LorronoExchangeException e1){
        throw new ExchangePimException(e1);
      }
      return "";
    }

    public String getBusinessZip()
        throws ExchangePimException
    {
      try{
        if (this.getExchangeFields().fieldExists(ExchangeMapiType.CDO_BUSINESS_ADDRESS_POSTAL_CODE)){
          return (String)this.getExchangeFields().getItem(ExchangeMapiType.CDO_BUSINESS_ADDRESS_POSTAL_CODE).getValue();
        }
      } catch(LorronoExchangeException e1){
        throw new ExchangePimException(e1);
      }
      return "";
    }

    public String getBusinessCountry()
        throws ExchangePimException
    {
      try{
        if (this.getExchangeFields().fieldExists(ExchangeMapiType.CDO_BUSINESS_ADDRESS_COUNTRY)){
          return (String)this.getExchangeFields().getItem(ExchangeMapiType.CDO_BUSINESS_ADDRESS_COUNTRY).getValue();
        }
      } catch(LorronoExchangeException e1){
        throw new ExchangePimException(e1);
      }
      return "";
    }

    /**
     * Sending returns normally without doing anything.
     */
    public void send()
        throws ExchangePimException
    {
    }

    public com.lorrono.pim.interfaces.PimMessageItem forward()
        throws ExchangePimException
    {
      // Returns null on every call, so callers must check the result before use.
      return null;
    }

    public com.lorrono.pim.interfaces.PimRecipientItems getRecipientItems()
        throws ExchangePimException
    {
      // Returns null on every call, like forward.
      return null;
    }


  public void setEmailAddress(String emailAddress)
    throws ExchangePimException
  {
    // This and the other contact setters throw coded exception 10 without writing, so values
    // change only through the underlying Exchange entry.
    throw new ExchangePimException(10L);

  }

  public void setLastName(String lastName)
    throws ExchangePimException
  {
    throw new ExchangePimException(10L);

  }

  public void setFirstName(String firstname)
    throws ExchangePimException
  {
    throw new ExchangePimException(10L);

  }

  /**
   * The middle name and alternate full name setters, unlike the others, accept the value and
   * discard it without throwing.
   */
  public void setMiddleName(String middleName)
    throws com.lorrono.pim.exceptions.PimException
  {
  }

  public void setAlternateFullName(String alternateFullName)
    throws com.lorrono.pim.exceptions.PimException
  {
  }

  public void setBusinessTelephoneNumber(String bTelNumber)
    throws ExchangePimException
  {
    throw new ExchangePimException(10L);

  }


  public void setHomeTelephoneNumber(String hTelNumber)
    throws ExchangePimException
  {
    throw new ExchangePimException(10L);

  }

  public void setMobileTelephoneNumber(String mTelNumber)
    throws ExchangePimException
  {
    throw new ExchangePimException(10L);

  }

  public void setBusinessFaxNumber(String bFaxNumber)
    throws ExchangePimException
  {
    throw new ExchangePimException(10L);

  }

  public void setTitle(String title)
    throws ExchangePimException
  {
    throw new ExchangePimException(10L);

  }

  public void setCompanyName(String companyName)
    throws ExchangePimException
  {
    throw new ExchangePimException(10L);

  }

  public void setHomeStreet(String hStreet)
    throws ExchangePimException
  {
    throw new ExchangePimException(10L);

  }

  public void setHomeCity(String hCity)
    throws ExchangePimException
  {
    throw new ExchangePimException(10L);

  }

  public void setHomeState(String hState)
    throws ExchangePimException
  {
    throw new ExchangePimException(10L);

  }

  public void setHomeZip(String hZip)
    throws ExchangePimException
  {
    throw new ExchangePimException(10L);

  }

  public void setHomeCountry(String hCountry)
    throws ExchangePimException
  {
    throw new ExchangePimException(10L);

  }

  public void setBusinessStreet(String bStreet)
    throws ExchangePimException
  {
    throw new ExchangePimException(10L);

  }

  public void setBusinessCity(String bCity)
    throws ExchangePimException
  {
    throw new ExchangePimException(10L);

  }

  public void setBusinessState(String bState)
    throws ExchangePimException
  {
    throw new ExchangePimException(10L);

  }

  public void setBusinessZip(String bZip)
    throws ExchangePimException
  {
    throw new ExchangePimException(10L);

  }

  public void setBusinessCountry(String bCountry)
    throws ExchangePimException
  {
    // Like the other contact setters, throws coded exception 10 and leaves the entry unchanged.
    throw new ExchangePimException(10L);

  }


}
