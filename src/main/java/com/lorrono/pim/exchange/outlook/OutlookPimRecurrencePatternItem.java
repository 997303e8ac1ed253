/*
 * Collects recurrence settings for an Outlook appointment in local fields through setters and
 * create methods, then writes them onto the wrapped Outlook RecurrencePattern when update is
 * called. update first runs doValidityCheck, which copies start and end times from the owning
 * OutlookPimAppointmentItem, rejects bad times and fills defaults. It then takes one of two paths:
 * the instance-and-weekday monthly settings held in the m_iTal fields, or the settings for the
 * type chosen through setType. The getters read the Outlook pattern, not the local fields, so they
 * show only what has been written there. A successful update sets a flag that isItRecurringItem
 * reports, delete clears, and doExceptionDatesDeletion requires.
 */
package com.lorrono.pim.exchange.outlook;

import com.lorrono.pim.PimRecurrencePatternDayType;
import com.lorrono.pim.PimRecurrencePatternMonthType;
import com.lorrono.pim.PimRecurrencePatternNthType;
import com.lorrono.pim.PimRecurrencePatternType;
import com.lorrono.pim.exceptions.PimException;
import com.lorrono.pim.exchange.ExchangePimException;
import com.lorrono.pim.exchange.ExchangePimRecurrencePatternDayTypeMapper;
import com.lorrono.pim.exchange.ExchangePimRecurrencePatternTypeMapper;
import com.lorrono.pim.interfaces.PimFieldItems;
import com.lorrono.pim.interfaces.PimRecurrencePatternItem;

import java.util.Calendar;
import java.util.Date;
import java.util.Vector;

import outlook.AppointmentItem;
import outlook.RecurrencePattern;

public class OutlookPimRecurrencePatternItem extends OutlookPimItem implements PimRecurrencePatternItem
{
    /**
     * Outlook pattern that update writes and every getter reads; it is null after the no-argument
     * constructor until setOutlookRecurrencePattern is called, and until then those calls fail
     * with ExchangePimException.
     */
    private RecurrencePattern m_oRecurrencePattern;
    /**
     * Owning appointment whose oStartTime and oEndTime doValidityCheck reads; only the
     * two-argument constructor sets it, and without it update fails with ExchangePimException.
     */
    private OutlookPimAppointmentItem m_oPimAppointmentItem;
    /**
     * Null until setType is called, which makes doValidityCheck throw code 60 unless the special
     * monthly path is in use.
     */
    private PimRecurrencePatternType m_oPimRecurrencePatternType;
    /**
     * Kept only when positive; 0 until set, which doValidityCheck raises to 1.
     */
    private int m_iInterval;
    /**
     * Sum of the mapper values of the distinct weekdays from setDaysOfWeek; doValidityCheck
     * replaces a value below 1 with 2.
     */
    private int oDaysOfWeekMask; 
    /**
     * Number of distinct weekdays passed to setDaysOfWeek. doValidityCheck multiplies a newly set
     * occurrence count of a weekly pattern by it once when it is above 1.
     */
    private int weekSize=1;
    /**
     * Raised by setNoOfOccurrences and cleared once doValidityCheck has scaled the count by
     * weekSize, so repeated update calls do not multiply it again.
     */
    private boolean createWeeklyEveryNWeeksFlag = false;
    /**
     * Distinct days of month in 1..31 from setDaysOfMonth; update for a monthly type uses only the
     * first element.
     */
    private java.util.Vector oDaysOfMonth;
    /**
     * Kept only when positive; doValidityCheck raises it to at least 1, and update writes it only
     * when no recurrence end date is set.
     */
    private int oNoOfOccurrences;
    /**
     * Once set, the setter cannot clear it because null is ignored, and update gives it priority
     * over the occurrence count.
     */
    private Date oRecurrenceEndDate; 
	 
    	
    /**
     * Copied from the owning appointment on each doValidityCheck; the yearly branch of update
     * takes its day and month from oStartTime.
     */
    private Date oStartTime;
    private Date oEndTime;
    
    /**
     * True after a successful update, false again after delete.
     */
    private boolean isUpdateCalled; 
    
