// Stand-in for the J-Integra generated binding of the Outlook RecurrencePattern interface; see README.
package outlook;

/**
 * Declares part of Outlook's RecurrencePattern; Instance and MonthOfYear, readable in Outlook,
 * only have setters here, and members such as NoEndDate, PatternStartDate and StartTime are
 * absent.
 */
public interface RecurrencePattern {
    java.util.Date getPatternEndDate() throws java.io.IOException, com.linar.jintegra.AutomationException;
    void setPatternEndDate(java.util.Date date) throws java.io.IOException, com.linar.jintegra.AutomationException;
    java.util.Date getEndTime() throws java.io.IOException, com.linar.jintegra.AutomationException;
    AppointmentItem getOccurrence(java.util.Date startDate) throws java.io.IOException, com.linar.jintegra.AutomationException;
    int getRecurrenceType() throws java.io.IOException, com.linar.jintegra.AutomationException;
    void setRecurrenceType(int type) throws java.io.IOException, com.linar.jintegra.AutomationException;
    void setInstance(int instance) throws java.io.IOException, com.linar.jintegra.AutomationException;
    int getDayOfWeekMask() throws java.io.IOException, com.linar.jintegra.AutomationException;
    void setDayOfWeekMask(int mask) throws java.io.IOException, com.linar.jintegra.AutomationException;
    int getInterval() throws java.io.IOException, com.linar.jintegra.AutomationException;
    void setInterval(int interval) throws java.io.IOException, com.linar.jintegra.AutomationException;
    int getOccurrences() throws java.io.IOException, com.linar.jintegra.AutomationException;
    void setOccurrences(int occurrences) throws java.io.IOException, com.linar.jintegra.AutomationException;
    int getDayOfMonth() throws java.io.IOException, com.linar.jintegra.AutomationException;
    void setDayOfMonth(int day) throws java.io.IOException, com.linar.jintegra.AutomationException;
    void setMonthOfYear(int month) throws java.io.IOException, com.linar.jintegra.AutomationException;
}
