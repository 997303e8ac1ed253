package com.lorrono.pim.exchange;

import com.lorrono.messaging.exchange.ExchangeRecurrencePattern;
import com.lorrono.pim.PimRecurrencePatternDayType;
import com.lorrono.pim.PimRecurrencePatternMonthType;
import com.lorrono.pim.PimRecurrencePatternNthType;
import com.lorrono.pim.PimRecurrencePatternType;
import com.lorrono.pim.exceptions.PimException;
import com.lorrono.pim.interfaces.PimFieldItems;
import com.lorrono.pim.interfaces.PimRecurrencePatternItem;
import com.lorrono.pim.util.RecurrenceUtil;

import java.util.Calendar;
import java.util.Date;
import java.util.Vector;

public class ExchangePimRecurrencePatternItem extends ExchangePimItem implements PimRecurrencePatternItem
{
	/**
	 * The pattern may be null until update() fetches it from the appointment. Until then, the
	 * getters below fail and return null, -1 or throw.
	 */
	private ExchangeRecurrencePattern oRecurrencePattern;
	private ExchangePimAppointmentItem oPimAppointmentItem;
	private PimRecurrencePatternType oPimRecurrencePatternType;
	private int oInterval;
	private int oDaysOfWeekMask;
	/**
	 * This is the number of distinct days passed to setDaysOfWeek(). It is used only to scale
	 * per-week occurrence counts of a weekly pattern.
	 */
	private int weekSize = 1;
	private Vector oDaysOfMonth;
	/**
	 * -1 means no count was set. Only positive values replace it.
	 */
	private int oNoOfOccurrences = -1;
	private Date oRecurrenceEndDate;
	private Date oStartTime;
	private Date oEndTime;
	private boolean isUpdateCalled;
	private boolean createWeeklyEveryNWeeksFlag = false;
	int m_iTalOccurences;
	int m_iTalMonthInstance;
	int m_iTalDayInstance;
	int m_iTalInterval;
	Date m_oTalRecurrenceEndDate;
	boolean m_bTalSpecialMonthlyRecurrence = false;
	Vector m_vExceptionDates = new Vector();
	int m_iSunYearInstance;
	boolean m_bSunSpecialYearlyRecurrence = false;
	
	private Vector m_vDaysOfWeek;
	private PimRecurrencePatternNthType m_oPimNthType;
	private PimRecurrencePatternDayType m_oPimDayType;
	private PimRecurrencePatternMonthType m_oPimMonthType;
	
	public ExchangePimRecurrencePatternItem(ExchangePimSession pimSession) {
		super(pimSession);
	}

	public ExchangePimRecurrencePatternItem(ExchangeRecurrencePattern oRecurrencePattern,
		ExchangePimSession pimSession) {
		super(pimSession);
		this.oRecurrencePattern = oRecurrencePattern;
	}
	public ExchangePimRecurrencePatternItem(ExchangeRecurrencePattern oRecurrencePattern,
		ExchangePimAppointmentItem oPimAppointmentItem, ExchangePimSession pimSession) {
		super(pimSession);
		this.oRecurrencePattern = oRecurrencePattern;
		this.oPimAppointmentItem = oPimAppointmentItem;
	}

	public void setExchangeRecurrencePattern(ExchangeRecurrencePattern oRecurrencePattern)
	{
		this.oRecurrencePattern = oRecurrencePattern;
	}
	
	public ExchangeRecurrencePattern getExchangeRecurrencePattern()
		throws ExchangePimException
	{
		return oRecurrencePattern;
	}
	
	public Date getEndDate()
		throws ExchangePimException
	{
		try {
			return this.getExchangeRecurrencePattern().getPatternEndDate();
		} catch (Exception e) {
			throw new ExchangePimException(e);
		}
	}

	public Date getEndTime()
		throws ExchangePimException
	{
		try {
			return this.getExchangeRecurrencePattern().getEndTime();
		} catch (Exception e) {
			throw new ExchangePimException(e);
		}
	}

	public Date getStartTime()
		throws ExchangePimException
	{
		try {
			return this.getExchangeRecurrencePattern().getStartTime();
		} catch (Exception e) {
			throw new ExchangePimException(e);
		}
	}

	public int getDuration()
		throws ExchangePimException
	{
		try {
			return this.getExchangeRecurrencePattern().getDuration();
		} catch (Exception e) {
			throw new ExchangePimException(e);
		}          
	}
	
	/**
	 * This method sets type of recurrence to be considered for a particular 
	 * recurring appointment.
	 * 
	 * @param pimRecurrencePatternType The PimRecurrencePatternType specifies the type 
	 * of recurrence to be set for the recurring item. The type may be DAILY/WEEKLY/MONTHLY/YEARLY.
	 * @throws PimException
	 */
	public void setType(PimRecurrencePatternType pimRecurrencePatternType) throws PimException {
		try {
			if (pimRecurrencePatternType != null) {
				oPimRecurrencePatternType = pimRecurrencePatternType;
			}
		} catch (Exception e) {
			throw new ExchangePimException(e);
		}
	}

	/**
	 * This method set the value for interval to be considered for a particular 
	 * recurring appointment.
	 * 
	 * @param interval The interval.
	 * @throws PimException
	 */
	public void setInterval(int interval) throws PimException {
		try {
			// Values of zero or less leave the previously stored interval unchanged, and
			// doValidityCheck() then defaults it to 1. The special monthly value below takes the
			// raw argument, and update() rejects it only if it is negative.
			if (interval > 0) {
				oInterval = interval; 
			}
			m_iTalInterval = interval;
		} catch (Exception e) {
			throw new ExchangePimException(e);
		}
	}

