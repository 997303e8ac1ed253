// Stand-in for a message, appointment or meeting item of the Exchange server, and its CDO Message,
// AppointmentItem and MeetingItem faces (one object through all three); see README.
package standin.exchange;

import com.linar.jintegra.AutomationException;
import com.lorrono.messaging.exchange.cdo.AppointmentItem;
import com.lorrono.messaging.exchange.cdo.MeetingItem;

import java.util.Date;
import java.util.Vector;

public class Item extends Props implements AppointmentItem, MeetingItem {
    public static final int SUBJECT = 0x0037001E;
    public static final int BODY = 0x1000001E;
    public static final int MESSAGE_CLASS = 0x001A001E;
    public static final int IMPORTANCE = 0x00170003;
    public static final int FLAGS = 0x0E070003;
    public static final int RECEIVED = 0x0E060040;
    public static final int SENT = 0x00390040;
    public static final int SENDER_NAME = 0x0C1A001E;
    public static final int SENDER_ADDRESS = 0x0C1F001E;
    public static final int ORGANIZER_NAME = 0x0042001E;
    public static final int ORGANIZER_ADDRESS = 0x0065001E;
    public static final int START = 0x00600040;
    public static final int END = 0x00610040;
    public static final int DISPLAY_NAME = 0x3001001E;
    public static final Object LOCATION = named(PS_APPOINTMENT, "0x8208");
    public static final Object BUSY = named(PS_APPOINTMENT, "0x8205");
    public static final Object ALL_DAY = named(PS_APPOINTMENT, "0x8215");
    public static final Object MEETING_STATUS = named(PS_APPOINTMENT, "0x8217");
    public static final Object RECURRING = named(PS_APPOINTMENT, "0x8223");
    public static final Object DURATION = named(PS_APPOINTMENT, "0x8213");
    public static final Object REMINDER_SET = named(PS_COMMON, "0x8503");
    public static final Object REMINDER_MINUTES = named(PS_COMMON, "0x8501");

    final Server server;
    public String id;
    FolderImpl folder;
    boolean saved;
    final Vector recipients = new Vector();
    final Vector attachments = new Vector();
    Recurrence recurrence;
    /** Member names of a personal distribution list (IPM.DistList). */
    final Vector listMembers = new Vector();
    /** For one occurrence of a series: the series and this occurrence's start. */
    Item master;
    Date occurrence;

    Item(Server server, FolderImpl folder, String messageClass) {
        this.server = server;
        this.folder = folder;
        this.id = server.newId("03");
        server.register(id, this);
        put(MESSAGE_CLASS, messageClass);
        put(IMPORTANCE, new Integer(1));
        put(FLAGS, new Integer(1));
        put(0x30070040, new Date());
        if (isAppointment()) {
            Date start = new Date((System.currentTimeMillis() / 1800000L + 1) * 1800000L);
            put(START, start);
            put(END, new Date(start.getTime() + 1800000L));
            put(BUSY, new Integer(2));
            put(MEETING_STATUS, new Integer(0));
            put(ALL_DAY, Boolean.FALSE);
            put(REMINDER_SET, Boolean.FALSE);
            put(REMINDER_MINUTES, new Integer(15));
        }
    }

    // conversions of VARIANT arguments

    static int toInt(Object o) throws AutomationException {
        if (o instanceof Number) return ((Number) o).intValue();
        if (o instanceof Boolean) return ((Boolean) o).booleanValue() ? -1 : 0;
        if (o instanceof String) {
            try {
                return Integer.parseInt(((String) o).trim());
            } catch (NumberFormatException e) {}
        }
        throw Err.invalidArg();
    }

    static boolean toBool(Object o, boolean dflt) {
        if (o == null) return dflt;
        if (o instanceof Boolean) return ((Boolean) o).booleanValue();
        if (o instanceof Number) return ((Number) o).intValue() != 0;
        return "true".equalsIgnoreCase(o.toString());
    }

