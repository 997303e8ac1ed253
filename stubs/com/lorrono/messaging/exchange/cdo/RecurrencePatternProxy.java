// Stand-in for the J-Integra generated RecurrencePatternProxy of the CDO 1.21 binding; see README.
package com.lorrono.messaging.exchange.cdo;

public class RecurrencePatternProxy implements RecurrencePattern, ProxyTarget {
    private final RecurrencePattern target;

    public RecurrencePatternProxy(Object o) {
        if (o == null) throw new IllegalArgumentException("null reference passed to RecurrencePatternProxy");
        if (o instanceof ProxyTarget) o = ((ProxyTarget) o).proxyTarget();
        target = (RecurrencePattern) o;
    }

    public Object getRecurrenceType() throws java.io.IOException, com.linar.jintegra.AutomationException {
        return target.getRecurrenceType();
    }

    public void setRecurrenceType(Object value) throws java.io.IOException, com.linar.jintegra.AutomationException {
        target.setRecurrenceType(value);
    }

    public Object getInterval() throws java.io.IOException, com.linar.jintegra.AutomationException {
        return target.getInterval();
    }

    public void setInterval(Object value) throws java.io.IOException, com.linar.jintegra.AutomationException {
        target.setInterval(value);
    }

    public Object getDayOfWeekMask() throws java.io.IOException, com.linar.jintegra.AutomationException {
        return target.getDayOfWeekMask();
    }

    public void setDayOfWeekMask(Object value) throws java.io.IOException, com.linar.jintegra.AutomationException {
        target.setDayOfWeekMask(value);
    }

    public Object getDayOfMonth() throws java.io.IOException, com.linar.jintegra.AutomationException {
        return target.getDayOfMonth();
    }

    public void setDayOfMonth(Object value) throws java.io.IOException, com.linar.jintegra.AutomationException {
        target.setDayOfMonth(value);
    }

    public Object getMonthOfYear() throws java.io.IOException, com.linar.jintegra.AutomationException {
        return target.getMonthOfYear();
    }

    public void setMonthOfYear(Object value) throws java.io.IOException, com.linar.jintegra.AutomationException {
        target.setMonthOfYear(value);
    }

    public Object getInstance() throws java.io.IOException, com.linar.jintegra.AutomationException {
        return target.getInstance();
    }

    public void setInstance(Object value) throws java.io.IOException, com.linar.jintegra.AutomationException {
        target.setInstance(value);
    }

    public Object getOccurrences() throws java.io.IOException, com.linar.jintegra.AutomationException {
        return target.getOccurrences();
    }

    public void setOccurrences(Object value) throws java.io.IOException, com.linar.jintegra.AutomationException {
        target.setOccurrences(value);
    }

    public Object getPatternEndDate() throws java.io.IOException, com.linar.jintegra.AutomationException {
        return target.getPatternEndDate();
    }

    public void setPatternEndDate(Object value) throws java.io.IOException, com.linar.jintegra.AutomationException {
        target.setPatternEndDate(value);
    }

    public Object getNoEndDate() throws java.io.IOException, com.linar.jintegra.AutomationException {
        return target.getNoEndDate();
    }

    public Object getStartTime() throws java.io.IOException, com.linar.jintegra.AutomationException {
        return target.getStartTime();
    }

    public Object getEndTime() throws java.io.IOException, com.linar.jintegra.AutomationException {
        return target.getEndTime();
    }

    public Object getDuration() throws java.io.IOException, com.linar.jintegra.AutomationException {
        return target.getDuration();
    }

    public Object proxyTarget() {
        return target;
    }
}