    /**
     * Settings for the monthly path chosen by the createMonthlyEveryNMonths overloads that take an
     * OutlookPimMonthlyRecurParameter; nothing resets m_bTalSpecialMonthlyRecurrence once it is
     * true, so update keeps taking that path.
     */
    int m_iTalOccurences;
    int m_iTalMonthInstance;
    int m_iTalDayInstance;
    int m_iTalInterval;
    Date m_oTalRecurrenceEndDate;
    boolean m_bTalSpecialMonthlyRecurrence = false;
    
    /**
     * Holds whatever vector setExceptionDates was given, including null, which
     * doExceptionDatesDeletion tolerates.
     */
    Vector m_vExceptionDates = new Vector();
    	 
  public Vector getMonthsOfYear() throws PimException{return null;}
  public PimRecurrencePatternNthType getNthType()  throws PimException{return null;}
  public PimRecurrencePatternDayType getDayType()  throws PimException{return null;}
  public PimRecurrencePatternMonthType getMonthType()  throws PimException{return null;}
  
  
  
  
    /**
     * Leaves the owning appointment null, so getters work but update can only fail.
     */
    public OutlookPimRecurrencePatternItem(RecurrencePattern _oRecurrencePattern)
    {
        this.m_oRecurrencePattern = _oRecurrencePattern;
    }
    
    
    /**
     * Leaves both the pattern and the appointment null; getters fail until
     * setOutlookRecurrencePattern is called, and update fails regardless.
     */
    public OutlookPimRecurrencePatternItem()
    {
    	
    }
	public OutlookPimRecurrencePatternItem(RecurrencePattern _oRecurrencePattern, OutlookPimAppointmentItem _oPimAppointmentItem)
    {
        this.m_oRecurrencePattern = _oRecurrencePattern;
        this.m_oPimAppointmentItem = _oPimAppointmentItem;
    }
    
  public void setOutlookRecurrencePattern(RecurrencePattern _oRecurrencePattern)
  {
	  this.m_oRecurrencePattern = _oRecurrencePattern;
  }
  
		
  public RecurrencePattern getOutlookRecurrencePattern()throws ExchangePimException
  {
	  return this.m_oRecurrencePattern;
  }
	    
	/**
	 * Returns the same value as getRecurrenceEndDate; any failure, including a null pattern,
	 * surfaces as ExchangePimException.
	 */
	public java.util.Date getEndDate()
            throws ExchangePimException
        {
		try
		    {
	    	return getOutlookRecurrencePattern().getPatternEndDate();
		    }
		catch (Exception e)
		    {
	    	throw new ExchangePimException(e);
		    }
        }
	    
	public java.util.Date getEndTime()
            throws ExchangePimException
        {
		try
		    {
	    	return getOutlookRecurrencePattern().getEndTime();
		    }
		catch (Exception e)
		    {
	    	throw new ExchangePimException(e);
		    }
        }
    
	/**
	 * A null type is ignored and the earlier one is kept.
	 */
	public void setType(PimRecurrencePatternType pimRecurrencePatternType)
	throws PimException
	{
		try 
		{
			if(pimRecurrencePatternType!=null)
			this.m_oPimRecurrencePatternType = pimRecurrencePatternType;
			return;
		}
		catch (Exception e)
		{
			throw new ExchangePimException(e);
		}
	}	
	
	/**
	 * Zero and negative values are ignored without an error, so the earlier interval stays.
	 */
	public void setInterval(int interval) throws PimException
    {
	try 
	    {

		if(interval > 0) // Comparing with zero is very essential. Do not allow negative interval
		    this.m_iInterval = interval;
			    
		return;
	    }
	catch (Exception e)
	    {
		throw new ExchangePimException(e);
	    }
    }

	
	
