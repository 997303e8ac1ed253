package com.lorrono.messaging.exchange.util;

/**
 * Holds the numeric busy codes that appear as characters in a free/busy string; the digits 0, 1
 * and 3 are searched for directly by ExchangePimAddressEntryItem.getBusyStatusType.
 */
public abstract class ExchangeBusyStatusType
{
    public static final int CDO_FREE           = 0;
	
	/**
     * The Tentative value represents a meeting organizer who has requested
     * a meeting time but is awaiting response.
     */
    public static final int CDO_TENTATIVE      = 1;
	
	
	/**
     * The Busy value represents a user who has accepted the meeting and
     * is, therefore, busy for the meeting.
     */
    public static final int CDO_BUSY           = 2;
	
	/**
     * The User Out of Office indicates that the user is out of the office
     * for this period.
     */
    public static final int CDO_OUT_OF_OFFICE  = 3;
}