	/**
	 * This method set the value for days of week on which recurrence of an item will occur.
	 * 
	 * @param daysOfWeek A vector containing PimRecurrencePatternDayType objects.
	 * Type for days of week that are set on which recurrence of an item occurs. 
	 * The type may be MONDAY/TUESDAY/WEDNESDAY/THURSDAY/FRIDAY/SATURDAY/SUNDAY.
	 * @throws PimException
	 */
	public void setDaysOfWeek(Vector daysOfWeek) throws PimException {
				
		this.m_vDaysOfWeek = daysOfWeek;
		
		int dayOfWeekMask = 0;
		try {
			if (daysOfWeek == null) {
				throw new ExchangePimException(55L);
			}
			// The vector is kept as given, duplicates included, but weekSize counts each day once.
			// For example, Monday, Monday, Friday gives a weekSize of 2 and two mask bits.
			this.weekSize = 0;
			if (daysOfWeek.size() > 0) {
				for (int i = 0; i < daysOfWeek.size(); i++) {
					Object obj = daysOfWeek.elementAt(i);
					if (!(obj instanceof PimRecurrencePatternDayType)) {
						throw new ExchangePimException(55L);
					} else {
						// duplicates are counted only once, at their last position
						int repeatIndex = daysOfWeek.lastIndexOf((PimRecurrencePatternDayType)obj);
						if (i == repeatIndex) {
							this.weekSize++;
							dayOfWeekMask = dayOfWeekMask
								+ ExchangePimRecurrencePatternDayTypeMapper
									.getType((PimRecurrencePatternDayType)obj);
						}
					}
				}
				// An empty vector leaves the previous mask unchanged, and doValidityCheck() then
				// falls back to Monday if no mask was ever set.
				this.oDaysOfWeekMask = dayOfWeekMask;
			}
		} catch (Exception e) {
			throw new ExchangePimException(55L);
		}  
	}

	/**
	 * This method set the value for days of month on which in which a particular
	 * recurrence of an appointment will start.
	 * 
	 * @param daysOfMonth A vector containing day of month integer objects.
	 * @throws PimException
	 */
	public void setDaysOfMonth(Vector daysOfMonth) throws PimException {
		try {
			if (daysOfMonth == null) {
				throw new ExchangePimException(56L);
			}
			if (daysOfMonth.size() > 0) {
				Vector tempVector = new Vector();
				for (int i = 0; i < daysOfMonth.size(); i++) {
					int dayOfMonth = ((Integer)daysOfMonth.elementAt(i)).intValue();
					// Any non-Integer element, or a value outside 1 to 31, is reported as the code
					// 56 exception. The catch below rethrows every failure with that same code.
					if (dayOfMonth <= 0 || dayOfMonth > 31) {
						throw new ExchangePimException(56L);
					} else {
						// duplicates are kept only once, at their last position
						int repeatIndex = daysOfMonth.lastIndexOf(new Integer(dayOfMonth));
						if (i == repeatIndex) {
							tempVector.add(new Integer(dayOfMonth));
						}
					}
				}
				daysOfMonth = tempVector;
				this.oDaysOfMonth = daysOfMonth;
			}
		} catch (Exception e) {
			throw new ExchangePimException(56L);
		}
	}

	/**
	 * This method set the value for number of occurrences.
	 *  
	 * @param noOfOccurrences The int specifies the number of times the recurring occurs
	 * @throws PimException
	 */
	public void setNoOfOccurrences(int noOfOccurrences) throws PimException {
		try {
			// Marks the count as a per-week figure, so doValidityCheck() multiplies it by the
			// number of selected weekdays of a weekly pattern. setNoOfInstances() clears this
			// flag, so whichever of the two is called last decides whether the count is scaled.
			createWeeklyEveryNWeeksFlag = true;
			if (noOfOccurrences > 0) {
				this.oNoOfOccurrences = noOfOccurrences;
			}
		} catch (Exception e) {
			throw new ExchangePimException(e);
		}
	}

	/**
	 * This method set the value for number of instances.
	 * 
	 * @param noOfInstances The integer specifying the number of times the recurrence occurs
	 * @throws PimException
	 */
	public void setNoOfInstances(int noOfInstances) throws PimException {
		try {
			// Clears the per-week scaling, so the count is taken as a total number of instances.
			// The raw value is also copied into the special monthly and yearly count, even when it
			// is zero or negative.
			createWeeklyEveryNWeeksFlag = false;
			if (noOfInstances > 0) {
				this.oNoOfOccurrences = noOfInstances;
			}
			m_iTalOccurences = noOfInstances;
		} catch (Exception e) {
			throw new ExchangePimException(e);
		}
	}

	/**
	 * @param recurrenceEndDate The end date of the recurring appointment series.
	 *
	 * @throws PimException
	 */
	public void setRecurrenceEndDate(Date recurrenceEndDate) throws PimException {
		try {
			if (recurrenceEndDate != null) {
				this. oRecurrenceEndDate = recurrenceEndDate;
			}
			this.m_oTalRecurrenceEndDate = recurrenceEndDate;
		} catch (Exception e) {
			throw new ExchangePimException(e);
		}
	}
	
	public void setNthType(PimRecurrencePatternNthType pimRecurrencePatternNthType)
		throws PimException
	{
		this.m_oPimNthType = pimRecurrencePatternNthType;
		this.m_iTalMonthInstance = ExchangePimRecurrencePatternNthTypeMapper
			.getType(pimRecurrencePatternNthType);
			
	}

	public void setDayType( PimRecurrencePatternDayType pimRecurrencePatternDayType)
		throws PimException
	{
		this.m_oPimDayType = pimRecurrencePatternDayType;
		this.m_iTalDayInstance = ExchangePimRecurrencePatternDayTypeMapper
			.getType( pimRecurrencePatternDayType );
		
	}