	/**
	 * Builds the weekday mask and weekSize. A null vector, or any element that is not a
	 * PimRecurrencePatternDayType, fails with code 55, and the catch rethrows every failure as
	 * code 55 without its cause. An empty vector sets weekSize to 0 but leaves the mask as it was.
	 */
	public void setDaysOfWeek(java.util.Vector daysOfWeek) throws PimException
    {
	int dayOfWeekMask = 0;
	try 
	    {
		if( (daysOfWeek==null))
		    throw new ExchangePimException(55L);

		// Reset before counting so weekSize reflects only this call.
		weekSize = 0;
		    
		if (daysOfWeek.size()>0) 
		    {

		    	for(int i =0; i< daysOfWeek.size();i++) 
            	{
		    		Object obj = daysOfWeek.elementAt(i);
		    		if( !(obj instanceof PimRecurrencePatternDayType))
		    			throw new ExchangePimException(55L);
		    		
                	// Remove Duplicates
                	int repeatIndex = daysOfWeek.lastIndexOf(obj);
                	// Only the last copy of each day passes, so each distinct day counts once. For
                	// [MONDAY, FRIDAY, MONDAY], index 0 is skipped because MONDAY last appears at
                	// index 2, giving weekSize 2.
                	if(i == repeatIndex)
                	{
                		weekSize++;
                		int dayBit = ExchangePimRecurrencePatternDayTypeMapper.getType((PimRecurrencePatternDayType)obj);
				    	// Each distinct day adds its mapper value exactly once, since duplicates
				    	// are filtered out above.
				    	dayOfWeekMask = dayOfWeekMask + dayBit;
                	}
                }
		    	
                this.oDaysOfWeekMask = dayOfWeekMask;

		    }
		return;
	    }
	catch (Exception e)
	    {
		throw new ExchangePimException(55L);
	    }
    }

	/**
	 * Stores the caller's vector itself, so later changes the caller makes to it are seen by
	 * doExceptionDatesDeletion.
	 */
	public void setExceptionDates(Vector dates) throws PimException
	{
		try
		{
			m_vExceptionDates = dates;
		}
		catch (Exception e)
		{
			throw new ExchangePimException(e);
		}
	}
	
	/**
	 * Removes the single occurrence at each exception date, and does nothing until update has
	 * succeeded on this object.
	 */
	public void doExceptionDatesDeletion()
	{
		if(!isUpdateCalled)
			return;
			
		if (m_vExceptionDates != null && m_vExceptionDates.size() > 0)
		{
			int size =  m_vExceptionDates.size();
			for (int i = 0; i < size; i++)
			{
				Date exceptionDate = null;
				try
				{
					// A non-Date element, or a date for which getOccurrence or delete throws, is
					// skipped and the loop moves on; no failure reaches the caller.
					exceptionDate = (Date)m_vExceptionDates.elementAt(i);
					AppointmentItem apptItem = this.getOutlookRecurrencePattern().getOccurrence(exceptionDate); 
					if (apptItem != null)
					{
						// deletes this single occurrence
						apptItem.delete(); 
					}
				}
				catch(Exception ee)
				{
					continue;
				}
			}
		}
			
	}
	
	/**
	 * Stores the distinct days of month. Null fails with code 56, as does any element outside
	 * 1..31 or not an Integer, because the catch rethrows everything as code 56. An empty vector
	 * leaves the earlier list unchanged.
	 */
	public void setDaysOfMonth(java.util.Vector daysOfMonth) throws PimException
    {
	try 
    {
				if( daysOfMonth==null)
				    throw new ExchangePimException(56L);
				    
				if (daysOfMonth.size()>0) 
				    {
                    		java.util.Vector tempVector = new java.util.Vector();
                            	
                            	for(int i =0; i< daysOfMonth.size();i++) 
                            	{
                            		int dayOfMonth = ((Integer)daysOfMonth.elementAt(i)).intValue();
			      
                            		if (dayOfMonth<=0 || dayOfMonth>31)
                              			throw new ExchangePimException(56L);
                              			
                            		// Remove Duplicates
                            		int repeatIndex = daysOfMonth.lastIndexOf(new Integer(dayOfMonth));
                            		// Keeps the last copy of each day, so order follows last
                            		// appearances: [5, 20, 5] becomes [20, 5], and update would
                            		// then use 20.
                            		if(i == repeatIndex)
                            		{
                            			tempVector.add(new Integer(dayOfMonth));
                            		}
                            	}
                            	
                            	this.oDaysOfMonth = tempVector;
				    }
				    
				return;
	    }
	catch (Exception e)
	    {
		throw new ExchangePimException(56L);
	    }
    }

	/**
	 * The flag is raised even when the count is rejected, so a later weekly update still scales
	 * whatever count is stored.
	 */
	public void setNoOfOccurrences(int numberOfOccurrences) throws PimException 
                {

		try	    
		    {

			createWeeklyEveryNWeeksFlag = true;
			if(numberOfOccurrences > 0) // Comparing with zero is very essential. Do not allow negative occurrences
			    this.oNoOfOccurrences=numberOfOccurrences;
			    
			return;
		    }
		catch (Exception e)
		    {
			throw new ExchangePimException(e);
		    }

	}
	
