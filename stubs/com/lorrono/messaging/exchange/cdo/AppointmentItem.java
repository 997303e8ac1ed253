// Stand-in for the J-Integra generated binding of the CDO 1.21 AppointmentItem interface; see README.
package com.lorrono.messaging.exchange.cdo;

/**
 * BusyStatus and MeetingStatus can only be set here, though CDO's AppointmentItem lets both be
 * read, and its Respond method is not declared.
 */
public interface AppointmentItem extends Message {
    Object getLocation() throws java.io.IOException, com.linar.jintegra.AutomationException;
    void setLocation(Object value) throws java.io.IOException, com.linar.jintegra.AutomationException;
    Object getStartTime() throws java.io.IOException, com.linar.jintegra.AutomationException;
    void setStartTime(Object value) throws java.io.IOException, com.linar.jintegra.AutomationException;
    Object getEndTime() throws java.io.IOException, com.linar.jintegra.AutomationException;
    void setEndTime(Object value) throws java.io.IOException, com.linar.jintegra.AutomationException;
    Object getDuration() throws java.io.IOException, com.linar.jintegra.AutomationException;
    Object getAllDayEvent() throws java.io.IOException, com.linar.jintegra.AutomationException;
    void setAllDayEvent(Object value) throws java.io.IOException, com.linar.jintegra.AutomationException;
    void setBusyStatus(Object value) throws java.io.IOException, com.linar.jintegra.AutomationException;
    void setMeetingStatus(Object value) throws java.io.IOException, com.linar.jintegra.AutomationException;
    Object getReminderSet() throws java.io.IOException, com.linar.jintegra.AutomationException;
    void setReminderSet(Object value) throws java.io.IOException, com.linar.jintegra.AutomationException;
    Object getReminderMinutesBeforeStart() throws java.io.IOException, com.linar.jintegra.AutomationException;
    void setReminderMinutesBeforeStart(Object value) throws java.io.IOException, com.linar.jintegra.AutomationException;
    Object getIsRecurring() throws java.io.IOException, com.linar.jintegra.AutomationException;
    Object getOrganizer() throws java.io.IOException, com.linar.jintegra.AutomationException;
    Object getRecurrencePattern() throws java.io.IOException, com.linar.jintegra.AutomationException;
    void clearRecurrencePattern() throws java.io.IOException, com.linar.jintegra.AutomationException;
}