	public void setMonthType( PimRecurrencePatternMonthType pimRecurrencePatternMonthType )
		throws PimException
	{
		this.m_oPimMonthType = pimRecurrencePatternMonthType;
		this.m_iSunYearInstance = ExchangePimRecurrencePatternMonthTypeMapper
			.getType( pimRecurrencePatternMonthType );
	}
	
	/**
	 * This method is a setter method for setting the end date and no. of days for the 
	 * daily recurring appointments.
	 * 
	 * @param recurrenceEndDate The end date of the recurrence.
	 * 
	 * @exception ExchangePimException 
	 */
	public void createDailyEveryNDays(Date recurrenceEndDate, int nDays)
		throws ExchangePimException 
	{
		try {
			setType(PimRecurrencePatternType.DAILY);
			setInterval(nDays);
			setRecurrenceEndDate(recurrenceEndDate);
		} catch (Exception e) {
			throw new ExchangePimException(e);
		}
	}

	public void createDailyEveryNDays(int noOfOccurrences, int nDays)
		throws ExchangePimException
	{
		try {
			this.setType(PimRecurrencePatternType.DAILY);
			this.setNoOfOccurrences(noOfOccurrences);
			this.setInterval(nDays);
		} catch (Exception e) {
			throw new ExchangePimException(e);
		}        
	}

	public void createWeeklyEveryNWeeks(Date recurrenceEndDate, int nWeeks, Vector daysOfWeek)
		throws ExchangePimException
	{
		try {
			this.setType(PimRecurrencePatternType.WEEKLY);
			this.setInterval(nWeeks);
			this.setDaysOfWeek(daysOfWeek);
			this.setRecurrenceEndDate(recurrenceEndDate);
		} catch (Exception e) {
			throw new ExchangePimException(e);
		}        
	}
  
	public void createWeeklyEveryNWeeks(int noOfOccurrences, int nWeeks, Vector daysOfWeek)
		throws ExchangePimException
	{
		try {
			this.createWeeklyEveryNWeeksFlag = true;
			this.setType(PimRecurrencePatternType.WEEKLY);
			this.setNoOfOccurrences(noOfOccurrences);
			this.setInterval(nWeeks);
			this.setDaysOfWeek(daysOfWeek);
		} catch (Exception e) {
			throw new ExchangePimException(e);
		}        
	}

	public void createWeeklyNoOfInstances(int noOfOccurrences, int nWeeks, Vector daysOfWeek)
		throws PimException
	{
		this.createWeeklyEveryNWeeksFlag = false;
		this.setType(PimRecurrencePatternType.WEEKLY);
		this.setNoOfInstances(noOfOccurrences);
		this.setInterval(nWeeks);
		this.setDaysOfWeek(daysOfWeek);
	}

	/**
	 * This function is used to create a monthly recurring appointment on the given
	 * days of month, every nMonths months, until the given end date.
	 * 
	 * @param recurrenceEndDate End date for the recurrence
	 * @param nMonths The month interval
	 * @param daysOfMonth A vector containing day of month integer objects
	 * 
	 * @exception ExchangePimException Thrown if an error occurs.
	 */
	public void createMonthlyEveryNMonths(Date recurrenceEndDate, int nMonths, Vector daysOfMonth)
		throws ExchangePimException
	{
		try {
			this.setType(PimRecurrencePatternType.MONTHLY);
			this.setInterval(nMonths);
			this.setDaysOfMonth(daysOfMonth);
			this.setRecurrenceEndDate(recurrenceEndDate);
		} catch (Exception e) {
			throw new ExchangePimException(e);
		}        
	}

	public void createMonthlyEveryNMonths(int noOfOccurrences, int nMonths, Vector daysOfMonth)
		throws ExchangePimException
	{
		try {
			this.setType(PimRecurrencePatternType.MONTHLY);
			this.setNoOfOccurrences(noOfOccurrences);
			this.setInterval(nMonths);
			this.setDaysOfMonth(daysOfMonth);
		} catch (Exception e) {
			throw new ExchangePimException(e);
		}        
	}

	/**
	 * This function is used to create a monthly recurring appointment on a particular day.
	 * The recurrence pattern is the <nthMonth> <dayOfWeek> for every <monthInstance>th month
	 * interval. This method creates appointments eg: MONTHLY the 2nd MONDAY of EVERY 1 MONTH(S).
	 * 
	 * @see PimRecurrencePatternNthType
	 * @see PimRecurrencePatternDayType
	 * @see PimException
	 * 
	 * @param noOfOccurrences The number of occurrences of the monthly recurring appointment 
	 * @param pimRecurrencePatternNthType The Nth occurrence of the given day of week in a month
	 * @param pimRecurrencePatternDayType The day of week
	 * @param iInterval The month interval
	 * 
	 * @exception PimException Thrown if an error occurs.
	 */
	public void createMonthlyTheNthDayOfEveryNMonth(int noOfOccurrences, PimRecurrencePatternNthType
		pimRecurrencePatternNthType, PimRecurrencePatternDayType pimRecurrencePatternDayType,
		int iInterval)
		throws PimException
	{
		// The type is set last, but update() decides on the special monthly path only from the
		// type and the stored nth and day types, so the order of these calls does not change the
		// result.
		this.setNoOfInstances(noOfOccurrences);
		this.setNthType(pimRecurrencePatternNthType);
		this.setDayType(pimRecurrencePatternDayType);
		this.setInterval(iInterval);
		this.setType(PimRecurrencePatternType.MONTHLY);
	}

	public void createMonthlyTheNthDayOfEveryNMonth( Date recurrenceEndDate, PimRecurrencePatternNthType
		pimRecurrencePatternNthType, PimRecurrencePatternDayType pimRecurrencePatternDayType,
		int iInterval)
		throws PimException
	{
		this.setRecurrenceEndDate(recurrenceEndDate);
		this.setNthType(pimRecurrencePatternNthType);
		this.setDayType(pimRecurrencePatternDayType);
		this.setInterval(iInterval);
		this.setType(PimRecurrencePatternType.MONTHLY);
	}