	public void setNoOfInstances(int numberOfInstances) throws PimException
	                {
		setNoOfOccurrences(numberOfInstances);
	    }

	
	
	public void setRecurrenceEndDate(Date recurrenceEndDate) throws PimException	               
	        {

			try	    
			    {

				if(recurrenceEndDate != null)
				    this.oRecurrenceEndDate=recurrenceEndDate;
				     
				return;
			    }
			catch (Exception e)
			    {
				throw new ExchangePimException(e);
			    }

	        }
	
	
	
	public void setNthType(PimRecurrencePatternNthType pimRecurrencePatternNthType) throws PimException{}
	
	public void setDayType(PimRecurrencePatternDayType pimRecurrencePatternDayType) throws PimException{}
	
	public void setMonthType(PimRecurrencePatternMonthType pimRecurrencePatternMonthType) throws PimException{}
	
	
	/**
	 * A null end date keeps any earlier one; with no end date at all, update falls back to the
	 * occurrence count, which defaults to 1.
	 */
	public void createDailyEveryNDays(java.util.Date recurrenceEndDate, int nDays) throws PimException
                {

                        try 
                        {

                         
				   		this.setType(com.lorrono.pim.PimRecurrencePatternType.DAILY);
                        this.setInterval(nDays);
                        this.setRecurrenceEndDate(recurrenceEndDate);
                        return;
    		    }
    		    
    		    catch (Exception e)
                {
                    throw new ExchangePimException(e);
                }
                        
                }
	
                
	/**
	 * An end date stored by an earlier call still wins in update, because this path never clears
	 * it.
	 */
	public void createDailyEveryNDays(int noOfOccurrences, int nDays) throws PimException		
                   {

                           try 
                           {

                            		this.setType(com.lorrono.pim.PimRecurrencePatternType.DAILY);
                            		this.setNoOfOccurrences(noOfOccurrences);
                            		this.setInterval(nDays);
                            		return;
                           }
                           catch (Exception e)
                           {
                                   throw new ExchangePimException(e);
                           }


                   }

	/**
	 * Does not raise the occurrence flag, so weekday scaling in doValidityCheck applies only if
	 * setNoOfOccurrences was called earlier on this object.
	 */
	public void createWeeklyEveryNWeeks(java.util.Date recurrenceEndDate, int nWeeks, java.util.Vector daysOfWeek) throws PimException   {

                   try 
                   {

                            setType(com.lorrono.pim.PimRecurrencePatternType.WEEKLY);
                            setInterval(nWeeks);
                            setDaysOfWeek(daysOfWeek);
                            setRecurrenceEndDate(recurrenceEndDate);
                            return;
               
                   } 
                   catch (Exception e) 
                   {        
                           throw new ExchangePimException(e);
                   }
                           

           }
                   
                  
	/**
	 * Call order does not affect the count, because multiplying by weekSize happens later in
	 * doValidityCheck. For 3 occurrences on [MONDAY, WEDNESDAY], update writes 6.
	 */
	public void createWeeklyEveryNWeeks(int noOfOccurrences, int nWeeks, java.util.Vector daysOfWeek) throws PimException   {

           try 
           {

                    setType(com.lorrono.pim.PimRecurrencePatternType.WEEKLY);
                    setNoOfOccurrences(noOfOccurrences);
                    setInterval(nWeeks);
                    setDaysOfWeek(daysOfWeek);
                    return;
       
           } 
           catch (Exception e) 
           {        
                   throw new ExchangePimException(e);
           }
                   
                   
           }

       	public void createWeeklyNoOfInstances(int noOfOccurrences, int nWeeks, java.util.Vector daysOfWeek) throws PimException  
    	{
       		createWeeklyEveryNWeeks(noOfOccurrences, nWeeks, daysOfWeek);
    	}
	
	
	/**
	 * Only the first distinct day from daysOfMonth reaches Outlook in update.
	 */
	public void createMonthlyEveryNMonths(java.util.Date recurrenceEndDate, int nMonths, java.util.Vector daysOfMonth) throws PimException  
                {

                        try
                        {

                                this.setType(com.lorrono.pim.PimRecurrencePatternType.MONTHLY);
                                this.setInterval(nMonths);

                                this.setDaysOfMonth(daysOfMonth);
                                this.setRecurrenceEndDate(recurrenceEndDate);
                                
                                return;
                        }
                        catch (Exception e)
                        {
                            throw new ExchangePimException(e);
                        }

                } 

