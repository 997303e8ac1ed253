// Stand-in for the J-Integra generated Outlook AppointmentItem coclass, over an item of the Exchange server; see README.
package outlook;

import com.linar.jintegra.AutomationException;
import standin.exchange.Item;

import java.util.Date;

public class AppointmentItem implements _AppointmentItem {
    private final Item item;

    AppointmentItem(Item item) {
        this.item = item;
    }

    private static boolean b(Object o) {
        return ((Boolean) o).booleanValue();
    }

    private static int i(Object o) {
        return ((Integer) o).intValue();
    }

    public boolean isReminderSet() {
        return b(item.getReminderSet());
    }

    public void setReminderSet(boolean reminderSet) {
        item.setReminderSet(Boolean.valueOf(reminderSet));
    }

    public int getReminderMinutesBeforeStart() {
        return i(item.getReminderMinutesBeforeStart());
    }

    public void setReminderMinutesBeforeStart(int minutes) throws AutomationException {
        item.setReminderMinutesBeforeStart(new Integer(minutes));
    }

    /** Never null: a plain appointment gets a new pattern and becomes recurring. */
    public RecurrencePattern getRecurrencePattern() {
        return new OlRecurrence(item, item.makeRecurring());
    }

    public boolean isRecurring() {
        return b(item.getIsRecurring());
    }

    public String getSubject() {
        return (String) item.getSubject();
    }

    public void setSubject(String subject) {
        item.setSubject(subject);
    }

    public String getEntryID() {
        return item.id;
    }

    public int getImportance() {
        return i(item.getImportance());
    }

    public int getDuration() {
        return i(item.getDuration());
    }

    public String getLocation() {
        return (String) item.getLocation();
    }

    public void setLocation(String location) {
        item.setLocation(location);
    }

    public String getBody() {
        return (String) item.getText();
    }

    public void setBody(String body) {
        item.setText(body);
    }

    public Date getStart() {
        return item.start();
    }

    /** As in Outlook, moving the start keeps the duration. */
    public void setStart(Date start) throws AutomationException {
        long d = item.durationMillis();
        item.setStartTime(start);
        item.setEndTime(new Date(start.getTime() + d));
    }

    public Date getEnd() {
        return item.end();
    }

    public void setEnd(Date end) throws AutomationException {
        item.setEndTime(end);
    }

    public boolean isAllDayEvent() {
        return b(item.getAllDayEvent());
    }

    public void setAllDayEvent(boolean allDay) {
        item.setAllDayEvent(Boolean.valueOf(allDay));
    }

    public void setMeetingStatus(int status) throws AutomationException {
        item.setMeetingStatus(new Integer(status));
    }

    public Recipients getRecipients() {
        return new OlRecipients(item);
    }

    /** Moves the item to Deleted Items; for an occurrence, removes it from its series. */
    public void delete() {
        item.remove(true);
    }

    public void save() throws AutomationException {
        item.save();
    }

    public void send() throws AutomationException {
        item.send(Boolean.TRUE, null, null);
    }
}