    static Date toDate(Object o) throws AutomationException {
        if (o instanceof Date) return (Date) o;
        throw Err.invalidArg();
    }

    // server-side view

    public String messageClass() {
        Object c = props.get(key(MESSAGE_CLASS));
        return c == null ? "IPM.Note" : c.toString();
    }

    public int classCode() {
        String c = messageClass();
        if (c.regionMatches(true, 0, "IPM.Appointment", 0, 15)) return 26;
        if (c.regionMatches(true, 0, "IPM.Schedule.Meeting", 0, 20)) return 27;
        return 3;
    }

    public boolean isAppointment() {
        return classCode() == 26;
    }

    public boolean isDistList() {
        return messageClass().regionMatches(true, 0, "IPM.DistList", 0, 12);
    }

    public Date start() {
        return date(key(START));
    }

    public Date end() {
        return date(key(END));
    }

    public long durationMillis() {
        Date s = start();
        Date e = end();
        return s == null || e == null ? 0 : Math.max(0, e.getTime() - s.getTime());
    }

    public Recurrence recurrence() {
        return master != null ? null : recurrence;
    }

    /** Makes the item a series (if it is not one yet) and returns its pattern. */
    public Recurrence makeRecurring() {
        if (recurrence == null) recurrence = new Recurrence(this);
        return recurrence;
    }

    /** The occurrence of this series starting on the day of 'when' (or at 'when', if it has a time), or null. */
    public Item occurrenceAt(Date when) {
        if (recurrence == null || master != null) return null;
        Date from = Recurrence.startOfDay(when);
        boolean dayOnly = from.equals(when);
        Vector v = recurrence.starts(from, Recurrence.endOfDay(when), Integer.MAX_VALUE, true);
        for (int i = 0; i < v.size(); i++) {
            Date s = (Date) v.elementAt(i);
            if (s.before(from) || (!dayOnly && !s.equals(when))) continue;
            Item occ = new Item(server, folder, messageClass());
            occ.copyFrom(this);
            occ.put(START, s);
            occ.put(END, new Date(s.getTime() + durationMillis()));
            occ.master = this;
            occ.occurrence = s;
            return occ;
        }
        return null;
    }

    public Vector recipientList() {
        return recipients;
    }

    public Vector memberList() {
        return listMembers;
    }

    /** The account owning the store this item is in, or null. */
    public Account owner() {
        Item top = master != null ? master : this;
        return top.folder == null ? null : top.folder.owner();
    }

    /** Stores the item in its folder (a new item is not in the folder until then). */
    public void save() throws AutomationException {
        if (master != null) return;
        if (folder == null) throw Err.cdo(Err.INVALID_OBJECT, "MAPI_E_INVALID_OBJECT");
        put(0x30080040, new Date());
        if (!saved) {
            folder.items.add(this);
            saved = true;
        }
    }

    /** Removes the item; to Deleted Items, under a new id, when asked and it is elsewhere. */
    public void remove(boolean toDeletedItems) {
        if (master != null) {
            if (master.recurrence != null && !master.recurrence.deleted.contains(occurrence)) {
                master.recurrence.deleted.add(occurrence);
            }
            return;
        }
        if (folder == null) return;
        folder.items.remove(this);
        FolderImpl bin = folder.store.defaults[4];
        if (toDeletedItems && bin != null && bin != folder && saved) {
            folder = bin;
            bin.items.add(this);
            server.unregister(id);
            id = server.newId("03");
            server.register(id, this);
        } else {
            folder = null;
            saved = false;
            server.unregister(id);
        }
    }

    /** A copy of this item (fields, recipients, attachments, pattern) as a new unsaved item of folder. */
    public Item copyTo(FolderImpl target, String messageClass) {
        Item c = new Item(server, target, messageClass == null ? messageClass() : messageClass);
        c.copyFrom(this);
        if (messageClass != null) c.put(MESSAGE_CLASS, messageClass);
        c.put(0x30070040, new Date());
        for (int i = 0; i < recipients.size(); i++) c.recipients.add(((Rcpt) recipients.elementAt(i)).copyFor(c));
        for (int i = 0; i < attachments.size(); i++) c.attachments.add(((Attach) attachments.elementAt(i)).copyFor(c));
        if (recurrence != null) c.recurrence = recurrence.copyFor(c);
        c.listMembers.addAll(listMembers);
        return c;
    }