	public void createMonthlyEveryNMonths(int noOfOccurrences, int nMonths, java.util.Vector daysOfMonth) throws PimException 
        {

            try
            {

            	this.setType(com.lorrono.pim.PimRecurrencePatternType.MONTHLY);
                this.setNoOfOccurrences(noOfOccurrences);
                this.setInterval(nMonths);
                this.setDaysOfMonth(daysOfMonth);
                return;
            }
            catch (Exception e)
            {
                throw new ExchangePimException(e);
            }

        } 	

	public void createMonthlyTheNthDayOfEveryNMonth(int noOfOccurrences, PimRecurrencePatternNthType pimRecurrencePatternNthType, PimRecurrencePatternDayType pimRecurrencePatternDayType, int iInterval) throws PimException{}
	
                        
	public void createMonthlyTheNthDayOfEveryNMonth(java.util.Date recurrenceEndDate, PimRecurrencePatternNthType pimRecurrencePatternNthType, PimRecurrencePatternDayType pimRecurrencePatternDayType, int iInterval) throws PimException{}
	
	public void createYearlyTheNthDayOfMonth(int noOfOccurences, PimRecurrencePatternNthType pimRecurrencePatternNthType, PimRecurrencePatternDayType pimRecurrencePatternDayType, PimRecurrencePatternMonthType pimRecurrencePatternMonthType) throws PimException{}
	
	public void createYearlyTheNthDayOfMonth(java.util.Date recurrenceEndDate, PimRecurrencePatternNthType pimRecurrencePatternNthType, PimRecurrencePatternDayType pimRecurrencePatternDayType, PimRecurrencePatternMonthType pimRecurrencePatternMonthType) throws PimException{}
                        
	/**
	 * The day and month come from the appointment start time during update, not from the
	 * arguments.
	 */
	public void createYearlyEveryNYears(java.util.Date recurrenceEndDate, int nYears) throws PimException
    {

        try
        {

                  setType(com.lorrono.pim.PimRecurrencePatternType.YEARLY);
           	   	  setInterval(nYears);
           	   	  setRecurrenceEndDate(recurrenceEndDate);
           	   	  return;
        }
        catch (Exception e)
        {
            throw new ExchangePimException(e);
        }

    } 

	public void createYearlyEveryNYears(int noOfOccurrences, int nYears) throws PimException{

	                try
	                {
	                     this.setType(com.lorrono.pim.PimRecurrencePatternType.YEARLY);
	          	   	  	 this.setNoOfOccurrences(noOfOccurrences);
	          	   	  	 this.setInterval(nYears);
	          	   	  	 return;
	                }
	                catch (Exception e)
	                {
	                    throw new ExchangePimException(e);
	                }

	            } 	

