/*
 * Logs on to an Exchange-type PIM container with LDAP and Exchange account settings, prints the
 * current month's calendar appointments with their recurrence details, then logs off. main fills
 * the user info, calls logon, runs the retrieval and calls logoff. Both helpers take the already
 * logged-on container and catch PimException themselves, printing its code and message. The
 * creation helper builds one appointment from today's date with a yearly recurrence pattern and
 * updates the pattern before the appointment.
 */
import java.util.Calendar;
import java.util.Date;
import java.util.Vector;

public class TestRecurringAppointments
{    
public static void main(String[] args)
    {
        try {
            // The container is chosen by type, and the user info added to it here must be fully
            // set before logon is called.
            com.lorrono.pim.interfaces.PimContainer pimContainer= com.lorrono.pim.PimFactory.getContainer(com.lorrono.pim.PimContainerType.EXCHANGE);
             com.lorrono.pim.interfaces.PimUserInfo pimUserInfo =pimContainer.addUserInfo();
             // LDAP settings: server, bind name, password, port and address-book base, with the
             // server type matching the container type.
             pimUserInfo.set(com.lorrono.pim.PimUserInfoParameter.JNDI_LDAP_SERVER,"ldap.example");

            pimUserInfo.set(com.lorrono.pim.PimUserInfoParameter.JNDI_LDAP_USERNAME, "CN=Sample User,OU=Test Accounts,DC=corp,DC=example");
            pimUserInfo.set(com.lorrono.pim.PimUserInfoParameter.JNDI_LDAP_PASSWORD, "<password>");
            // The port is passed as a string, not as an int.
            pimUserInfo.set(com.lorrono.pim.PimUserInfoParameter.JNDI_LDAP_PORT, "389");
            pimUserInfo.set(com.lorrono.pim.PimUserInfoParameter.JNDI_LDAP_AB_BASE,"DC=corp,DC=example");
            pimUserInfo.set(com.lorrono.pim.PimUserInfoParameter.JNDI_LDAP_SERVER_TYPE, com.lorrono.pim.PimServerType.EXCHANGE);
            
            // Exchange account settings; the mailbox and user name are given the same value here.
            pimUserInfo.set(com.lorrono.pim.PimUserInfoParameter.EXCHANGE_USERNAME,"sampleuser");
            pimUserInfo.set(com.lorrono.pim.PimUserInfoParameter.EXCHANGE_PASSWORD, "<password>");
            pimUserInfo.set(com.lorrono.pim.PimUserInfoParameter.EXCHANGE_MAILBOX,"sampleuser" );
            pimUserInfo.set(com.lorrono.pim.PimUserInfoParameter.EXCHANGE_SERVER,"ldap.example" );
            pimUserInfo.set(com.lorrono.pim.PimUserInfoParameter.EXCHANGE_NT_DOMAIN,"corp");
            
            pimUserInfo.set(com.lorrono.pim.PimUserInfoParameter.EXCHANGE_OCXHOST_LOCATION,"ocxhost.example");
            pimUserInfo.set(com.lorrono.pim.PimUserInfoParameter.EXCHANGE_ALIGOAUTH_LOCATION,"ocxhost.example");
            
            // Logon comes after every setting, so the container sees the complete user info.
            pimContainer.logon();
            
            // retrieve recurring appointments
            retrieveRecurringAppointments(pimContainer);
            
              // Because retrieveRecurringAppointments catches its own PimException, logoff is
              // still reached after a failed listing; only an exception thrown by logon or earlier
              // skips it.
              pimContainer.logoff();
        } catch(com.lorrono.pim.exceptions.PimException pex) {
            // PimException is caught before the general Exception so that its code can be printed
            // as well as its message.
            System.out.println("code is ="+pex.getCode());
            System.out.println("message is ="+pex.getMessage());
            pex.printStackTrace();
        } catch(Exception e) {
            System.out.println("message ="+e.getMessage());
            e.printStackTrace();
        }
    }
    