	/**
	 * This function is used to create a yearly recurring appointment on a particular day.
	 * The recurrence pattern is the <nth> <dayOfWeek> of the given month, every year.
	 * 
	 * @see PimRecurrencePatternNthType
	 * @see PimRecurrencePatternDayType
	 * @see PimException
	 * 
	 * @param noOfOccurences The number of occurrences of the yearly recurring appointment 
	 * @param pimRecurrencePatternNthType The Nth occurrence of the given day of week in a month
	 * @param pimRecurrencePatternDayType The day of week
	 * @param pimRecurrencePatternMonthType The month of the year in which the recurrence
	 * of an appointment will take place.
	 * 
	 * @see PimRecurrencePatternMonthType
	 * 
	 * @exception PimException Thrown if an error occurs.
	 */
	public void createYearlyTheNthDayOfMonth(int noOfOccurences,
		PimRecurrencePatternNthType pimRecurrencePatternNthType,
		PimRecurrencePatternDayType pimRecurrencePatternDayType,
		PimRecurrencePatternMonthType pimRecurrencePatternMonthType)
		throws PimException
	{
		this.setNoOfInstances(noOfOccurences);
		this.setNthType(pimRecurrencePatternNthType);
		this.setDayType(pimRecurrencePatternDayType);
		this.setMonthType(pimRecurrencePatternMonthType);
		this.setType(PimRecurrencePatternType.YEARLY);
	}

	/**
	 * This function is used to create a yearly recurring appointment on a particular day.
	 * The recurrence pattern is the <nth> <dayOfWeek> of the given month, every year.
	 * 
	 * @see PimRecurrencePatternNthType
	 * @see PimRecurrencePatternDayType
	 * @see PimException
	 * 
	 * @param recurrenceEndDate This is the range end date for the recurrence 
	 * @param pimRecurrencePatternNthType The Nth occurrence of the given day of week in a month
	 * @param pimRecurrencePatternDayType The day of week
	 * @param pimRecurrencePatternMonthType The month of the year in which the recurrence
	 * of an appointment will take place.
	 * 
	 * @see PimRecurrencePatternMonthType
	 * 
	 * @exception PimException Thrown if an error occurs.
	 */
	public void createYearlyTheNthDayOfMonth(Date recurrenceEndDate,
		PimRecurrencePatternNthType pimRecurrencePatternNthType,
		PimRecurrencePatternDayType pimRecurrencePatternDayType,
		PimRecurrencePatternMonthType pimRecurrencePatternMonthType)
		throws PimException
	{
		this.setRecurrenceEndDate(recurrenceEndDate);
		this.setNthType(pimRecurrencePatternNthType);
		this.setDayType(pimRecurrencePatternDayType);
		this.setMonthType(pimRecurrencePatternMonthType);
		this.setType(PimRecurrencePatternType.YEARLY);
	}

	/**
	 * @param recurrenceEndDate The end date of the recurrence.
	 * @param nYears A positive non zero integer denoting the interval between two
	 * recurrences.
	 */
	public void createYearlyEveryNYears(Date recurrenceEndDate, int nYears)
		throws ExchangePimException
	{
		try {
			this.setType(PimRecurrencePatternType.YEARLY);
			this.setInterval(nYears);
			this.setRecurrenceEndDate(recurrenceEndDate);
		} catch (Exception e) {
			throw new ExchangePimException(e);
		}        
	}

	public void createYearlyEveryNYears(int noOfOccurrences, int nYears)
		throws ExchangePimException
	{
		try {
			this.setType(PimRecurrencePatternType.YEARLY);
			this.setNoOfOccurrences(noOfOccurrences);
			this.setInterval(nYears);
		} catch (Exception e) {
			throw new ExchangePimException(e);
		}        
	}
	
	/**
	 * This flag is true only after update() has completed one of its branches, and delete() sets
	 * it back to false.
	 */
	public boolean isItRecurringItem() throws ExchangePimException {
		return isUpdateCalled;
	}

	private void doValidityCheck() throws ExchangePimException
	{
		try {
			// The appointment must be set through the three-argument constructor. Otherwise this
			// line throws a NullPointerException, which is rethrown wrapped.
			oStartTime = oPimAppointmentItem.getStartTime();
			if (oStartTime == null) {	
				 throw new ExchangePimException(59L);
			}
			if (!oPimAppointmentItem.isSetAllDayEvent()) {
				oEndTime = oPimAppointmentItem.getEndTime();
				if (oEndTime == null) {	
					throw new ExchangePimException(59L);
				}
				if(oEndTime.compareTo(oStartTime) < 0) {
					throw new ExchangePimException(13L);
				}
			}
			// The end date is only compared when the appointment is not all-day. For an all-day
			// event oEndTime stays null, unless an earlier update() on this object set it.
			if (oRecurrenceEndDate != null && oEndTime != null) {
				if (oRecurrenceEndDate.compareTo(oEndTime) < 0) {
					throw new ExchangePimException(61L);
				}
			}
			// The special monthly and yearly patterns use their own fields, so the type, days of
			// month, weekday mask, interval and occurrence defaults below do not apply to them.
			// The start, end and end-date checks above still run for them.
			if (m_bTalSpecialMonthlyRecurrence || m_bSunSpecialYearlyRecurrence) {
				return;
			}
			if (oPimRecurrencePatternType == null) {
				throw new ExchangePimException(60L);
			}
			if (oDaysOfMonth == null) {
				this.oDaysOfMonth = new Vector();
			}
			// If no weekdays were given, the mask defaults to 2, the value this code labels
			// Monday.
			if (this.oDaysOfWeekMask < 1) {
				this.oDaysOfWeekMask = 2; //MONDAY
			}
			if (this.oInterval < 1) {
				this.oInterval = 1; // default interval
			}
			// occurrences given per week are scaled to the number of selected days
			if (this.weekSize > 1 && this.oNoOfOccurrences > 0
				&& this.createWeeklyEveryNWeeksFlag == true
				&& oPimRecurrencePatternType == PimRecurrencePatternType.WEEKLY) {
				this.oNoOfOccurrences = this.oNoOfOccurrences * this.weekSize;
				this.createWeeklyEveryNWeeksFlag = false;
			}
		} catch (Exception e) {
			throw new ExchangePimException(e);
		}
	}
	