	/**
	 * Reports the local flag, not the Outlook pattern, so an object wrapping an already recurring
	 * pattern returns false until update succeeds here.
	 */
	public boolean isItRecurringItem() throws ExchangePimException
    {
		return isUpdateCalled;
    }
	
	
	
	
/**
 * Copies and checks the appointment times, then fills defaults before update writes anything. It
 * fails with code 59 for a missing start or end time, 13 for an end before the start, 61 for a
 * recurrence end before the appointment end, and 60 when no type is set. The special monthly path
 * returns after the time checks and skips every default. Any failure, including a null
 * appointment, is printed and wrapped.
 */
private void doValidityCheck()throws ExchangePimException
{
            try 
        {

        	oStartTime = m_oPimAppointmentItem.oStartTime;
        	if(oStartTime==null)
        		throw new ExchangePimException(59L);
        	
    		oEndTime = m_oPimAppointmentItem.oEndTime;
    		
        	if(oEndTime==null)
        		throw new ExchangePimException(59L);
        	
    		if(oEndTime.compareTo(oStartTime)<0)
    			throw new ExchangePimException(13L);
    	
        
        	// A recurrence end equal to the appointment end passes, since only a negative compare
        	// result is rejected.
        	if(oRecurrenceEndDate!=null && oRecurrenceEndDate.compareTo(oEndTime) < 0)
            	throw new ExchangePimException(61L);

        	if (m_bTalSpecialMonthlyRecurrence)
        		return;
        	
        	if(m_oPimRecurrencePatternType==null)
        		throw new ExchangePimException(60L);
        	else {
        			
        		
    			// A monthly update needs at least one day; with this empty default, its
    			// elementAt(0) throws and update fails.
    			if (oDaysOfMonth == null) // Null Check
        			oDaysOfMonth = new java.util.Vector();
        		
        		
        		if(oDaysOfWeekMask<1)
            		oDaysOfWeekMask=2; //Defaults to Monday
            		
            		
            	if(m_iInterval < 1)
            		m_iInterval = 1;
            	
            	
            	// With this default, update always writes an occurrence count when no end date is
            	// set.
            	if(oNoOfOccurrences<1)
            		oNoOfOccurrences=1;
            	
            	// one occurrence per selected weekday
            	if(weekSize > 1 && oNoOfOccurrences > 0 && createWeeklyEveryNWeeksFlag
            		&& m_oPimRecurrencePatternType == com.lorrono.pim.PimRecurrencePatternType.WEEKLY)
            	{
            		// Count 4 with weekSize 3 becomes 12; clearing the flag next keeps a second
            		// update from turning it into 36.
            		oNoOfOccurrences *= weekSize;
            		createWeeklyEveryNWeeksFlag = false;
            	}

        	}    
         	
        }
	        
		catch (Exception e)
		    {
        	e.printStackTrace();
		throw new ExchangePimException(e);
		    }

}



/**
 * Stores instance, weekday and interval for the special monthly path and switches update to it. An
 * end date stored by the other overload is not cleared, so if present it wins over iOccurences. A
 * null monthInstance throws NullPointerException directly, since these overloads have no try.
 */
public void createMonthlyEveryNMonths(int iOccurences,
		OutlookPimMonthlyRecurParameter monthInstance,
		PimRecurrencePatternDayType dayInstance, int interval) 
{

	m_iTalOccurences = iOccurences;
	m_iTalMonthInstance = monthInstance.getType(); 
	m_iTalDayInstance = ExchangePimRecurrencePatternDayTypeMapper.getType(dayInstance);
	m_iTalInterval = interval;
	m_bTalSpecialMonthlyRecurrence = true;
}



/**
 * Date-bounded form of the overload above; a stored count is kept, but update uses it only when
 * this date is null.
 */
public void createMonthlyEveryNMonths(Date recurrenceEndDate,
		OutlookPimMonthlyRecurParameter monthInstance,
		PimRecurrencePatternDayType dayInstance, int interval) 
{

	m_oTalRecurrenceEndDate = recurrenceEndDate;
	m_iTalMonthInstance = monthInstance.getType();
	m_iTalDayInstance = ExchangePimRecurrencePatternDayTypeMapper.getType(dayInstance);
	m_iTalInterval = interval;
	m_bTalSpecialMonthlyRecurrence = true;
}




/**
 * Runs doValidityCheck, then writes either the special monthly settings or the settings for the
 * stored type, then the interval and the end date or count, and finally sets isUpdateCalled. On
 * failure the error is printed and wrapped, isUpdateCalled is left unchanged, and values already
 * written to the Outlook pattern stay written.
 */
public void update() throws PimException
    	{
		
		try
		{
			doValidityCheck();

			if (m_bTalSpecialMonthlyRecurrence)
			{
				// Zero passes this check; only negative values reach the exception below.
				if (m_iTalMonthInstance >= 0 &&m_iTalDayInstance >= 0 &&m_iTalInterval >= 0 )
				{
					this.getOutlookRecurrencePattern().setRecurrenceType(3);
					this.getOutlookRecurrencePattern().setInstance(m_iTalMonthInstance);
					this.getOutlookRecurrencePattern().setDayOfWeekMask(m_iTalDayInstance);
					this.getOutlookRecurrencePattern().setInterval(m_iTalInterval);
					// The end date wins; the count is written only when positive and no date is
					// set, and when neither applies no bound is written.
					if (m_oTalRecurrenceEndDate != null)
						this.getOutlookRecurrencePattern().setPatternEndDate(m_oTalRecurrenceEndDate);
					else if (m_iTalOccurences > 0)
						this.getOutlookRecurrencePattern().setOccurrences(m_iTalOccurences);
						
						// Despite its indentation, this runs after whichever bound was chosen,
						// including when neither was written.
						isUpdateCalled = true; 
				}
				else
				{
					throw new Exception( "The parmeters set are invalid" + 
							"[MonthInsance=" + m_iTalMonthInstance + "] " +
							"[DayInstance=" + m_iTalDayInstance + "] " +
							"[Interval=" + m_iTalInterval + "]");
				
				}
				// The typed settings below are not applied on this path, even if setType was
				// called.
				return;
			}
			
			// A type matching none of these four branches gets only the interval and bound written
			// below.
			if(this.m_oPimRecurrencePatternType==com.lorrono.pim.PimRecurrencePatternType.DAILY)
			{
				this.getOutlookRecurrencePattern().setRecurrenceType(0);

			}
            else if(this.m_oPimRecurrencePatternType==com.lorrono.pim.PimRecurrencePatternType.WEEKLY)
            {
                this.getOutlookRecurrencePattern().setRecurrenceType(1);
                // The mask from setDaysOfWeek, or 2 from doValidityCheck when none was given.
                this.getOutlookRecurrencePattern().setDayOfWeekMask(oDaysOfWeekMask);

                Calendar cal = Calendar.getInstance();
                cal.setTime(oStartTime);
                cal.get(Calendar.DAY_OF_WEEK); // Ex : 1 is Sunday , 7 is Saturday
                int iTempDay = -1;
                String week = java.lang.Integer.toBinaryString(oDaysOfWeekMask);
                for (int j = 0; j < week.length(); j++)
                {
                	char chFlag = week.charAt(j);
                	if ( chFlag == '1')
                		iTempDay = week.length() - j; 
                }
                cal.add(Calendar.DAY_OF_WEEK, iTempDay);
                
            }
            else if(this.m_oPimRecurrencePatternType==com.lorrono.pim.PimRecurrencePatternType.MONTHLY)
            {
            	this.getOutlookRecurrencePattern().setRecurrenceType(2);
                // Only the first stored day is used; with [20, 5] that is 20.
                int iDayOfMonth = ((Integer)oDaysOfMonth.elementAt(0)).intValue();
                
                Calendar cal = Calendar.getInstance();
                cal.setTime(oStartTime);
                int iDate = cal.get(Calendar.DATE);
                if (iDate < iDayOfMonth)
                	cal.set(Calendar.DATE,iDayOfMonth);
                else if( iDate > iDayOfMonth )
                {
                	cal.set(Calendar.DATE,iDayOfMonth);
                	
                    int iMonth = cal.get(Calendar.MONTH);
                    cal.roll(Calendar.MONTH,1);
                    if (iMonth == Calendar.DECEMBER)
                    	cal.roll(Calendar.YEAR,1);
                }

                
                this.getOutlookRecurrencePattern().setDayOfMonth(iDayOfMonth);
                
            }
            else if(this.m_oPimRecurrencePatternType==com.lorrono.pim.PimRecurrencePatternType.YEARLY)
            {
            	this.getOutlookRecurrencePattern().setRecurrenceType(5);
            	
                Calendar cal = Calendar.getInstance();
                cal.setTime(oStartTime);
                // Calendar months count from 0, hence the +1 below: a start on 14 March gives day
                // 14 and month 3.
                this.getOutlookRecurrencePattern().setDayOfMonth(cal.get(Calendar.DATE));
                this.getOutlookRecurrencePattern().setMonthOfYear(cal.get(Calendar.MONTH)+1);
            }
            
            
            
            // The interval is at least 1 after doValidityCheck; the end date takes priority, and
            // the count, at least 1 after the defaults, is written only when there is no end date.
            this.getOutlookRecurrencePattern().setInterval(m_iInterval);
            if(oRecurrenceEndDate!=null)
            	this.getOutlookRecurrencePattern().setPatternEndDate(oRecurrenceEndDate);
            else
                if(oNoOfOccurrences>0)
                	this.getOutlookRecurrencePattern().setOccurrences(oNoOfOccurrences);
            
		    isUpdateCalled = true;
		}
		catch (Exception e)
		{
		    e.printStackTrace();
		    throw new ExchangePimException(e);
		}
    	}

	
	
		
	
