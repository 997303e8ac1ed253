// Stand-in for the Exchange server on the remote Windows host (one per JVM, in memory); see README.
package standin.exchange;

import com.linar.jintegra.AutomationException;
import com.linar.jintegra.Log;

import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Vector;

public class Server {
    public static final String STORE_PROPERTY = "exchange.store";
    public static final String DEFAULT_STORE = "stubs/exchange-store.properties";

    private static Server instance;

    final Vector accounts = new Vector();
    /** The global address list: accounts and distribution lists, sorted by display name. */
    final Vector gal = new Vector();
    final Store publicStore;
    private final Map objects = new HashMap();
    private final Map oneOffs = new HashMap();
    private long nextId = 1;

    public static synchronized Server get() {
        if (instance == null) {
            instance = new Server();
            String file = System.getProperty(STORE_PROPERTY, DEFAULT_STORE);
            try {
                new Loader(instance).load(file);
            } catch (Exception e) {
                System.err.println("exchange stand-in: cannot load " + file + ": " + e);
            }
        }
        return instance;
    }

    private Server() {
        publicStore = new Store(this, null);
    }

    synchronized String newId(String kind) {
        String n = Long.toHexString(nextId++).toUpperCase();
        while (n.length() < 8) n = "0" + n;
        return "00000000" + "1A447390AA6611CD9BC800AA002FC45A" + kind + "00" + n;
    }

    synchronized void register(String id, Object o) {
        objects.put(id.toUpperCase(), o);
    }

    synchronized void unregister(String id) {
        objects.remove(id.toUpperCase());
    }

    /** The store, folder, item or address entry with this id, or null. */
    public synchronized Object lookup(String id) {
        return id == null ? null : objects.get(id.toUpperCase());
    }

    /** A new item of the folder, stored when saved. */
    public Item newItem(FolderImpl folder, String messageClass) {
        return new Item(this, folder, messageClass);
    }

    // accounts and the address book

    Account addAccount(String alias, String password, String domain, String name, String smtp) {
        Account a = new Account(alias, password, domain, name, smtp);
        a.entry = new Entry(this, Entry.USER, a, alias, name, smtp);
        a.mailbox = new Store(this, a);
        accounts.add(a);
        addToGal(a.entry);
        return a;
    }

    Entry addList(String alias, String name, String smtp) {
        Entry e = new Entry(this, Entry.LIST, null, alias, name, smtp);
        addToGal(e);
        return e;
    }

    private void addToGal(Entry e) {
        synchronized (gal) {
            gal.add(e);
            Collections.sort(gal, new Comparator() {
                public int compare(Object a, Object b) {
                    return String.valueOf(((Entry) a).name()).compareToIgnoreCase(String.valueOf(((Entry) b).name()));
                }
            });
        }
    }

    /** The account with this alias, display name or SMTP address, or null. */
    public Account account(String who) {
        if (who == null) return null;
        String w = who.trim();
        if (w.regionMatches(true, 0, "SMTP:", 0, 5)) w = w.substring(5);
        for (int i = 0; i < accounts.size(); i++) {
            Account a = (Account) accounts.elementAt(i);
            if (a.alias.equalsIgnoreCase(w) || a.name.equalsIgnoreCase(w) || (a.smtp != null && a.smtp.equalsIgnoreCase(w))) {
                return a;
            }
        }
        return null;
    }

    /** The account these credentials (domain, user, password) log on as, or null. */
    public Account authenticate(String[] credentials) {
        if (credentials == null) return null;
        for (int i = 0; i < accounts.size(); i++) {
            Account a = (Account) accounts.elementAt(i);
            if (a.accepts(credentials[0], credentials[1], credentials[2])) return a;
        }
        return null;
    }

    public Object createSession(String[] credentials) throws AutomationException {
        Account a = authenticate(credentials);
        if (a == null) {
            Log.trace("MAPI.Session.1 refused for " + (credentials == null ? "no credentials" : credentials[0] + "\\" + credentials[1]));
            throw new AutomationException(5L, "MAPI.Session.1", "Access is denied.");
        }
        return new CdoSession(this, a);
    }

