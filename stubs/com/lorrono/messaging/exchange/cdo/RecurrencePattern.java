// Stand-in for the J-Integra generated binding of the CDO 1.21 RecurrencePattern interface; see README.
package com.lorrono.messaging.exchange.cdo;

public interface RecurrencePattern {
    Object getRecurrenceType() throws java.io.IOException, com.linar.jintegra.AutomationException;
    void setRecurrenceType(Object value) throws java.io.IOException, com.linar.jintegra.AutomationException;
    Object getInterval() throws java.io.IOException, com.linar.jintegra.AutomationException;
    void setInterval(Object value) throws java.io.IOException, com.linar.jintegra.AutomationException;
    Object getDayOfWeekMask() throws java.io.IOException, com.linar.jintegra.AutomationException;
    void setDayOfWeekMask(Object value) throws java.io.IOException, com.linar.jintegra.AutomationException;
    Object getDayOfMonth() throws java.io.IOException, com.linar.jintegra.AutomationException;
    void setDayOfMonth(Object value) throws java.io.IOException, com.linar.jintegra.AutomationException;
    Object getMonthOfYear() throws java.io.IOException, com.linar.jintegra.AutomationException;
    void setMonthOfYear(Object value) throws java.io.IOException, com.linar.jintegra.AutomationException;
    Object getInstance() throws java.io.IOException, com.linar.jintegra.AutomationException;
    void setInstance(Object value) throws java.io.IOException, com.linar.jintegra.AutomationException;
    Object getOccurrences() throws java.io.IOException, com.linar.jintegra.AutomationException;
    void setOccurrences(Object value) throws java.io.IOException, com.linar.jintegra.AutomationException;
    Object getPatternEndDate() throws java.io.IOException, com.linar.jintegra.AutomationException;
    void setPatternEndDate(Object value) throws java.io.IOException, com.linar.jintegra.AutomationException;
    Object getNoEndDate() throws java.io.IOException, com.linar.jintegra.AutomationException;
    Object getStartTime() throws java.io.IOException, com.linar.jintegra.AutomationException;
    Object getEndTime() throws java.io.IOException, com.linar.jintegra.AutomationException;
    Object getDuration() throws java.io.IOException, com.linar.jintegra.AutomationException;
}