	/**
	 * This sets only the special monthly fields, without validating them. update() later writes
	 * them as recurrence type 3. A null month instance throws a NullPointerException, which is not
	 * wrapped.
	 */
	public void createMonthlyEveryNMonths(int noOfOccurences,
		ExchangePimMonthlyRecurParameter monthInstance,
		PimRecurrencePatternDayType dayInstance, int interval)
	{
		this.m_iTalOccurences = noOfOccurences;
		this.m_iTalMonthInstance = monthInstance.getType();
		this.m_iTalDayInstance = ExchangePimRecurrencePatternDayTypeMapper.getType(dayInstance);
		this.m_iTalInterval = interval;
		this.m_bTalSpecialMonthlyRecurrence = true;
	}

	public void createMonthlyEveryNMonths( Date recurrenceEndDate,
		ExchangePimMonthlyRecurParameter monthInstance,
		PimRecurrencePatternDayType dayInstance, int interval )
	{
		this.m_oTalRecurrenceEndDate = recurrenceEndDate;
		this.m_iTalMonthInstance = monthInstance.getType();
		this.m_iTalDayInstance = ExchangePimRecurrencePatternDayTypeMapper.getType( dayInstance );
		this.m_iTalInterval = interval;
		this.m_bTalSpecialMonthlyRecurrence = true;
	}

	/**
	 * This sets the special yearly fields. update() writes them as recurrence type 6 and rejects
	 * them only if any is negative.
	 */
	public void createYearly( int noOfOccurences, ExchangePimMonthlyRecurParameter monthInstance,
		PimRecurrencePatternDayType dayInstance, ExchangePimYearlyRecurParameter yearInstance)
		throws ExchangePimException
	{
		try {
			this.m_iTalOccurences = noOfOccurences;
			this.m_iTalMonthInstance = monthInstance.getType();
			this.m_iTalDayInstance = ExchangePimRecurrencePatternDayTypeMapper.getType(dayInstance);
			this.m_iSunYearInstance = yearInstance.getType();
			this.m_bSunSpecialYearlyRecurrence = true;
		} catch (Exception e) {
			throw new ExchangePimException(e);
		}
	}

	public void createYearly(Date recurrenceEndDate, ExchangePimMonthlyRecurParameter monthInstance,
		PimRecurrencePatternDayType dayInstance, ExchangePimYearlyRecurParameter yearInstance)
		throws ExchangePimException
	{
		try {
			this.m_oTalRecurrenceEndDate = recurrenceEndDate;
			this.m_iTalMonthInstance = monthInstance.getType();
			this.m_iTalDayInstance = ExchangePimRecurrencePatternDayTypeMapper.getType( dayInstance );
			this.m_iSunYearInstance = yearInstance.getType();
			this.m_bSunSpecialYearlyRecurrence = true;
		} catch (Exception e) {
			throw new ExchangePimException(e);
		}
	}
	
