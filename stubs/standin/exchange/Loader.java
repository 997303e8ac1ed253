// Stand-in for the starting contents of the Exchange server: reads them from a properties file; see README.
package standin.exchange;

import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.TreeSet;

/**
 * Keys (n, m: numbers; see stubs/exchange-store.properties):
 * account.n.{alias,password,domain,name,smtp}, account.n.field.0xTAG; list.n.{alias,name,smtp,members};
 * item.n.{mailbox,folder,class,subject,text,importance,unread,from,received,start,end,location,busy,
 * reminder,to,cc,members}, item.n.recur.{type,interval,mask,instance}, item.n.attach.m.{name,data},
 * item.n.field.0xTAG, item.n.named.PROPSET.NAME (text values). Dates: "+Nd HH:mm" / "-Nd HH:mm" from
 * today, or "m+Nd HH:mm" from the first of this month.
 */
class Loader {
    private final Server server;
    private Properties p;

    Loader(Server server) {
        this.server = server;
    }

    void load(String file) throws Exception {
        p = new Properties();
        InputStream in = new FileInputStream(file);
        try {
            p.load(in);
        } finally {
            in.close();
        }
        TreeSet n = numbers("account");
        for (Iterator i = n.iterator(); i.hasNext();) account(((Integer) i.next()).intValue());
        n = numbers("list");
        for (Iterator i = n.iterator(); i.hasNext();) list(((Integer) i.next()).intValue());
        n = numbers("item");
        for (Iterator i = n.iterator(); i.hasNext();) item(((Integer) i.next()).intValue());
    }

    private TreeSet numbers(String prefix) {
        TreeSet s = new TreeSet();
        for (Iterator i = p.keySet().iterator(); i.hasNext();) {
            String k = (String) i.next();
            if (!k.startsWith(prefix + ".")) continue;
            int dot = k.indexOf('.', prefix.length() + 1);
            try {
                s.add(Integer.valueOf(k.substring(prefix.length() + 1, dot < 0 ? k.length() : dot)));
            } catch (NumberFormatException e) {}
        }
        return s;
    }

    private String get(String key) {
        String v = p.getProperty(key);
        return v == null ? null : v.trim();
    }

    private void account(int n) throws Exception {
        String k = "account." + n + ".";
        Account a = server.addAccount(get(k + "alias"), get(k + "password"), get(k + "domain"), get(k + "name"),
                get(k + "smtp"));
        fields(a.entry, k);
    }

    private void list(int n) throws Exception {
        String k = "list." + n + ".";
        Entry e = server.addList(get(k + "alias"), get(k + "name"), get(k + "smtp"));
        StringTokenizer t = new StringTokenizer(get(k + "members") == null ? "" : get(k + "members"), ",;");
        while (t.hasMoreTokens()) e.members.add(server.resolve(t.nextToken().trim()));
    }