    protected Object computed(Object key) {
        if (key.equals(key(0x0E080003))) return new Integer(size());
        if (key.equals(key(0x0FFF0102))) return id;
        if (key.equals(key(0x0E1B000B))) return Boolean.valueOf(!attachments.isEmpty());
        if (key.equals(key(0x0E04001E))) return displayOf(1);
        if (key.equals(key(0x0E03001E))) return displayOf(2);
        if (key.equals(key(0x0E02001E))) return displayOf(3);
        if (key.equals(key(0x0FFB0102)) && folder != null) return folder.store.id;
        if (key.equals(key(0x0E090102)) && folder != null) return folder.id;
        if (isAppointment() || classCode() == 27) {
            if (key.equals(RECURRING)) return Boolean.valueOf(recurrence() != null);
            if (key.equals(DURATION)) return new Integer((int) (durationMillis() / 60000L));
        }
        return null;
    }

    protected Vector computedKeys() {
        Vector v = new Vector();
        v.add(key(0x0E080003));
        v.add(key(0x0FFF0102));
        v.add(key(0x0E1B000B));
        v.add(key(0x0E04001E));
        v.add(key(0x0E03001E));
        v.add(key(0x0E02001E));
        v.add(key(0x0FFB0102));
        v.add(key(0x0E090102));
        v.add(RECURRING);
        v.add(DURATION);
        return v;
    }

    private String displayOf(int type) {
        StringBuffer b = new StringBuffer();
        for (int i = 0; i < recipients.size(); i++) {
            Rcpt r = (Rcpt) recipients.elementAt(i);
            if (r.type != type) continue;
            if (b.length() > 0) b.append("; ");
            b.append(r.displayName());
        }
        return b.toString();
    }

    /** The size of the stored properties, recipients and attachments, in bytes. */
    int size() {
        int n = 0;
        for (java.util.Iterator i = props.values().iterator(); i.hasNext();) {
            Object v = i.next();
            if (v instanceof String) n += ((String) v).length();
            else n += 8;
        }
        for (int i = 0; i < recipients.size(); i++) {
            Rcpt r = (Rcpt) recipients.elementAt(i);
            n += r.displayName().length() + (r.fullAddress() == null ? 0 : r.fullAddress().length()) + 16;
        }
        for (int i = 0; i < attachments.size(); i++) n += ((Attach) attachments.elementAt(i)).size();
        return n;
    }

    // CDO Message

    public Object getClass_() {
        return new Integer(classCode());
    }

    public Object getID() {
        return id;
    }

    public Object getSubject() {
        String s = str(SUBJECT);
        return s == null ? "" : s;
    }

    public void setSubject(Object value) {
        put(SUBJECT, value == null ? null : value.toString());
    }

    public Object getText() {
        String s = str(BODY);
        return s == null ? "" : s;
    }

    public void setText(Object value) {
        put(BODY, value == null ? null : value.toString());
    }

    public Object getImportance() {
        return new Integer(num(key(IMPORTANCE), 1));
    }

    public void setImportance(Object value) throws AutomationException {
        int n = toInt(value);
        if (n < 0 || n > 2) throw Err.invalidArg();
        put(IMPORTANCE, new Integer(n));
    }

    public Object getUnread() {
        return Boolean.valueOf((num(key(FLAGS), 1) & 1) == 0);
    }

    public void setUnread(Object value) {
        int f = num(key(FLAGS), 1);
        put(FLAGS, new Integer(toBool(value, true) ? f & ~1 : f | 1));
    }

