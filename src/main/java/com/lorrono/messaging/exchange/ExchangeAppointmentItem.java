/*
 * Wraps a CDO appointment with typed getters and setters for subject, text, location, times,
 * importance, reminder, busy and meeting status, plus recurrence, organizer, recipients, delete,
 * update and send. Each method makes one call on the wrapped item. Primitive arguments are boxed
 * into Integer or Boolean and Object results are cast back, and any failure is rethrown as
 * LorronoExchangeException. Object results are wrapped in a proxy and a wrapper of this package.
 * Nothing in the class calls update or send on its own; the setters hand each value to CDO and
 * saving or sending is a separate call the caller makes.
 */
package com.lorrono.messaging.exchange;

import com.lorrono.messaging.exchange.cdo.AddressEntryProxy;
import com.lorrono.messaging.exchange.cdo.AppointmentItem;
import com.lorrono.messaging.exchange.cdo.FieldsProxy;
import com.lorrono.messaging.exchange.cdo.RecipientsProxy;
import com.lorrono.messaging.exchange.cdo.RecurrencePatternProxy;

import java.util.Date;

/**
 * Wraps a CDO AppointmentItem (class 26). It is kept apart from ExchangeMessage.
 */
public class ExchangeAppointmentItem {
    /**
     * Every method forwards to this handle, which the constructor sets and the class never
     * replaces.
     */
    private AppointmentItem _oAppointmentItem;

    public ExchangeAppointmentItem(AppointmentItem appointmentItem) {
        _oAppointmentItem = appointmentItem;
    }

    public String getId() throws LorronoExchangeException {
        try {
            return (String)_oAppointmentItem.getID();
        } catch(Exception e) {
            throw new LorronoExchangeException(e);
        }
    }

    public int getClassType() throws LorronoExchangeException {
        try {
            // The CDO accessor is named getClass_ because a no-argument getClass cannot be
            // declared beside Object's final getClass. A null or non-Integer result fails the cast
            // or intValue and is rethrown as LorronoExchangeException.
            return ((Integer)_oAppointmentItem.getClass_()).intValue();
        } catch(Exception e) {
            throw new LorronoExchangeException(e);
        }
    }

    public ExchangeFields getFields() throws LorronoExchangeException {
        try {
            Object obj = _oAppointmentItem.getFields();
            if(obj == null) {
                return null;
            }
            // Fields give access to properties that have no typed accessor here. Appointments,
            // messages, attachments and address entries share the same ExchangeFields wrapper.
            return new ExchangeFields(new FieldsProxy(obj));
        } catch(Exception e) {
            throw new LorronoExchangeException(e);
        }
    }

    public String getSubject() throws LorronoExchangeException {
        try {
            return (String)_oAppointmentItem.getSubject();
        } catch(Exception e) {
            throw new LorronoExchangeException(e);
        }
    }

    public void setSubject(String subject) throws LorronoExchangeException {
        try {
            // The subject goes to CDO unchanged; null or empty strings are not checked here.
            _oAppointmentItem.setSubject(subject);
        } catch(Exception e) {
            throw new LorronoExchangeException(e);
        }
    }

    public String getText() throws LorronoExchangeException {
        try {
            return (String)_oAppointmentItem.getText();
        } catch(Exception e) {
            throw new LorronoExchangeException(e);
        }
    }

    public void setText(String text) throws LorronoExchangeException {
        try {
            _oAppointmentItem.setText(text);
        } catch(Exception e) {
            throw new LorronoExchangeException(e);
        }
    }

    public String getLocation() throws LorronoExchangeException {
        try {
            return (String)_oAppointmentItem.getLocation();
        } catch(Exception e) {
            throw new LorronoExchangeException(e);
        }
    }

    public void setLocation(String location) throws LorronoExchangeException {
        try {
            _oAppointmentItem.setLocation(location);
        } catch(Exception e) {
            throw new LorronoExchangeException(e);
        }
    }