	/**
	 * The order of steps matters here. The special flags are derived first so that
	 * doValidityCheck() can skip the generic defaults. The appointment start is then moved before
	 * the pattern is written. If no pattern object was supplied, one is fetched from the
	 * appointment before any values are set on it.
	 */
	public void update() throws ExchangePimException {
		try {
			// A monthly type with both an nth type and a day type goes through the special monthly
			// path, even if days of the month were also set.
			if (oPimRecurrencePatternType != null 
				&& oPimRecurrencePatternType == PimRecurrencePatternType.MONTHLY
				&& m_oPimNthType != null && m_oPimDayType != null) {
				m_bTalSpecialMonthlyRecurrence = true; // nth day of every n months
			}
			else if (oPimRecurrencePatternType != null 
				&& oPimRecurrencePatternType == PimRecurrencePatternType.YEARLY
				&& m_oPimNthType != null && m_oPimDayType != null
				&& m_oPimMonthType != null) {
				
				m_bSunSpecialYearlyRecurrence = true; // nth day of the given month every year
			}
			doValidityCheck();
			// move the appointment start (and end) to the first valid occurrence
			if (oPimRecurrencePatternType == PimRecurrencePatternType.WEEKLY) {
				Date actualStartTime = RecurrenceUtil.getValidStartDateForCreateWeeklyWithDaysOfWeek(
					oPimAppointmentItem.getStartTime(), this.m_vDaysOfWeek);
				oPimAppointmentItem.setStartTime(actualStartTime);
				if (!oPimAppointmentItem.isSetAllDayEvent()) {
					oPimAppointmentItem.setEndTime(RecurrenceUtil
						.getCorrespondingEndDate(oPimAppointmentItem.getEndTime(), actualStartTime));
				}
			}
			else if (m_bTalSpecialMonthlyRecurrence) {
				Date actualStartTime = RecurrenceUtil
					.getValidStartDateForCreateMonthlyWithTheNthDayOfEveryNMonth(
						oPimAppointmentItem.getStartTime(), this.m_oPimNthType, this.m_oPimDayType);
				oPimAppointmentItem.setStartTime(actualStartTime);
				if (!oPimAppointmentItem.isSetAllDayEvent()) {
					oPimAppointmentItem.setEndTime(RecurrenceUtil
						.getCorrespondingEndDate(oPimAppointmentItem.getEndTime(), actualStartTime));
				}
			}
			else if (oPimRecurrencePatternType == PimRecurrencePatternType.MONTHLY) {
				Vector actualDaysOfMonth = new Vector();
				// Only the first day of the month is used to move the start, matching the single
				// day written to the pattern further down.
				if (oDaysOfMonth.size() > 0) {
					actualDaysOfMonth.add(oDaysOfMonth.elementAt(0));
				}
				Date actualStartTime = RecurrenceUtil
					.getValidStartDateForCreateMonthlyWithDaysOfMonth(
						oPimAppointmentItem.getStartTime(), actualDaysOfMonth);
				oPimAppointmentItem.setStartTime(actualStartTime);
				if (!oPimAppointmentItem.isSetAllDayEvent()) {
					oPimAppointmentItem.setEndTime(RecurrenceUtil
						.getCorrespondingEndDate(oPimAppointmentItem.getEndTime(), actualStartTime));
				}
			} else if (m_bSunSpecialYearlyRecurrence) {
				Date actualStartTime = RecurrenceUtil
					.getValidStartDateForCreateYearlyWithTheNthDayOfTheNthMonth(
						oPimAppointmentItem.getStartTime(), m_oPimNthType, m_oPimDayType,
						m_oPimMonthType);
				oPimAppointmentItem.setStartTime(actualStartTime);
				if (!oPimAppointmentItem.isSetAllDayEvent()) {
					oPimAppointmentItem.setEndTime(RecurrenceUtil
						.getCorrespondingEndDate(oPimAppointmentItem.getEndTime(), actualStartTime));
				}
			}
			if (this.oRecurrencePattern == null) {
				this.oRecurrencePattern = oPimAppointmentItem.getExchangeAppointmentItem()
					.getRecurrencePattern();
			}
			// The interval and instance checks only reject negative values, so zero passes. If an
			// end date is set it takes precedence, and the occurrence count is used only when
			// there is no end date.
			if (this.m_bTalSpecialMonthlyRecurrence) {
				if (this.m_iTalMonthInstance >= 0 && this.m_iTalDayInstance >= 0
					&& this.m_iTalInterval >= 0) {
					// 3 is the recurrence type this code uses for the special monthly pattern.
					// getType() reports it back as 2, monthly.
					this.getExchangeRecurrencePattern().setRecurrenceType(3); //SPECIAL MONTHLY
					this.getExchangeRecurrencePattern().setInstance(m_iTalMonthInstance);
					this.getExchangeRecurrencePattern().setDayOfWeekMask(m_iTalDayInstance);
					this.getExchangeRecurrencePattern().setInterval(m_iTalInterval);
					if (m_oTalRecurrenceEndDate != null) {
						this.getExchangeRecurrencePattern().setPatternEndDate(m_oTalRecurrenceEndDate);
					} else if (m_iTalOccurences > 0) {
						this.getExchangeRecurrencePattern().setOccurrences(m_iTalOccurences);
					}
					this.isUpdateCalled = true;
				} else {
					throw new Exception("The parmeters set are invalid[MonthInsance="
						+ this.m_iTalMonthInstance + "] [DayInstance=" + this.m_iTalDayInstance + "] [Interval=" + this.m_iTalInterval + "]");
				}
			} else if (this.m_bSunSpecialYearlyRecurrence) {
				if (this.m_iTalMonthInstance >= 0 && this.m_iTalDayInstance >= 0
					&& this.m_iSunYearInstance >= 0) {
					// 6 is the recurrence type this code uses for the special yearly pattern.
					// getType() reports it back as 5, yearly.
					this.getExchangeRecurrencePattern().setRecurrenceType(6); //SPECIAL YEARLY
					this.getExchangeRecurrencePattern().setInstance( m_iTalMonthInstance );
					this.getExchangeRecurrencePattern().setDayOfWeekMask( m_iTalDayInstance );
					this.getExchangeRecurrencePattern().setMonthOfYear( m_iSunYearInstance );
					if (m_oTalRecurrenceEndDate != null) {
						this.getExchangeRecurrencePattern().setPatternEndDate( this.m_oTalRecurrenceEndDate );
					} else if (this.m_iTalOccurences > 0) {
						this.getExchangeRecurrencePattern().setOccurrences(this.m_iTalOccurences);
					}
					this.isUpdateCalled = true;
				} else {
					throw new Exception( "The parmeters set are invalid[MonthInsance=" + m_iTalMonthInstance
						+ "] [DayInstance=" + m_iTalDayInstance + "] [Month=" + this.m_iSunYearInstance + "]" );
				}
			}else {
				if (oPimRecurrencePatternType == PimRecurrencePatternType.DAILY) {
					oRecurrencePattern.setRecurrenceType(0); //DAILY
				} else if (oPimRecurrencePatternType == PimRecurrencePatternType.WEEKLY) {
					oRecurrencePattern.setRecurrenceType(1); //WEEKLY
					oRecurrencePattern.setDayOfWeekMask(oDaysOfWeekMask);
					// oStartTime is the start as read by doValidityCheck(), before the weekly
					// adjustment above. This Calendar is not written back to the pattern.
					Calendar startCal = Calendar.getInstance();
					startCal.setTime(oStartTime);
					startCal.get(Calendar.DAY_OF_WEEK);
					int startWeek = -1;
					String binaryString = Integer.toBinaryString(oDaysOfWeekMask);
					for (int i=0; i < binaryString.length(); i++)
					{
						char c = binaryString.charAt(i);
						if (c == '1') {
							startWeek = binaryString.length() - i;
						}
					}
					startCal.add(Calendar.DAY_OF_WEEK, startWeek);
				} else if (oPimRecurrencePatternType == PimRecurrencePatternType.MONTHLY) {
					oRecurrencePattern.setRecurrenceType(2); //MONTHLY
					// If no days of the month were set, oDaysOfMonth is the empty vector created
					// by doValidityCheck(), and elementAt(0) throws here. That exception is
					// rethrown as an ExchangePimException.
					int day = ((Integer)oDaysOfMonth.elementAt(0)).intValue();
					Calendar startCal = Calendar.getInstance();
					startCal.setTime(oStartTime);
					int startDay = startCal.get(Calendar.DATE);
					if (startDay < day) {
						startCal.set(Calendar.DATE, day);
					} else if (startDay > day) {
						startCal.set(Calendar.DATE, day);
						int startMonth = startCal.get(Calendar.MONTH);
						// Calendar.roll changes only the month field, leaving the year alone. For
						// a start in December the code therefore rolls the year separately. This
						// Calendar is never applied to the pattern or to the appointment.
						startCal.roll(Calendar.MONTH, 1);
						if (startMonth == 11) {
							startCal.roll(Calendar.YEAR, 1);
						}
					}
					oRecurrencePattern.setDayOfMonth(day);
				} else if (oPimRecurrencePatternType == PimRecurrencePatternType.YEARLY) {
					oRecurrencePattern.setRecurrenceType(5); //YEARLY
					Calendar cal = Calendar.getInstance();
					cal.setTime(oStartTime);
					// The yearly pattern takes its day and month from the original start time. The
					// month is shifted from Calendar's 0-based numbering to 1-12, so March becomes
					// 3.
					oRecurrencePattern.setDayOfMonth(cal.get(Calendar.DATE));
					oRecurrencePattern.setMonthOfYear(cal.get(Calendar.MONTH)+1);
				}
				// When both are set, the end date takes precedence over the occurrence count. If
				// neither is set, the pattern keeps whatever range it already had.
				oRecurrencePattern.setInterval(this.oInterval);
				if(oRecurrenceEndDate != null) {
					oRecurrencePattern.setPatternEndDate(this.oRecurrenceEndDate);
				} else if (this.oNoOfOccurrences > 0) {
					oRecurrencePattern.setOccurrences(this.oNoOfOccurrences);
				}
				this.isUpdateCalled = true;
			}
		} catch(Exception e) {
			throw new ExchangePimException(e);
		}
	}