    private void item(int n) throws Exception {
        String k = "item." + n + ".";
        Account box = server.account(get(k + "mailbox"));
        if (box == null) throw new IllegalArgumentException(k + "mailbox: no account " + get(k + "mailbox"));
        FolderImpl folder = box.mailbox.defaults[Integer.parseInt(get(k + "folder"))];
        String cls = get(k + "class");
        if (cls == null) cls = folder.isCalendar() ? "IPM.Appointment" : folder.isContacts() ? "IPM.Contact" : "IPM.Note";
        Item it = new Item(server, folder, cls);
        if (get(k + "subject") != null) it.setSubject(get(k + "subject"));
        if (get(k + "text") != null) it.setText(get(k + "text").replaceAll("\\\\n", "\n"));
        if (get(k + "importance") != null) it.put(Item.IMPORTANCE, Integer.valueOf(get(k + "importance")));
        if (get(k + "unread") != null) it.setUnread(Boolean.valueOf(get(k + "unread")));
        if (get(k + "from") != null) {
            Entry from = server.resolve(get(k + "from"));
            it.put(Item.SENDER_NAME, from.name());
            it.put(Item.SENDER_ADDRESS, from.smtp());
            it.put(Item.SENT, date(get(k + "received"), new Date()));
            it.put(Item.RECEIVED, date(get(k + "received"), new Date()));
        }
        if (it.isAppointment()) {
            Account owner = folder.owner();
            if (owner != null) {
                it.put(Item.ORGANIZER_NAME, owner.name);
                it.put(Item.ORGANIZER_ADDRESS, owner.smtp);
            }
            it.put(Item.START, date(get(k + "start"), it.start()));
            it.put(Item.END, date(get(k + "end"), new Date(it.start().getTime() + 3600000L)));
            if (get(k + "location") != null) it.setLocation(get(k + "location"));
            if (get(k + "busy") != null) it.put(Item.BUSY, Integer.valueOf(get(k + "busy")));
            if (get(k + "reminder") != null) {
                it.put(Item.REMINDER_SET, Boolean.TRUE);
                it.put(Item.REMINDER_MINUTES, Integer.valueOf(get(k + "reminder")));
            }
            if (get(k + "recur.type") != null) {
                Recurrence r = it.makeRecurring();
                r.type = Integer.parseInt(get(k + "recur.type"));
                r.interval = num(k + "recur.interval", 1);
                r.mask = num(k + "recur.mask", 0);
                r.instance = num(k + "recur.instance", 0);
                // a series starts on its first occurrence
                java.util.Vector first = r.starts(null, null, 1, false);
                if (!first.isEmpty()) {
                    long shift = ((Date) first.elementAt(0)).getTime() - it.start().getTime();
                    it.put(Item.START, new Date(it.start().getTime() + shift));
                    it.put(Item.END, new Date(it.end().getTime() + shift));
                }
            }
        }
        recipients(it, get(k + "to"), 1);
        recipients(it, get(k + "cc"), 2);
        if (get(k + "members") != null) {
            StringTokenizer t = new StringTokenizer(get(k + "members"), ",;");
            while (t.hasMoreTokens()) it.listMembers.add(t.nextToken().trim());
            if (it.get(Item.DISPLAY_NAME) == null) it.put(Item.DISPLAY_NAME, it.getSubject());
        }
        TreeSet att = numbers(k + "attach");
        for (Iterator i = att.iterator(); i.hasNext();) {
            String a = k + "attach." + i.next() + ".";
            Attach at = new Attach(it);
            at.setName(get(a + "name"));
            at.setData(Attach.unhex(get(a + "data") == null ? "" : get(a + "data")));
            it.attachments.add(at);
        }
        fields(it, k);
        it.save();
    }

    private void recipients(Item it, String list, int type) throws Exception {
        if (list == null) return;
        StringTokenizer t = new StringTokenizer(list, ";");
        while (t.hasMoreTokens()) {
            Rcpt r = new Rcpt(it, t.nextToken().trim(), null, type);
            r.resolveNow();
            it.recipients.add(r);
        }
    }

    /** prefix field.0xTAG = text and prefix named.PROPSET.NAME = text. */
    private void fields(Props target, String prefix) throws Exception {
        for (Iterator i = p.keySet().iterator(); i.hasNext();) {
            String k = (String) i.next();
            if (k.startsWith(prefix + "field.")) {
                int tag = (int) Long.parseLong(k.substring(prefix.length() + 8), 16);
                target.put(tag, get(k));
            } else if (k.startsWith(prefix + "named.")) {
                String rest = k.substring(prefix.length() + 6);
                int dot = rest.indexOf('.');
                target.put(Props.named(rest.substring(0, dot), rest.substring(dot + 1)), get(k));
            }
        }
    }

    private int num(String key, int dflt) {
        return get(key) == null ? dflt : Integer.parseInt(get(key));
    }

    /** "+Nd HH:mm" / "-Nd HH:mm" relative to today, or "m+Nd HH:mm" relative to the first of the current month. */
    static Date date(String v, Date dflt) throws Exception {
        if (v == null) return dflt;
        v = v.trim();
        boolean month = v.startsWith("m");
        if (month) v = v.substring(1);
        int d = v.indexOf('d');
        Calendar c = Calendar.getInstance();
        if (month) c.set(Calendar.DATE, 1);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        c.add(Calendar.DATE, Integer.parseInt(v.substring(v.startsWith("+") ? 1 : 0, d)));
        String time = v.substring(d + 1).trim();
        int colon = time.indexOf(':');
        c.set(Calendar.HOUR_OF_DAY, Integer.parseInt(time.substring(0, colon)));
        c.set(Calendar.MINUTE, Integer.parseInt(time.substring(colon + 1)));
        return c.getTime();
    }
}