    /**
     * Creates a yearly recurring appointment in the user's calendar
     * 
     * @param pimContainer the logged-on container
     */
    public static void createRecurringAppointments(com.lorrono.pim.interfaces.PimContainer pimContainer) {
    	
        Vector daysOfWeek = new Vector();
        daysOfWeek.add(com.lorrono.pim.PimRecurrencePatternDayType.MONDAY);
        daysOfWeek.add(com.lorrono.pim.PimRecurrencePatternDayType.TUESDAY);
        
        Vector daysOfMonth = new Vector();
        daysOfMonth.add(new Integer(8));
        daysOfMonth.add(new Integer(11));
        daysOfMonth.add(new Integer(15));
        
        // Start and end share today's date and differ only in the hour, giving a one-hour slot
        // from 5:30 to 6:30; seconds and milliseconds carry over from the current time.
        Calendar startApt = Calendar.getInstance();
        startApt.setTime(new Date());
        startApt.set(Calendar.HOUR_OF_DAY,5);
        startApt.set(Calendar.MINUTE,30);
        
        Calendar endApt = Calendar.getInstance();
        endApt.setTime(new Date());
        endApt.set(Calendar.HOUR_OF_DAY,6);
        endApt.set(Calendar.MINUTE,30);
        
        Calendar endByDate = Calendar.getInstance();
        endByDate.set(Calendar.MONTH, 6);
        endByDate.set(Calendar.DAY_OF_MONTH, 15);
        
        try {
            com.lorrono.pim.interfaces.PimCalendar pimCalendar = (com.lorrono.pim.interfaces.PimCalendar) pimContainer.getFolder(com.lorrono.pim.PimFolderType.CALENDAR);
            com.lorrono.pim.interfaces.PimAppointmentItems pimAppointmentItems = pimCalendar.getAppointmentItems();
            // A new item is added, then subject and times are set on it, and update is called only
            // after the recurrence pattern has been filled in.
            com.lorrono.pim.interfaces.PimAppointmentItem newAppointment = pimAppointmentItems.addAppointmentItem();
            newAppointment.setSubject("########");
            newAppointment.setStartTime(startApt.getTime());
            newAppointment.setEndTime(endApt.getTime());
            com.lorrono.pim.interfaces.PimRecurrencePatternItem pimRecurrencePatternItem = newAppointment.getRecurrencePatternItem();
            // The yearly pattern is built from these four arguments on the item's own pattern
            // object.
            pimRecurrencePatternItem.createYearlyTheNthDayOfMonth(3, com.lorrono.pim.PimRecurrencePatternNthType.LAST, com.lorrono.pim.PimRecurrencePatternDayType.SATURDAY, com.lorrono.pim.PimRecurrencePatternMonthType.MAY);
            // The pattern is updated first and the appointment second, so both are updated only
            // after every field has been set.
            pimRecurrencePatternItem.update();
            newAppointment.update();
        } catch(com.lorrono.pim.exceptions.PimException pex) {
            System.out.println("code is ="+pex.getCode());
            System.out.println("message is ="+pex.getMessage());
            pex.printStackTrace();
        } 
    }
    