    /**
     * Resolves a name, alias or address ("SMTP:" optional) against the global address list. An
     * unknown SMTP address gives a one-off entry; an unknown name MAPI_E_NOT_FOUND.
     */
    public Entry resolve(String key) throws AutomationException {
        String k = key.trim();
        boolean smtp = k.regionMatches(true, 0, "SMTP:", 0, 5);
        if (smtp) k = k.substring(5);
        Vector list = new Vector(gal);
        for (int i = 0; i < list.size(); i++) {
            Entry e = (Entry) list.elementAt(i);
            if (k.equalsIgnoreCase(e.smtp()) || (!smtp && (k.equalsIgnoreCase(e.alias()) || k.equalsIgnoreCase(e.name())))) {
                return e;
            }
        }
        if (smtp || k.indexOf('@') > 0) return oneOff(k, k);
        Entry found = null;
        for (int i = 0; i < list.size(); i++) {
            Entry e = (Entry) list.elementAt(i);
            if (startsWith(e.name(), k) || startsWith(e.alias(), k)) {
                if (found != null) throw Err.cdo(Err.AMBIGUOUS, "MAPI_E_AMBIGUOUS_RECIP");
                found = e;
            }
        }
        if (found == null) throw Err.notFound();
        return found;
    }

    /** The entry for an address, or a one-off entry when no account or list has it. */
    public Entry entryFor(String address, String name) {
        String a = Rcpt.stripType(address);
        for (int i = 0; i < gal.size(); i++) {
            Entry e = (Entry) gal.elementAt(i);
            if (a.equalsIgnoreCase(e.smtp())) return e;
        }
        return oneOff(name == null ? a : name, a);
    }

    /** As in MAPI, a one-off entry id follows from the name and address: the same pair gives the same entry. */
    private synchronized Entry oneOff(String name, String smtp) {
        String key = name + "\n" + smtp.toLowerCase();
        Entry e = (Entry) oneOffs.get(key);
        if (e == null) oneOffs.put(key, e = new Entry(this, Entry.ONE_OFF, null, null, name, smtp));
        return e;
    }

    static boolean startsWith(String s, String prefix) {
        return s != null && s.regionMatches(true, 0, prefix, 0, prefix.length());
    }

    /** Restriction test: strings match case-insensitively by prefix, other values by equality. */
    static boolean matches(Props target, Object key, Object want) {
        if (key.equals(Props.key(0x360C001E)) && want != null) {
            String w = want.toString();
            int[] tags = { Item.DISPLAY_NAME, 0x3A00001E, 0x3A06001E, 0x3A11001E, 0x39FE001E };
            for (int i = 0; i < tags.length; i++) {
                if (startsWith(target.str(tags[i]), w)) return true;
            }
            return false;
        }
        Object have = target.get(key);
        if (have == null || want == null) return have == want;
        if (want instanceof String) return startsWith(have.toString(), (String) want);
        if (want instanceof Number && have instanceof Number) return ((Number) want).longValue() == ((Number) have).longValue();
        return want.equals(have);
    }

    // calendar

    /** One digit a slot of 'minutes' from start to end: 0 free, 1 tentative, 2 busy, 3 out of office. */
    public String freeBusy(Account account, Date start, Date end, int minutes) {
        long slot = minutes * 60000L;
        long from = start.getTime();
        int n = (int) ((end.getTime() - from + slot - 1) / slot);
        char[] c = new char[n];
        java.util.Arrays.fill(c, '0');
        Vector items = account.mailbox.defaults[0].items();
        for (int i = 0; i < items.size(); i++) {
            Item it = (Item) items.elementAt(i);
            int status = it.num(Item.BUSY, 2);
            if (!it.isAppointment() || status <= 0 || it.start() == null) continue;
            long dur = it.durationMillis();
            Vector starts = new Vector();
            if (it.recurrence() != null) starts = it.recurrence().starts(start, end, Integer.MAX_VALUE, true);
            else if (!it.start().after(end) && it.start().getTime() + dur >= from) starts.add(it.start());
            for (int j = 0; j < starts.size(); j++) {
                long os = ((Date) starts.elementAt(j)).getTime();
                long oe = os + dur;
                int first = (int) Math.max(0, (os - from) / slot);
                for (int k = first; k < n && from + k * slot < oe; k++) {
                    if (from + (k + 1) * slot > os && c[k] < (char) ('0' + status)) c[k] = (char) ('0' + status);
                }
            }
        }
        return new String(c);
    }

    // transport

    /** The accounts an entry delivers to: itself, or the members of a list. */
    private void expand(Entry e, LinkedHashSet into, int depth) {
        if (e == null || depth > 10) return;
        if (e.account != null) into.add(e.account);
        else if (e.kind == Entry.LIST) {
            for (int i = 0; i < e.members.size(); i++) expand((Entry) e.members.elementAt(i), into, depth + 1);
        } else {
            // An address that no account here has adds no target, so mail to it goes nowhere and
            // raises no error, unlike a real Exchange server, which routes it onward or reports it
            // undeliverable.
            Account a = account(e.smtp());
            if (a != null) into.add(a);
        }
    }