    /**
     * 0 low, 1 normal, 2 high.
     */
    public int getImportance() throws LorronoExchangeException {
        try {
            // A null result makes intValue throw NullPointerException, which is wrapped like any
            // other failure, so callers never get a default of 0.
            return ((Integer)_oAppointmentItem.getImportance()).intValue();
        } catch(Exception e) {
            throw new LorronoExchangeException(e);
        }
    }

    public void setImportance(int importance) throws LorronoExchangeException {
        try {
            // There is no range check, so a value outside the documented 0 to 2 goes to CDO as
            // given. Any rejection by CDO comes back as LorronoExchangeException.
            _oAppointmentItem.setImportance(new Integer(importance));
        } catch(Exception e) {
            throw new LorronoExchangeException(e);
        }
    }

    public Date getStartTime() throws LorronoExchangeException {
        try {
            // Casting null succeeds, so an unset start time comes back as null rather than as an
            // exception, unlike the int and boolean getters.
            return (Date)_oAppointmentItem.getStartTime();
        } catch(Exception e) {
            throw new LorronoExchangeException(e);
        }
    }

    public void setStartTime(Date startTime) throws LorronoExchangeException {
        try {
            // The Date is passed on unchanged. This wrapper does not check it against the end
            // time; setEndTime is a separate, independent call.
            _oAppointmentItem.setStartTime(startTime);
        } catch(Exception e) {
            throw new LorronoExchangeException(e);
        }
    }

    public Date getEndTime() throws LorronoExchangeException {
        try {
            return (Date)_oAppointmentItem.getEndTime();
        } catch(Exception e) {
            throw new LorronoExchangeException(e);
        }
    }

    public void setEndTime(Date endTime) throws LorronoExchangeException {
        try {
            _oAppointmentItem.setEndTime(endTime);
        } catch(Exception e) {
            throw new LorronoExchangeException(e);
        }
    }

    /**
     * Length in minutes.
     */
    public int getDuration() throws LorronoExchangeException {
        try {
            // There is no setter for duration in this class. Only start and end times can be set,
            // and the duration is read back from CDO.
            return ((Integer)_oAppointmentItem.getDuration()).intValue();
        } catch(Exception e) {
            throw new LorronoExchangeException(e);
        }
    }

    public boolean getAllDayEvent() throws LorronoExchangeException {
        try {
            // A null Boolean from CDO fails in booleanValue and is rethrown as
            // LorronoExchangeException rather than read as false.
            return ((Boolean)_oAppointmentItem.getAllDayEvent()).booleanValue();
        } catch(Exception e) {
            throw new LorronoExchangeException(e);
        }
    }

    public void setAllDayEvent(boolean allDay) throws LorronoExchangeException {
        try {
            _oAppointmentItem.setAllDayEvent(new Boolean(allDay));
        } catch(Exception e) {
            throw new LorronoExchangeException(e);
        }
    }

    /**
     * 0 free, 1 tentative, 2 busy, 3 out of office.
     */
    public void setBusyStatus(int status) throws LorronoExchangeException {
        try {
            // This method does no range check. Values other than the documented 0 to 3 are passed
            // to CDO as is.
            _oAppointmentItem.setBusyStatus(new Integer(status));
        } catch(Exception e) {
            throw new LorronoExchangeException(e);
        }
    }

    /**
     * 1 makes the appointment a meeting.
     */
    public void setMeetingStatus(int status) throws LorronoExchangeException {
        try {
            // Only the value 1 is documented here. Any int is boxed and forwarded without a check.
            _oAppointmentItem.setMeetingStatus(new Integer(status));
        } catch(Exception e) {
            throw new LorronoExchangeException(e);
        }
    }

    public boolean isReminderSet() throws LorronoExchangeException {
        try {
            // The CDO accessor getReminderSet is exposed under the name isReminderSet, and a null
            // result is wrapped as an error.
            return ((Boolean)_oAppointmentItem.getReminderSet()).booleanValue();
        } catch(Exception e) {
            throw new LorronoExchangeException(e);
        }
    }

    public void setReminderSet(boolean reminderSet) throws LorronoExchangeException {
        try {
            _oAppointmentItem.setReminderSet(new Boolean(reminderSet));
        } catch(Exception e) {
            throw new LorronoExchangeException(e);
        }
    }

