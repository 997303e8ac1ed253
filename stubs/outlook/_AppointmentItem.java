// Stand-in for the J-Integra generated binding of the Outlook _AppointmentItem interface; see README.
package outlook;

/**
 * Declares the part of Outlook's appointment item the program calls: reminder, recurrence, text,
 * time, recipient, save, send and delete members; Importance and Duration, which Outlook also lets
 * callers set, only have getters here, and most of Outlook's other members are absent.
 */
public interface _AppointmentItem {
    boolean isReminderSet() throws java.io.IOException, com.linar.jintegra.AutomationException;
    void setReminderSet(boolean reminderSet) throws java.io.IOException, com.linar.jintegra.AutomationException;
    int getReminderMinutesBeforeStart() throws java.io.IOException, com.linar.jintegra.AutomationException;
    void setReminderMinutesBeforeStart(int minutes) throws java.io.IOException, com.linar.jintegra.AutomationException;
    RecurrencePattern getRecurrencePattern() throws java.io.IOException, com.linar.jintegra.AutomationException;
    boolean isRecurring() throws java.io.IOException, com.linar.jintegra.AutomationException;
    String getSubject() throws java.io.IOException, com.linar.jintegra.AutomationException;
    void setSubject(String subject) throws java.io.IOException, com.linar.jintegra.AutomationException;
    String getEntryID() throws java.io.IOException, com.linar.jintegra.AutomationException;
    int getImportance() throws java.io.IOException, com.linar.jintegra.AutomationException;
    int getDuration() throws java.io.IOException, com.linar.jintegra.AutomationException;
    String getLocation() throws java.io.IOException, com.linar.jintegra.AutomationException;
    void setLocation(String location) throws java.io.IOException, com.linar.jintegra.AutomationException;
    String getBody() throws java.io.IOException, com.linar.jintegra.AutomationException;
    void setBody(String body) throws java.io.IOException, com.linar.jintegra.AutomationException;
    java.util.Date getStart() throws java.io.IOException, com.linar.jintegra.AutomationException;
    void setStart(java.util.Date start) throws java.io.IOException, com.linar.jintegra.AutomationException;
    java.util.Date getEnd() throws java.io.IOException, com.linar.jintegra.AutomationException;
    void setEnd(java.util.Date end) throws java.io.IOException, com.linar.jintegra.AutomationException;
    boolean isAllDayEvent() throws java.io.IOException, com.linar.jintegra.AutomationException;
    void setAllDayEvent(boolean allDay) throws java.io.IOException, com.linar.jintegra.AutomationException;
    void setMeetingStatus(int status) throws java.io.IOException, com.linar.jintegra.AutomationException;
    Recipients getRecipients() throws java.io.IOException, com.linar.jintegra.AutomationException;
    void delete() throws java.io.IOException, com.linar.jintegra.AutomationException;
    void save() throws java.io.IOException, com.linar.jintegra.AutomationException;
    void send() throws java.io.IOException, com.linar.jintegra.AutomationException;
}