    /**
     * Delivers a copy to each recipient's Inbox (an appointment goes as a meeting request and
     * stays in the calendar) and files one in the sender's Sent Items.
     */
    void send(Item item, boolean saveCopy) throws AutomationException {
        Account sender = item.owner();
        if (sender == null) throw Err.cdo(Err.NO_ACCESS, "MAPI_E_NO_ACCESS");
        if (item.recipients.isEmpty()) throw Err.cdo(0x80040607L, "MAPI_E_NO_RECIPIENTS");
        LinkedHashSet targets = new LinkedHashSet();
        for (int i = 0; i < item.recipients.size(); i++) {
            Rcpt r = (Rcpt) item.recipients.elementAt(i);
            if (r.entry == null) r.resolveNow();
            expand(r.entry, targets, 0);
        }
        Date now = new Date();
        boolean meeting = item.isAppointment();
        String cls = meeting ? "IPM.Schedule.Meeting.Request" : null;
        item.put(Item.SENDER_NAME, sender.name);
        item.put(Item.SENDER_ADDRESS, sender.smtp);
        item.put(Item.SENT, now);
        if (meeting) {
            if (item.num(Item.MEETING_STATUS, 0) == 0) item.put(Item.MEETING_STATUS, new Integer(1));
            if (item.get(Item.ORGANIZER_ADDRESS) == null) {
                item.put(Item.ORGANIZER_NAME, sender.name);
                item.put(Item.ORGANIZER_ADDRESS, sender.smtp);
            }
            item.save();
        }
        // Delivery here is immediate and in memory, so every copy exists when send returns; a real
        // Exchange server hands the message to its transport and delivers it some time after
        // submission.
        for (java.util.Iterator i = targets.iterator(); i.hasNext();) {
            Account to = (Account) i.next();
            Item copy = item.copyTo(to.mailbox.defaults[1], cls);
            copy.put(Item.RECEIVED, now);
            copy.setUnread(Boolean.TRUE);
            copy.save();
            Log.trace("delivered " + copy.id + " to " + to.alias);
        }
        if (meeting) {
            if (saveCopy) {
                Item copy = item.copyTo(sender.mailbox.defaults[3], cls);
                copy.setUnread(Boolean.FALSE);
                copy.save();
            }
        } else {
            item.remove(false);
            if (saveCopy) {
                Item copy = item.copyTo(sender.mailbox.defaults[3], null);
                copy.setUnread(Boolean.FALSE);
                copy.save();
            }
        }
    }

    /** A new message in the owner's Outbox answering the sender (and, for all, the other recipients). */
    Item reply(Item item, boolean all) throws AutomationException {
        Account me = item.owner();
        if (me == null) throw Err.cdo(Err.NO_ACCESS, "MAPI_E_NO_ACCESS");
        Item r = new Item(this, me.mailbox.defaults[2], "IPM.Note");
        r.setSubject("RE: " + item.getSubject());
        r.setText(quote(item));
        String from = item.str(Item.SENDER_ADDRESS);
        if (from != null) {
            Rcpt to = new Rcpt(r, null, "SMTP:" + Rcpt.stripType(from), 1);
            to.entry = entryFor(from, item.str(Item.SENDER_NAME));
            r.recipients.add(to);
        }
        if (all) {
            for (int i = 0; i < item.recipients.size(); i++) {
                Rcpt o = (Rcpt) item.recipients.elementAt(i);
                if (o.type == 3 || (o.entry != null && o.entry == me.entry)) continue;
                if (o.entry != null && from != null && Rcpt.stripType(from).equalsIgnoreCase(o.entry.smtp())) continue;
                Rcpt c = o.copyFor(r);
                if (c.type == 1 && from != null) c.type = 2;
                r.recipients.add(c);
            }
        }
        return r;
    }

    private static String quote(Item item) {
        StringBuffer b = new StringBuffer("\r\n\r\n-----Original Message-----\r\n");
        if (item.str(Item.SENDER_NAME) != null) b.append("From: ").append(item.str(Item.SENDER_NAME)).append("\r\n");
        if (item.get(Item.SENT) != null) b.append("Sent: ").append(item.get(Item.SENT)).append("\r\n");
        b.append("Subject: ").append(item.getSubject()).append("\r\n\r\n").append(item.getText());
        return b.toString();
    }
}