	/**
	 * Clears only the local flag and leaves the Outlook pattern untouched, so isItRecurringItem
	 * returns false and doExceptionDatesDeletion does nothing until the next update.
	 */
	public void delete() throws PimException
            {
			try
			    {
				isUpdateCalled = false;
				return;
			    }
			catch (Exception e)
			    {
				throw new ExchangePimException(e);
			    }
            }

	/**
	 * The argument has no effect.
	 */
	public void delete(boolean removeExceptionsTo) throws PimException
    	{
		delete();
    	}



	
	
    public String getID() throws PimException
        {
		try
		    {
			return null;
		    }
		catch (Exception e)
		    {
			throw new ExchangePimException(e);
		    }
        }

	
	public PimFieldItems getFieldItems() throws PimException
            {
			try
			    {
				return null;
			    }
			catch (Exception e)
			    {
				throw new ExchangePimException(e);
			    }
            }

	public String getName()
            throws ExchangePimException
        {
		try
		    {
	    	return "Recurrence Pattern Item";
		    }
		catch (Exception e)
		    {
	    	throw new ExchangePimException(e);
		    }
        }

	public PimRecurrencePatternType getType()
            throws PimException
        {
		try
		    {
				// Folding 3 and 6 before mapping makes a pattern written through the special
				// monthly path read back as the same type as one written by the MONTHLY branch.
				int iRecurType  = this.getOutlookRecurrencePattern().getRecurrenceType();
				// nth-day variants map onto their base types
				if (iRecurType == 3)
					iRecurType = 2;
				if (iRecurType == 6)
					iRecurType = 5;
				return ExchangePimRecurrencePatternTypeMapper.getRecurrenceType(iRecurType);
		    }
		catch (Exception e)
		    {
			throw new ExchangePimException(e);
		    }
        }