	/**
	 * This only clears the recurring flag. The pattern already written to the appointment is left
	 * as it is.
	 */
	public void delete() throws ExchangePimException {
	    	try {
			this.isUpdateCalled = false;
		} catch(Exception e) {
			throw new ExchangePimException(e);
		}
    	}
	
	public void delete(boolean allSubSeries) throws PimException {
		this.delete();
	}
	
	public String getID() throws ExchangePimException {
		try {
			return null;
		} catch (Exception e) {
			throw new ExchangePimException(e);
		}
	}

	public PimFieldItems getFieldItems() throws ExchangePimException {
		try {
			return null;
		} catch (Exception e) {
			throw new ExchangePimException(e);
		}
	}

	public String getName() throws ExchangePimException {
		try {
			return "Recurrence Pattern Item";
		} catch (Exception e) {
			throw new ExchangePimException(e);
		}
	}

	/**
	 * This method returns type of recurrence set for a particular recurring appointment.
	 * 
	 * @return PimRecurrencePatternType - The PimRecurrencePatternType specifies the type of 
	 * recurrence set to be set for the recurring item. The type may be DAILY/WEEKLY/
	 * MONTHLY/YEARLY. 
	 * 
	 * @see   PimRecurrencePatternType
	 */
	public PimRecurrencePatternType getType() throws PimException {
		try {
			int type = this.oRecurrencePattern.getRecurrenceType();
			// The special monthly and yearly codes are folded into their plain types, so callers
			// see only DAILY, WEEKLY, MONTHLY or YEARLY.
			if(type == 3) { // special monthly reported as monthly
				type = 2;
			}
			if(type == 6) { // special yearly reported as yearly
				type = 5;
			}
			return ExchangePimRecurrencePatternTypeMapper.getRecurrenceType(type);
		} catch (Exception e) {
			throw new ExchangePimException(e);
		}
	}

	/**
	 * This method returns the value for interval set for a particular recurring appointment.
	 * 
	 * @return int      A number specifying the interval set for the recurring item.
	 * @see   PimRecurrencePatternType
	 */
	public int getInterval() throws PimException {
		try {
			return this.oRecurrencePattern.getInterval();
		} catch (Exception e) {
			throw new ExchangePimException(e);
		}
	}