    /**
     * Prints the appointments in the user's calendar for the current month to the
     * console, including the data of their recurrence patterns
     * 
     * @param pimContainer the logged-on container
     */
    public static void retrieveRecurringAppointments(com.lorrono.pim.interfaces.PimContainer pimContainer) {

        // The range starts on the first of the current month at 00:00:00; milliseconds are not
        // cleared and keep the current value.
        Calendar startCal = Calendar.getInstance();
        startCal.setTime(new Date());
        startCal.set(Calendar.DAY_OF_MONTH, 1);
        startCal.set(Calendar.HOUR_OF_DAY, 0);
        startCal.set(Calendar.MINUTE, 0);
        startCal.set(Calendar.SECOND, 0);
        System.out.println("The Date is: "+startCal.getTime());
        Calendar endCal = Calendar.getInstance();
        endCal.setTime(new Date());
        // getActualMaximum gives the length of the current month, so in a 28-day February the end
        // is the 28th at 00:00:00, the start of the last day, not its end.
        endCal.set(Calendar.DAY_OF_MONTH, endCal.getActualMaximum(Calendar.DAY_OF_MONTH));
        endCal.set(Calendar.HOUR_OF_DAY, 0);
        endCal.set(Calendar.MINUTE, 0);
        endCal.set(Calendar.SECOND, 0);
        System.out.println("The Date is: "+endCal.getTime());
	        try {
	            com.lorrono.pim.interfaces.PimCalendar pimCalendar = (com.lorrono.pim.interfaces.PimCalendar) pimContainer.getFolder(com.lorrono.pim.PimFolderType.CALENDAR);
	            com.lorrono.pim.interfaces.PimAppointmentItems pimAppointmentItems = pimCalendar.getAppointmentItems();
	            // The filter comes from the same items object that is iterated, and both bounds
	            // are set before the first item is fetched.
	            com.lorrono.pim.interfaces.PimAppointmentItemFilter pimAppointmentItemFilter=pimAppointmentItems.getAppointmentItemFilter();
	            pimAppointmentItemFilter.setStartTime(startCal.getTime());
	            pimAppointmentItemFilter.setEndTime(endCal.getTime());
	            com.lorrono.pim.interfaces.PimAppointmentItem pimAppointmentItem = pimAppointmentItems.getFirstAppointmentItem();
	            // Iteration ends when the first or next fetch returns null, so an empty range
	            // prints only the two dates.
	            while (pimAppointmentItem != null) {
	                System.out.println("Subject: "+pimAppointmentItem.getSubject());
	                System.out.println("Start: "+pimAppointmentItem.getStartTime());
	                com.lorrono.pim.interfaces.PimRecurrencePatternItem pimRecurrencePatternItem = pimAppointmentItem.getRecurrencePatternItem();
	                // A plain appointment has no pattern, so only its subject and start are
	                // printed; any PimException thrown while reading one item stops the whole listing.
	                if (pimRecurrencePatternItem != null) {
	                // Each pattern value is printed as returned; string concatenation prints a
	                // null value as "null" rather than failing.
	                com.lorrono.pim.PimRecurrencePatternType pimRecurrencePatternType = pimRecurrencePatternItem.getType();
	                String recPatt=pimRecurrencePatternType.toString();
	                System.out.println("Recurrence Pattern: "+recPatt);
	                int interval = pimRecurrencePatternItem.getInterval();
	                System.out.println("Interval is: "+interval);
	                int occurrences = pimRecurrencePatternItem.getNoOfOccurrences();
	                System.out.println("Number of Occurrences: "+occurrences);
	                com.lorrono.pim.PimRecurrencePatternNthType pimRecurrencePatternNthType = pimRecurrencePatternItem.getNthType();
	                System.out.println("Nth Type: "+pimRecurrencePatternNthType);
	                // The day lists are Vectors, printed in Vector's bracketed form such as [a,
	                // b].
	                Vector daysOfWeek = pimRecurrencePatternItem.getDaysOfWeek();
	                System.out.println("daysOfWeek ="+daysOfWeek);
	                Vector daysOfMonth = pimRecurrencePatternItem.getDaysOfMonth();
	                System.out.println("DaysOfMonth ="+daysOfMonth);
	                com.lorrono.pim.PimRecurrencePatternDayType pimRecurrencePatternDayType = pimRecurrencePatternItem.getDayType();
	                System.out.println("PimRecurrencePatternDayType: "+pimRecurrencePatternDayType);
	                }
	                // The next fetch sits outside the pattern check, so items without a pattern
	                // still advance the loop.
	                pimAppointmentItem = pimAppointmentItems.getNextAppointmentItem();
	            }
	        } catch(com.lorrono.pim.exceptions.PimException pex) {
	            // The listing stops at the first failure; items already printed stay on the
	            // console.
	            System.out.println("code is ="+pex.getCode());
	            System.out.println("message is ="+pex.getMessage());
	            pex.printStackTrace();
	        } 
    }
}
