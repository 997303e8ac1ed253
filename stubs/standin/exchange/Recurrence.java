// Stand-in for the recurrence data of a calendar series on the Exchange server, and its CDO RecurrencePattern face; see README.
package standin.exchange;

import com.lorrono.messaging.exchange.cdo.RecurrencePattern;

import java.util.Calendar;
import java.util.Date;
import java.util.Vector;

/**
 * Types: 0 daily, 1 weekly, 2 monthly, 3 monthly on the nth day, 5 yearly, 6 yearly on the nth day.
 * Day masks: Sunday 1 .. Saturday 64. Instance 1..4, 5 = last. Values left at 0 follow the series start.
 */
public class Recurrence implements RecurrencePattern {
    private static final int LIMIT_DAYS = 366 * 60;

    final Item item;
    public int type;
    public int interval = 1;
    public int mask;
    public int dayOfMonth;
    public int monthOfYear;
    public int instance;
    int occurrences;
    Date patternEnd;
    /** Start times of occurrences removed from the series. */
    final Vector deleted = new Vector();

    Recurrence(Item item) {
        this.item = item;
    }

    Recurrence copyFor(Item other) {
        Recurrence r = new Recurrence(other);
        r.type = type;
        r.interval = interval;
        r.mask = mask;
        r.dayOfMonth = dayOfMonth;
        r.monthOfYear = monthOfYear;
        r.instance = instance;
        r.occurrences = occurrences;
        r.patternEnd = patternEnd;
        r.deleted.addAll(deleted);
        return r;
    }

    public boolean noEndDate() {
        return occurrences <= 0 && patternEnd == null;
    }

    public void setOccurrenceCount(int n) {
        occurrences = n;
        patternEnd = null;
    }

    public void setEnd(Date d) {
        patternEnd = d;
        occurrences = 0;
    }

    /** The number of occurrences: as set, or counted up to the end date; 0 with no end. */
    public int occurrenceCount() {
        if (occurrences > 0) return occurrences;
        if (patternEnd == null) return 0;
        return starts(null, endOfDay(patternEnd), Integer.MAX_VALUE, false).size();
    }

    /** The date of the last occurrence: as set, or that of the last counted one; null with no end. */
    public Date endDate() {
        if (patternEnd != null) return patternEnd;
        if (occurrences <= 0) return null;
        Vector v = starts(null, null, occurrences, false);
        return v.isEmpty() ? null : startOfDay((Date) v.lastElement());
    }

    /**
     * Start times of the occurrences, from the series start, that begin at or before 'to' (when
     * given), and end at or after 'from' (when given); at most max of them are counted.
     */
    public Vector starts(Date from, Date to, int max, boolean skipDeleted) {
        Vector result = new Vector();
        Date first = item.start();
        if (first == null) return result;
        long dur = item.durationMillis();
        Calendar s = Calendar.getInstance();
        s.setTime(first);
        Calendar day = (Calendar) s.clone();
        Date end = patternEnd == null ? null : endOfDay(patternEnd);
        int limit = occurrences > 0 ? occurrences : Integer.MAX_VALUE;
        int count = 0;
        for (int i = 0; i < LIMIT_DAYS && count < limit && result.size() < max; i++) {
            if (i > 0) day.add(Calendar.DATE, 1);
            if (!occursOn(s, day)) continue;
            Date start = day.getTime();
            if (end != null && start.after(end)) break;
            if (to != null && start.after(to)) break;
            count++;
            if (skipDeleted && deleted.contains(start)) continue;
            if (from != null && start.getTime() + dur < from.getTime()) continue;
            result.add(start);
        }
        return result;
    }

    private boolean occursOn(Calendar s, Calendar d) {
        int iv = interval < 1 ? 1 : interval;
        int months = (d.get(Calendar.YEAR) - s.get(Calendar.YEAR)) * 12 + d.get(Calendar.MONTH) - s.get(Calendar.MONTH);
        int m = mask != 0 ? mask : 1 << (s.get(Calendar.DAY_OF_WEEK) - 1);
        int dom = dayOfMonth > 0 ? dayOfMonth : s.get(Calendar.DATE);
        int moy = monthOfYear > 0 ? monthOfYear : s.get(Calendar.MONTH) + 1;
        int years = iv >= 12 && iv % 12 == 0 ? iv / 12 : iv;
        switch (type) {
        case 0:
            return daysBetween(s, d) % iv == 0;
        case 1: {
            long weeks = (daysBetween(s, d) + s.get(Calendar.DAY_OF_WEEK) - 1) / 7;
            return weeks % iv == 0 && (m & (1 << (d.get(Calendar.DAY_OF_WEEK) - 1))) != 0;
        }
        case 2:
            return months % iv == 0 && d.get(Calendar.DATE) == Math.min(dom, d.getActualMaximum(Calendar.DATE));
        case 3:
            return months % iv == 0 && isNth(d, m);
        case 5:
            return (d.get(Calendar.YEAR) - s.get(Calendar.YEAR)) % years == 0 && d.get(Calendar.MONTH) + 1 == moy
                    && d.get(Calendar.DATE) == Math.min(dom, d.getActualMaximum(Calendar.DATE));
        case 6:
            return (d.get(Calendar.YEAR) - s.get(Calendar.YEAR)) % years == 0 && d.get(Calendar.MONTH) + 1 == moy
                    && isNth(d, m);
        default:
            return false;
        }
    }

