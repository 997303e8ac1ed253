/*
 * Builds address-entry search criteria for the PIM layer on top of an ExchangeAddressEntryFilter.
 * Each setter looks up the filter's current field collection through getFieldItems, which wraps it
 * in one cached ExchangePimFieldItems. The setter then adds one criterion, keyed by a field
 * identifier, holding the given value. setOperand and setName call setOr(true) on the filter, and
 * nothing shown ever calls setOr(false). When the filter exposes no fields, the setters add
 * nothing and report nothing.
 */
package com.lorrono.pim.exchange;

import com.lorrono.messaging.exchange.LorronoExchangeException;
import com.lorrono.messaging.exchange.ExchangeAddressEntryFilter;
import com.lorrono.messaging.exchange.ExchangeFields;
import com.lorrono.messaging.exchange.util.ExchangeMapiType;
import com.lorrono.pim.PimFilterOperandType;
import com.lorrono.pim.exceptions.PimException;
import com.lorrono.pim.interfaces.PimAddressEntryItemFilter;
import com.lorrono.pim.interfaces.PimFieldItems;

public class ExchangePimAddressEntryItemFilter extends ExchangePimFilter implements PimAddressEntryItemFilter
{
    /**
     * The filter that receives every criterion; getFieldItems reads its fields afresh on each
     * call, so replacing it through the setter redirects later criteria.
     */
    private ExchangeAddressEntryFilter _oAddressEntryFilter;
	
	/**
	 * Wrapper around the filter's fields, created lazily and then reused, rebound by getFieldItems
	 * rather than rebuilt.
	 */
	private ExchangePimFieldItems m_oPimFieldItems;
	
	public ExchangePimAddressEntryItemFilter(ExchangeAddressEntryFilter oAddressEntryFilter,ExchangePimSession oExchangePimSession)
	{
	    super(oExchangePimSession);
	    _oAddressEntryFilter = oAddressEntryFilter;  
	}
	
	
	
	/**
	 * Swapping the filter keeps the cached wrapper, which stays bound to the old filter's fields
	 * until the next getFieldItems call rebinds it.
	 */
	public void setExchangeAddressEntryFilter(ExchangeAddressEntryFilter oAddressEntryFilter)
	{
	    _oAddressEntryFilter = oAddressEntryFilter;
	}
	  
	
	public ExchangeAddressEntryFilter getExchangeAddressEntryFilter()
	{
		return _oAddressEntryFilter;  
	}	
	
	
   /**
    * Returns either null or the one cached wrapper. The filter's fields are fetched on every call;
    * the wrapper is built on first use and afterwards pointed at whatever fields the filter now
    * returns. A LorronoExchangeException from the filter is rethrown as ExchangePimException.
    */
   public PimFieldItems getFieldItems() throws ExchangePimException
    {
       	
		try
		{
	        ExchangeFields oFields = getExchangeAddressEntryFilter().getFields(); 
	        
	        // No fields means nothing to wrap; the cached wrapper, if any, is left untouched, and
	        // the setters read null as "add no criterion".
	        if (oFields == null)
	        {
	            return null;
	        }    
	        
	        if (m_oPimFieldItems==null)
	        {
	          m_oPimFieldItems = new ExchangePimFieldItems(oFields, getPimSession());     
	        }
	        else
	        {
	            m_oPimFieldItems.setExchangeFields(oFields);
	        }
	        
	        return m_oPimFieldItems;
		}
		catch (LorronoExchangeException oLorronoExchangeException)
		{
			throw new ExchangePimException(oLorronoExchangeException);
		}      	    
       
    }
    
    /**
     * getFieldItems only ever returns the cached ExchangePimFieldItems or null, so the instanceof
     * test acts as a null check; the result is null exactly when the filter has no fields.
     */
    public ExchangePimFieldItems getCastedPimExchangeFieldItems() throws ExchangePimException
    {
        Object oObject = getFieldItems();
        
        if (oObject instanceof ExchangePimFieldItems)
        {
            return (ExchangePimFieldItems)oObject;
        }
        else
        {
            return null;
        }
    }
    
    
    /**
     * Adds a surname criterion. Like the other single-field setters, it calls
     * getCastedPimExchangeFieldItems twice, once to test and once to add; each call re-reads the
     * filter's fields, and both return the same cached wrapper. A null value is passed through to
     * addFieldItem.
     */
    public void setLastName(String szLastName) throws ExchangePimException
    {
        if (getCastedPimExchangeFieldItems()!=null)
    	{
    	    getCastedPimExchangeFieldItems().addFieldItem(ExchangeMapiType.CDO_SURNAME,  szLastName );   
    	}    
    }
    