    /** The sender's entry; null for a message not sent yet. */
    public Object getSender() {
        String addr = str(SENDER_ADDRESS);
        if (addr == null) return null;
        return server.entryFor(addr, str(SENDER_NAME));
    }

    public Object getTimeReceived() {
        return get(RECEIVED);
    }

    public void setType(Object value) throws AutomationException {
        if (value == null) throw Err.invalidArg();
        put(MESSAGE_CLASS, value.toString());
    }

    public Object getRecipients() {
        return new RcptList(this);
    }

    public Object getAttachments() {
        return new AttachList(this);
    }

    /**
     * The refreshObject argument is ignored here. In CDO 1.21, a true RefreshObject reloads the
     * message's properties from the store. A false makePermanent skips the save entirely.
     */
    public void update(Object makePermanent, Object refreshObject) throws AutomationException {
        if (toBool(makePermanent, true)) save();
    }

    public void delete(Object deletedItems) {
        remove(toBool(deletedItems, false));
    }

    /**
     * The showDialog and parentWindow arguments are ignored, so no dialog is ever shown. In CDO
     * 1.21, a true ShowDialog opens a dialog before the message is sent.
     */
    public void send(Object saveCopy, Object showDialog, Object parentWindow) throws AutomationException {
        server.send(this, toBool(saveCopy, true));
    }

    public Object reply() throws AutomationException {
        return server.reply(this, false);
    }

    public Object replyAll() throws AutomationException {
        return server.reply(this, true);
    }

    // CDO AppointmentItem

    public Object getLocation() {
        String s = str(LOCATION);
        return s == null ? "" : s;
    }

    public void setLocation(Object value) {
        put(LOCATION, value == null ? null : value.toString());
    }

    public Object getStartTime() {
        return start();
    }

    public void setStartTime(Object value) throws AutomationException {
        put(START, toDate(value));
    }

    public Object getEndTime() {
        return end();
    }

    public void setEndTime(Object value) throws AutomationException {
        put(END, toDate(value));
    }

    public Object getDuration() {
        return new Integer((int) (durationMillis() / 60000L));
    }

    public Object getAllDayEvent() {
        return Boolean.valueOf(flag(ALL_DAY));
    }

    public void setAllDayEvent(Object value) {
        put(ALL_DAY, Boolean.valueOf(toBool(value, false)));
    }

    public void setBusyStatus(Object value) throws AutomationException {
        int n = toInt(value);
        if (n < 0 || n > 3) throw Err.invalidArg();
        put(BUSY, new Integer(n));
    }

    public void setMeetingStatus(Object value) throws AutomationException {
        put(MEETING_STATUS, new Integer(toInt(value)));
    }

    public Object getReminderSet() {
        return Boolean.valueOf(flag(REMINDER_SET));
    }

    public void setReminderSet(Object value) {
        put(REMINDER_SET, Boolean.valueOf(toBool(value, false)));
    }

    public Object getReminderMinutesBeforeStart() {
        return new Integer(num(REMINDER_MINUTES, 15));
    }

    public void setReminderMinutesBeforeStart(Object value) throws AutomationException {
        int n = toInt(value);
        if (n < 0) throw Err.invalidArg();
        put(REMINDER_MINUTES, new Integer(n));
    }

    public Object getIsRecurring() {
        return Boolean.valueOf(recurrence() != null);
    }

    public Object getOrganizer() throws AutomationException {
        String addr = str(ORGANIZER_ADDRESS);
        if (addr == null) addr = str(SENDER_ADDRESS);
        if (addr != null) return server.entryFor(addr, str(ORGANIZER_NAME));
        Account a = owner();
        if (a == null) throw Err.notFound();
        return a.entry;
    }

    public Object getRecurrencePattern() throws AutomationException {
        if (master != null || !isAppointment()) throw Err.cdo(Err.NO_SUPPORT, "MAPI_E_NO_SUPPORT");
        return makeRecurring();
    }

    public void clearRecurrencePattern() {
        recurrence = null;
    }
}