    /** Whether d is the instance-th day of its month that matches the mask (5 = the last). */
    private boolean isNth(Calendar d, int m) {
        if ((m & (1 << (d.get(Calendar.DAY_OF_WEEK) - 1))) == 0) return false;
        Calendar c = (Calendar) d.clone();
        int n = 0;
        int want = instance < 1 ? 1 : instance;
        if (want >= 5) {
            for (c.add(Calendar.DATE, 1); c.get(Calendar.MONTH) == d.get(Calendar.MONTH); c.add(Calendar.DATE, 1)) {
                if ((m & (1 << (c.get(Calendar.DAY_OF_WEEK) - 1))) != 0) return false;
            }
            return true;
        }
        for (c.set(Calendar.DATE, 1); c.get(Calendar.DATE) <= d.get(Calendar.DATE)
                && c.get(Calendar.MONTH) == d.get(Calendar.MONTH); c.add(Calendar.DATE, 1)) {
            if ((m & (1 << (c.get(Calendar.DAY_OF_WEEK) - 1))) != 0) n++;
            if (c.get(Calendar.DATE) == d.get(Calendar.DATE)) break;
        }
        return n == want;
    }

    private static long daysBetween(Calendar a, Calendar b) {
        Calendar x = (Calendar) a.clone();
        Calendar y = (Calendar) b.clone();
        zero(x);
        zero(y);
        long ms = y.getTimeInMillis() - x.getTimeInMillis()
                + (y.get(Calendar.DST_OFFSET) - x.get(Calendar.DST_OFFSET));
        return Math.round(ms / 86400000.0);
    }

    private static void zero(Calendar c) {
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
    }

    static Date startOfDay(Date d) {
        Calendar c = Calendar.getInstance();
        c.setTime(d);
        zero(c);
        return c.getTime();
    }

    static Date endOfDay(Date d) {
        Calendar c = Calendar.getInstance();
        c.setTime(startOfDay(d));
        c.add(Calendar.DATE, 1);
        return new Date(c.getTimeInMillis() - 1);
    }

    // CDO face

    public Object getRecurrenceType() {
        return new Integer(type);
    }

    public void setRecurrenceType(Object value) throws com.linar.jintegra.AutomationException {
        int t = Item.toInt(value);
        if (t < 0 || t > 6 || t == 4) throw Err.invalidArg();
        type = t;
    }

    public Object getInterval() {
        return new Integer(interval);
    }

    public void setInterval(Object value) throws com.linar.jintegra.AutomationException {
        int n = Item.toInt(value);
        if (n < 1) throw Err.invalidArg();
        interval = n;
    }

    public Object getDayOfWeekMask() {
        return new Integer(mask != 0 || item.start() == null ? mask : 1 << (cal(item.start()).get(Calendar.DAY_OF_WEEK) - 1));
    }

    public void setDayOfWeekMask(Object value) throws com.linar.jintegra.AutomationException {
        int n = Item.toInt(value);
        if (n < 0 || n > 127) throw Err.invalidArg();
        mask = n;
    }

    public Object getDayOfMonth() {
        return new Integer(dayOfMonth != 0 || item.start() == null ? dayOfMonth : cal(item.start()).get(Calendar.DATE));
    }

    public void setDayOfMonth(Object value) throws com.linar.jintegra.AutomationException {
        int n = Item.toInt(value);
        if (n < 0 || n > 31) throw Err.invalidArg();
        dayOfMonth = n;
    }

    public Object getMonthOfYear() {
        return new Integer(monthOfYear != 0 || item.start() == null ? monthOfYear : cal(item.start()).get(Calendar.MONTH) + 1);
    }

    public void setMonthOfYear(Object value) throws com.linar.jintegra.AutomationException {
        int n = Item.toInt(value);
        if (n < 0 || n > 12) throw Err.invalidArg();
        monthOfYear = n;
    }

    public Object getInstance() {
        return new Integer(instance);
    }

    public void setInstance(Object value) throws com.linar.jintegra.AutomationException {
        int n = Item.toInt(value);
        if (n < 1 || n > 5) throw Err.invalidArg();
        instance = n;
    }

    public Object getOccurrences() {
        return new Integer(occurrenceCount());
    }

    public void setOccurrences(Object value) throws com.linar.jintegra.AutomationException {
        int n = Item.toInt(value);
        if (n < 1) throw Err.invalidArg();
        setOccurrenceCount(n);
    }

    public Object getPatternEndDate() {
        return endDate();
    }

    public void setPatternEndDate(Object value) throws com.linar.jintegra.AutomationException {
        if (!(value instanceof Date)) throw Err.invalidArg();
        setEnd((Date) value);
    }

    public Object getNoEndDate() {
        return Boolean.valueOf(noEndDate());
    }

    public Object getStartTime() {
        return item.start();
    }

    public Object getEndTime() {
        return item.end();
    }

    public Object getDuration() {
        return new Integer((int) (item.durationMillis() / 60000L));
    }

    static Calendar cal(Date d) {
        Calendar c = Calendar.getInstance();
        c.setTime(d);
        return c;
    }
}