    public void setFirstName(String szFirstName) throws ExchangePimException
    {
        if (getCastedPimExchangeFieldItems()!=null)
    	{
    	    getCastedPimExchangeFieldItems().addFieldItem(ExchangeMapiType.CDO_GIVEN_NAME,  szFirstName );   
    	}     
    }
    
    public void setAlternateFullName(String szFullName) throws PimException
    {
    }
    
    /**
     * Matches one value against three fields. For setName("Smith"), the wrapper receives surname
     * Smith, given name Smith and display name Smith, and the filter's OR flag is set before the
     * second and third additions. The wrapper is fetched once here, unlike in the other setters.
     */
    public void setName(String szFullName) throws ExchangePimException
    {
        ExchangePimFieldItems oExchangePimFieldItems = getCastedPimExchangeFieldItems();
        
        if (oExchangePimFieldItems!=null)
    	{   
    	    try
    	    {
        		oExchangePimFieldItems.addFieldItem(ExchangeMapiType.CDO_SURNAME,  szFullName );

				this.getExchangeAddressEntryFilter().setOr(true);
       			oExchangePimFieldItems.addFieldItem(ExchangeMapiType.CDO_GIVEN_NAME,  szFullName );
    			
    			this.getExchangeAddressEntryFilter().setOr(true);
       			oExchangePimFieldItems.addFieldItem(ExchangeMapiType.CDO_DISPLAY_NAME,  szFullName );
       			
       		} 
       		catch(LorronoExchangeException oLorronoExchangeException)
       		{
       			// Criteria added before the failure stay in the field collection when the
       			// exception is rethrown.
       			throw new ExchangePimException(oLorronoExchangeException);
       		} 
    	}     
    }
    
    public void setEmailAddress(String szEmailAddress) throws ExchangePimException 
    {
        if (getCastedPimExchangeFieldItems()!=null)
    	{
    	    getCastedPimExchangeFieldItems().addFieldItem(ExchangeMapiType.CDO_EMAIL_ADDRESS,  szEmailAddress );   
    	}      
    }
    
    /**
     * From here on, each setter follows the setLastName pattern and maps one contact field to one
     * CDO_ identifier; the declared PimException also covers the ExchangePimException raised when
     * reading the fields fails.
     */
    public void setBusinessTelephoneNumber(String szBusinessTelephoneNumber) throws PimException
    {
        if (getCastedPimExchangeFieldItems()!=null)
    	{
    	    getCastedPimExchangeFieldItems().addFieldItem(ExchangeMapiType.CDO_BUSINESS_TELEPHONE_NUMBER,  szBusinessTelephoneNumber );   
    	}      
    }
    
    public void setHomeTelephoneNumber(String szHomeTelephoneNumber) throws PimException
    {
        if (getCastedPimExchangeFieldItems()!=null)
    	{
    	    getCastedPimExchangeFieldItems().addFieldItem(ExchangeMapiType.CDO_HOME_TELEPHONE_NUMBER,  szHomeTelephoneNumber );   
    	}    
    }
    
    public void setMobileTelephoneNumber(String szMobileTelephoneNumber) throws PimException
    {
        if (getCastedPimExchangeFieldItems()!=null)
    	{
    	    getCastedPimExchangeFieldItems().addFieldItem(ExchangeMapiType.CDO_MOBILE_TELEPHONE_NUMBER,  szMobileTelephoneNumber );   
    	}    
    }
    
    public void setBusinessFaxNumber(String szBusinessFaxNumber) throws PimException
    {
        if (getCastedPimExchangeFieldItems()!=null)
    	{
    	    getCastedPimExchangeFieldItems().addFieldItem(ExchangeMapiType.CDO_BUSINESS_FAX_NUMBER,  szBusinessFaxNumber );   
    	}   
    }
    
    public void setTitle(String szTitle) throws PimException
    {
        if (getCastedPimExchangeFieldItems()!=null)
    	{
    	    getCastedPimExchangeFieldItems().addFieldItem(ExchangeMapiType.CDO_TITLE,  szTitle );   
    	}    
    }
    
    public void setCompanyName(String szCompanyName) throws PimException
    {
       if (getCastedPimExchangeFieldItems()!=null)
    	{
    	    getCastedPimExchangeFieldItems().addFieldItem(ExchangeMapiType.CDO_COMPANY_NAME,  szCompanyName );   
    	}    
    }
    
