// Stand-in for the J-Integra generated AppointmentItemProxy of the CDO 1.21 binding; see README.
package com.lorrono.messaging.exchange.cdo;

/**
 * Calls reach a Java object in this process rather than a remote COM object over DCOM, as they
 * would through the real generated proxy.
 */
public class AppointmentItemProxy extends MessageProxy implements AppointmentItem {
    private final AppointmentItem item;

    public AppointmentItemProxy(Object o) {
        super(o, "AppointmentItemProxy");
        item = (AppointmentItem) target;
    }

    public Object getLocation() throws java.io.IOException, com.linar.jintegra.AutomationException {
        return item.getLocation();
    }

    public void setLocation(Object value) throws java.io.IOException, com.linar.jintegra.AutomationException {
        item.setLocation(value);
    }

    public Object getStartTime() throws java.io.IOException, com.linar.jintegra.AutomationException {
        return item.getStartTime();
    }

    public void setStartTime(Object value) throws java.io.IOException, com.linar.jintegra.AutomationException {
        item.setStartTime(value);
    }

    public Object getEndTime() throws java.io.IOException, com.linar.jintegra.AutomationException {
        return item.getEndTime();
    }

    public void setEndTime(Object value) throws java.io.IOException, com.linar.jintegra.AutomationException {
        item.setEndTime(value);
    }

    public Object getDuration() throws java.io.IOException, com.linar.jintegra.AutomationException {
        return item.getDuration();
    }

    public Object getAllDayEvent() throws java.io.IOException, com.linar.jintegra.AutomationException {
        return item.getAllDayEvent();
    }

    public void setAllDayEvent(Object value) throws java.io.IOException, com.linar.jintegra.AutomationException {
        item.setAllDayEvent(value);
    }

    public void setBusyStatus(Object value) throws java.io.IOException, com.linar.jintegra.AutomationException {
        item.setBusyStatus(value);
    }

    public void setMeetingStatus(Object value) throws java.io.IOException, com.linar.jintegra.AutomationException {
        item.setMeetingStatus(value);
    }

    public Object getReminderSet() throws java.io.IOException, com.linar.jintegra.AutomationException {
        return item.getReminderSet();
    }

    public void setReminderSet(Object value) throws java.io.IOException, com.linar.jintegra.AutomationException {
        item.setReminderSet(value);
    }

    public Object getReminderMinutesBeforeStart() throws java.io.IOException, com.linar.jintegra.AutomationException {
        return item.getReminderMinutesBeforeStart();
    }

    public void setReminderMinutesBeforeStart(Object value) throws java.io.IOException, com.linar.jintegra.AutomationException {
        item.setReminderMinutesBeforeStart(value);
    }

    public Object getIsRecurring() throws java.io.IOException, com.linar.jintegra.AutomationException {
        return item.getIsRecurring();
    }

    public Object getOrganizer() throws java.io.IOException, com.linar.jintegra.AutomationException {
        return item.getOrganizer();
    }

    public Object getRecurrencePattern() throws java.io.IOException, com.linar.jintegra.AutomationException {
        return item.getRecurrencePattern();
    }

    public void clearRecurrencePattern() throws java.io.IOException, com.linar.jintegra.AutomationException {
        item.clearRecurrencePattern();
    }
}
