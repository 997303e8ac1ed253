// Stand-in for the Outlook RecurrencePattern object over a series of the Exchange server; see README.
package outlook;

import com.linar.jintegra.AutomationException;
import standin.exchange.Item;
import standin.exchange.Recurrence;

import java.util.Date;

/**
 * Passes Outlook recurrence calls to a server series and its master item, boxing each value it
 * sets; getOccurrence with a null date throws the missing-instance error.
 */
class OlRecurrence implements RecurrencePattern {
    private final Item item;
    private final Recurrence r;

    OlRecurrence(Item item, Recurrence r) {
        this.item = item;
        this.r = r;
    }

    public Date getPatternEndDate() {
        return r.endDate();
    }

    public void setPatternEndDate(Date date) throws AutomationException {
        r.setPatternEndDate(date);
    }

    public Date getEndTime() {
        return item.end();
    }

    /** The occurrence on that day (or at that time); throws when the series has none there. */
    public AppointmentItem getOccurrence(Date startDate) throws AutomationException {
        Item occ = startDate == null ? null : item.occurrenceAt(startDate);
        if (occ == null) throw new AutomationException(0x8004010FL, "Outlook", "You changed one of the recurrences of this item, and this instance no longer exists.");
        return new AppointmentItem(occ);
    }

    public int getRecurrenceType() {
        return r.type;
    }

    public void setRecurrenceType(int type) throws AutomationException {
        r.setRecurrenceType(new Integer(type));
    }

    public void setInstance(int instance) throws AutomationException {
        r.setInstance(new Integer(instance));
    }

    public int getDayOfWeekMask() {
        return ((Integer) r.getDayOfWeekMask()).intValue();
    }

    public void setDayOfWeekMask(int mask) throws AutomationException {
        r.setDayOfWeekMask(new Integer(mask));
    }

    public int getInterval() {
        return r.interval;
    }

    public void setInterval(int interval) throws AutomationException {
        r.setInterval(new Integer(interval));
    }

    public int getOccurrences() {
        return r.occurrenceCount();
    }

    public void setOccurrences(int occurrences) throws AutomationException {
        r.setOccurrences(new Integer(occurrences));
    }

    public int getDayOfMonth() {
        return ((Integer) r.getDayOfMonth()).intValue();
    }

    public void setDayOfMonth(int day) throws AutomationException {
        r.setDayOfMonth(new Integer(day));
    }

    public void setMonthOfYear(int month) throws AutomationException {
        r.setMonthOfYear(new Integer(month));
    }
}