    public int getReminderMinutesBeforeStart() throws LorronoExchangeException {
        try {
            return ((Integer)_oAppointmentItem.getReminderMinutesBeforeStart()).intValue();
        } catch(Exception e) {
            throw new LorronoExchangeException(e);
        }
    }

    public void setReminderMinutesBeforeStart(int minutes) throws LorronoExchangeException {
        try {
            // The minutes are boxed and forwarded; negative values are not rejected here.
            _oAppointmentItem.setReminderMinutesBeforeStart(new Integer(minutes));
        } catch(Exception e) {
            throw new LorronoExchangeException(e);
        }
    }

    public boolean isRecurring() throws LorronoExchangeException {
        try {
            // The CDO accessor getIsRecurring maps to isRecurring. This read does not create a
            // pattern, unlike getRecurrencePattern.
            return ((Boolean)_oAppointmentItem.getIsRecurring()).booleanValue();
        } catch(Exception e) {
            throw new LorronoExchangeException(e);
        }
    }

    /**
     * As in CDO, getting the pattern makes the appointment recurring.
     */
    public ExchangeRecurrencePattern getRecurrencePattern() throws LorronoExchangeException {
        try {
            Object obj = _oAppointmentItem.getRecurrencePattern();
            if(obj == null) {
                return null;
            }
            // The raw pattern is wrapped in a proxy so that ExchangeRecurrencePattern gets a typed
            // RecurrencePattern.
            return new ExchangeRecurrencePattern(new RecurrencePatternProxy(obj));
        } catch(Exception e) {
            throw new LorronoExchangeException(e);
        }
    }

    public void clearRecurrencePattern() throws LorronoExchangeException {
        try {
            _oAppointmentItem.clearRecurrencePattern();
        } catch(Exception e) {
            throw new LorronoExchangeException(e);
        }
    }

    /**
     * Throws rather than returning null when the appointment has no organizer.
     */
    public ExchangeAddressEntry getOrganizer() throws LorronoExchangeException {
        // The variable is declared outside the try so that the null check below can run after it.
        // As a result, the "no organizer" exception is thrown directly instead of passing through
        // catch(Exception).
        Object obj;
        try {
            obj = _oAppointmentItem.getOrganizer();
        } catch(Exception e) {
            throw new LorronoExchangeException(e);
        }
        if(obj == null) {
            throw new LorronoExchangeException("ExchangeAppointmentItem: no organizer");
        }
        // The proxy and wrapper are built outside the try, so an unchecked exception from either
        // of them propagates without being converted.
        return new ExchangeAddressEntry(new AddressEntryProxy(obj));
    }

    public ExchangeRecipients getRecipients() throws LorronoExchangeException {
        try {
            Object obj = _oAppointmentItem.getRecipients();
            if(obj == null) {
                return null;
            }
            return new ExchangeRecipients(new RecipientsProxy(obj));
        } catch(Exception e) {
            throw new LorronoExchangeException(e);
        }
    }

    public void delete(boolean deletedItems) throws LorronoExchangeException {
        try {
            // The flag is boxed and passed through exactly as in ExchangeMessage.delete.
            _oAppointmentItem.delete(new Boolean(deletedItems));
        } catch(Exception e) {
            throw new LorronoExchangeException(e);
        }
    }

    public void update(boolean makePermanent, boolean refresh)
            throws LorronoExchangeException {
        try {
            // Unlike ExchangeMessage, this class has no no-argument overload, so callers must
            // choose both flags on every save.
            _oAppointmentItem.update(new Boolean(makePermanent), new Boolean(refresh));
        } catch(Exception e) {
            throw new LorronoExchangeException(e);
        }
    }

    /**
     * Sends the meeting request, keeping a copy and showing no dialog.
     */
    public void send() throws LorronoExchangeException {
        try {
            // The argument order is TRUE, FALSE, then null. The null leaves CDO's third send
            // parameter unset, and no flag is exposed to callers.
            _oAppointmentItem.send(Boolean.TRUE, Boolean.FALSE, null);
        } catch(Exception e) {
            throw new LorronoExchangeException(e);
        }
    }
}