	/**
	 * This method returns the value for days of week on which recurrence of an item set.
	 * 
	 * @return Vector - A vector containing PimRecurrencePatternDayType objects.
	 * Type for days of week that are set on which recurrence of an item occur. 
	 * The type may be MONDAY/TUESDAY/WEDNESDAY/THURSDAY/FRIDAY/SATURDAY/SUNDAY.
	 * 
	 * In case any value is not set, an empty vector is returned.
	 * If unable to return, it returns null.
	 * 
	 * @see   PimRecurrencePatternDayType
	 */
	public Vector getDaysOfWeek() throws PimException {
		try {
			int days = this.oRecurrencePattern.getDayOfWeekMask();
			PimRecurrencePatternType type = this.getType();
			// 127, 62 and 65 are whole-group masks: 127 is all seven day bits, 62 is bits 2 to 32,
			// and 65 is bits 1 and 64. For monthly and yearly patterns each of these is mapped as
			// a single day type instead of being split into separate days.
			if ((days == 127 || days == 62 || days == 65) && 
				(type.equals(PimRecurrencePatternType.MONTHLY) || type.equals(PimRecurrencePatternType.YEARLY))) {
				Vector nthVect = new Vector();
				nthVect.add(ExchangePimRecurrencePatternDayTypeMapper.getRecurrenceType(days));
				return nthVect;
			}
			Vector daysOfWeek = new Vector();
			// Each set bit is read from the most significant bit down and passed to the mapper as
			// its mask value. For example, a mask of 6 ("110") gives 4, then 2.
			String binaryString = Integer.toBinaryString(days);
			for (int i=0; i < binaryString.length(); i++)
			{
				char c = binaryString.charAt(i);
				if (c == '1') {
					daysOfWeek.add(ExchangePimRecurrencePatternDayTypeMapper.getRecurrenceType(1 << (binaryString.length() - 1 - i)));
				}
			}
			return daysOfWeek;
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * This method returns the value for days of month in which the recurrence of an appointment
	 * set to start.
	 * 
	 * @return Vector - A vector containing the day of month integer object.
	 * If unable to return, it returns null.
	 * 
	 */
	public Vector getDaysOfMonth() throws PimException {
		try {
			int day = this.oRecurrencePattern.getDayOfMonth();
			Vector daysOfMonth = new Vector();
			daysOfMonth.add(new Integer(day));
			return daysOfMonth;
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * This method returns the value for months of year on which recurrence of an item set.
	 * 
	 * @return Vector - A vector containing PimRecurrencePatternMonthType objects.
	 * Type for months of year that are set on which recurrence of an item occur. 
	 * The type may be JANUARY/FEBRUARY/MARCH/APRIL/MAY/JUNE/JULY/AUGUST/SEPTEMBER/OCTOBER/NOVEMBER/DECEMBER. 
	 * In case no value is set or it is unable to return, it returns null.
	 * 
	 * @see   PimRecurrencePatternMonthType
	 */
	public Vector getMonthsOfYear() throws PimException {
		try {
			int monthOfYear = oRecurrencePattern.getMonthOfYear();
			PimRecurrencePatternMonthType pimRecurrencePatternMonthType =
				ExchangePimRecurrencePatternMonthTypeMapper
					.getRecurrenceType(monthOfYear);
			if (pimRecurrencePatternMonthType != null) {
				Vector monthsOfYear= new Vector();
				monthsOfYear.add(pimRecurrencePatternMonthType);
				return monthsOfYear;
			}
			return null;
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * This method returns the value for types of n-th occurence of every selected item
	 * set to Eg: The second of the selected months.
	 * 
	 * @return PimRecurringPatternNthType
	 * @see   PimRecurrencePatternNthType
	 */
	public PimRecurrencePatternNthType getNthType() throws PimException {
		try {
			int instance = oRecurrencePattern.getInstance();
			PimRecurrencePatternNthType pimRecurrencePatternNthType =
				ExchangePimRecurrencePatternNthTypeMapper.getRecurrenceType(instance);
			if (pimRecurrencePatternNthType != null) {
				return pimRecurrencePatternNthType;
			}
			return null;
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * This method returns the value for day of week on which recurrence of an item set.
	 * 
	 * @return PimRecurrencePatternDayType - Type for day of week that is set on which
	 * recurrence of an item occurs. 
	 * The type may be MONDAY/TUESDAY/WEDNESDAY/THURSDAY/FRIDAY/SATURDAY/SUNDAY. 
	 * If unable to return, it returns null.
	 * 
	 * @see   PimRecurrencePatternDayType
	 */
	public PimRecurrencePatternDayType getDayType()
		throws PimException
	{
		try {
			int daysOfWeekMask = oRecurrencePattern.getDayOfWeekMask();
			PimRecurrencePatternDayType pimRecurrencePatternDayType =
				ExchangePimRecurrencePatternDayTypeMapper.getRecurrenceType(daysOfWeekMask);
			if (pimRecurrencePatternDayType != null) {
				return pimRecurrencePatternDayType;
			}
			return null;
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * This method returns the month of year set for the recurrence.
	 * @return PimRecurringPatternMonthType
	 * @see   PimRecurrencePatternMonthType
	 */
	public PimRecurrencePatternMonthType getMonthType()
		throws PimException
	{
		try {
			int monthOfYear = oRecurrencePattern.getMonthOfYear();
			PimRecurrencePatternMonthType pimRecurrencePatternMonthType =
				ExchangePimRecurrencePatternMonthTypeMapper.getRecurrenceType(monthOfYear);
			if (pimRecurrencePatternMonthType != null) {
				return pimRecurrencePatternMonthType;
			}
			return null;
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * This method returns the value for number of occurrences.
	 * nOccorrences property is either set OR recurrenceEndDate property.
	 * 
	 * @return int      A number specifying the number of occurrences set for the 
	 *                  recurring item. In case the recurrence has no end date, it returns -1.
	 */
	public int getNoOfOccurrences() throws PimException {
		try {
			// Without an end date the count is reported as -1, whatever occurrence value the
			// pattern holds. Any failure also returns -1.
			if (isNoEndDateTrue()) {
				return -1;
			}
			return this.oRecurrencePattern.getOccurrences();
		} catch (Exception e) {
			return -1;
		}
	}

	/**
	 * This function return a set boolean value that tells if a recurrence pattern has 
	 * no end date set. Function returns True in this case
	 * 
	 */
	public boolean isNoEndDateTrue() throws PimException {
		try {
			// Any failure while reading the flag is treated as having an end date.
			return oRecurrencePattern.getNoEndDate();
		} catch (Exception e) {
			return false;
		}
	}
	/**
	 * This method returns the value for end date of recurrence.
	 * 
	 * @return  Date as recurrenceEndDate property has been set for the recurring appointment.
	 * In case it is not set, null is returned.
	 */
	public Date getRecurrenceEndDate() throws PimException {
		try {
			if (isNoEndDateTrue()) {
				return null;
			}
			return this.oRecurrencePattern.getPatternEndDate();
		} catch (Exception e) {
			return null;
		}
	}
}