    /**
     * The home address parts map to the CDO_HOME_ADDRESS_ identifiers, and the business setters
     * below use the matching CDO_BUSINESS_ADDRESS_ set, so swapping one for the other searches the
     * other address without any error.
     */
    public void setHomeStreet(String szHomeStreet) throws PimException
    {
        if (getCastedPimExchangeFieldItems()!=null)
    	{
    	    getCastedPimExchangeFieldItems().addFieldItem(ExchangeMapiType.CDO_HOME_ADDRESS_STREET,  szHomeStreet );   
    	}   
    }
    
    public void setHomeCity(String szHomeCity) throws PimException
    {
        if (getCastedPimExchangeFieldItems()!=null)
    	{
    	    getCastedPimExchangeFieldItems().addFieldItem(ExchangeMapiType.CDO_HOME_ADDRESS_CITY,  szHomeCity );   
    	} 
    }
    
    public void setHomeState(String szHomeState) throws PimException
    {
        if (getCastedPimExchangeFieldItems()!=null)
    	{
    	    getCastedPimExchangeFieldItems().addFieldItem(ExchangeMapiType.CDO_HOME_ADDRESS_STATE_OR_PROVINCE,  szHomeState );   
    	} 
    }
    
    public void setHomeZip(String szHomeZip) throws PimException
    {
        if (getCastedPimExchangeFieldItems()!=null)
    	{
    	    getCastedPimExchangeFieldItems().addFieldItem(ExchangeMapiType.CDO_HOME_ADDRESS_POSTAL_CODE,  szHomeZip );   
    	}   
    }
    
    public void setHomeCountry(String szHomeCountry) throws PimException
    {
        if (getCastedPimExchangeFieldItems()!=null)
    	{
    	    getCastedPimExchangeFieldItems().addFieldItem(ExchangeMapiType.CDO_HOME_ADDRESS_COUNTRY,  szHomeCountry );   
    	}   
    }
    
    public void setBusinessStreet(String szBusinessStreet) throws PimException
    {
        if (getCastedPimExchangeFieldItems()!=null)
    	{
    	    getCastedPimExchangeFieldItems().addFieldItem(ExchangeMapiType.CDO_BUSINESS_ADDRESS_STREET,  szBusinessStreet );   
    	}  
    }
    
    public void setBusinessCity(String szBusinessCity) throws PimException
    {
        if (getCastedPimExchangeFieldItems()!=null)
    	{
    	    getCastedPimExchangeFieldItems().addFieldItem(ExchangeMapiType.CDO_BUSINESS_ADDRESS_CITY,  szBusinessCity );   
    	}    
    }
    
    public void setBusinessState(String szBusinessState) throws PimException
    {
        if (getCastedPimExchangeFieldItems()!=null)
    	{
    	    getCastedPimExchangeFieldItems().addFieldItem(ExchangeMapiType.CDO_BUSINESS_ADDRESS_STATE_OR_PROVINCE,  szBusinessState );   
    	}    
    }
    
    public void setBusinessZip(String szBusinessZip) throws PimException
    {
        if (getCastedPimExchangeFieldItems()!=null)
    	{
    	    getCastedPimExchangeFieldItems().addFieldItem(ExchangeMapiType.CDO_BUSINESS_ADDRESS_POSTAL_CODE,  szBusinessZip );   
    	}     
    }
    
    
    public void setBusinessCountry(String szBusinessCountry) throws PimException
    {
        if (getCastedPimExchangeFieldItems()!=null)
    	{
    	    getCastedPimExchangeFieldItems().addFieldItem(ExchangeMapiType.CDO_BUSINESS_ADDRESS_COUNTRY,  szBusinessCountry );   
    	}    
    }
    
    
    
    /**
     * Only OR has an effect. Any other operand leaves the filter as it is, so once OR is set, here
     * or by setName, this method cannot undo it. A null operand makes equals throw
     * NullPointerException, which the broad catch rethrows as ExchangePimException.
     */
    public void setOperand(PimFilterOperandType oType)  throws PimException
    {
    	try
    	{
            if (oType.equals(PimFilterOperandType.OR)) 
            {
               
            	getExchangeAddressEntryFilter().setOr(true); 
            }
        } 
        catch(Exception anyException)
        {
            throw new ExchangePimException(anyException);
        }    
    }
    
    /**
     * Unlike the other setters, this one skips a null name before looking up the fields at all,
     * and it names the field by a bare numeric identifier instead of an ExchangeMapiType constant.
     */
    public void setCommonName(String szCommonName) throws PimException
    {
        if (szCommonName != null)
        {
            if (getCastedPimExchangeFieldItems()!=null)
            {
                getCastedPimExchangeFieldItems().addFieldItem(805503006, szCommonName);
            }
        }      
    }
}