	public int getInterval() throws PimException
                {
                try
                    {
                	return this.getOutlookRecurrencePattern().getInterval();
                    }
                catch (Exception e)
                    {
                	throw new ExchangePimException(e);
                    }
                }

	/**
	 * Converts the mask back into day types, one for each set bit, highest bit first.
	 */
	public java.util.Vector getDaysOfWeek() throws PimException
        {
		try
		    {

				int iDayMask = getOutlookRecurrencePattern().getDayOfWeekMask();
				java.util.Vector vDaysOfWeek = new java.util.Vector();
				
				String week = java.lang.Integer.toBinaryString(iDayMask);
				for (int i=0; i < week.length(); i++)
				{
					char chFlag = week.charAt(i);
					if ( chFlag == '1') 
						{
							// Reads bit positions from the right: mask 6 is the string 110, giving
							// values 4 then 2, while mask 0 is the string 0 and gives an empty
							// vector.
							vDaysOfWeek.add(ExchangePimRecurrencePatternDayTypeMapper.getRecurrenceType(1 << (week.length() - 1 - i)));
						}
				}
				return vDaysOfWeek;
		    }
		catch (Exception e)
		    {
			throw new ExchangePimException(e);
		    }
        }
	
	
	public java.util.Vector getDaysOfMonth() throws PimException
        {
		try
		    {
				// The result always has exactly one element, the day Outlook holds, even if
				// several distinct days were set locally.
				int iDayOfMonth = this.getOutlookRecurrencePattern().getDayOfMonth();
				java.util.Vector vDaysOfMonth = new java.util.Vector();
				vDaysOfMonth.add(new Integer(iDayOfMonth));
				return vDaysOfMonth;
		    }
		catch (Exception e)
		    {
			throw new ExchangePimException(e);
		    }
        }

		public int getNoOfOccurrences() throws PimException
        {
			try
			    {
				// After a weekly update this is the scaled count, for example 6 for 3 occurrences
				// on two weekdays.
				return this.getOutlookRecurrencePattern().getOccurrences();
			    }
			catch (Exception e)
			    {
				throw new ExchangePimException(e);
			    }
        }
	
		public java.util.Date getRecurrenceEndDate() throws PimException
	    {
			try
			    {
				return this.getOutlookRecurrencePattern().getPatternEndDate();
			    }
			catch (Exception e)
			    {
				throw new ExchangePimException (e);
			    }
	    }

}
