// Stand-in for an attachment of an item on the Exchange server, and its CDO Attachment face; see README.
package standin.exchange;

import com.linar.jintegra.AutomationException;
import com.lorrono.messaging.exchange.cdo.Attachment;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Vector;

/**
 * Holds one attachment's bytes and properties for an item, reading DATA as a hex string and
 * writing it from bytes or hex.
 */
public class Attach extends Props implements Attachment {
    public static final int NAME = 0x3707001E;
    public static final int DATA = 0x37010102;
    public static final int SIZE = 0x0E200003;

    final Item item;
    byte[] data = new byte[0];
    /** 1 file data, 2 file link, 3 OLE, 4 embedded message. */
    int type = 1;

    Attach(Item item) {
        this.item = item;
    }

    Attach copyFor(Item other) {
        Attach a = new Attach(other);
        a.copyFrom(this);
        a.data = (byte[]) data.clone();
        a.type = type;
        return a;
    }

    int size() {
        return data.length;
    }

    public static String hex(byte[] b) {
        StringBuffer s = new StringBuffer();
        for (int i = 0; i < b.length; i++) {
            s.append(Character.toUpperCase(Character.forDigit((b[i] >> 4) & 15, 16)));
            s.append(Character.toUpperCase(Character.forDigit(b[i] & 15, 16)));
        }
        return s.toString();
    }

    public static byte[] unhex(String s) {
        s = s.replaceAll("\\s", "");
        byte[] b = new byte[s.length() / 2];
        for (int i = 0; i < b.length; i++) b[i] = (byte) Integer.parseInt(s.substring(2 * i, 2 * i + 2), 16);
        return b;
    }

    public void setData(byte[] b) {
        data = b == null ? new byte[0] : b;
    }

    public void put(Object key, Object value) {
        if (key.equals(key(DATA))) {
            data = value instanceof byte[] ? (byte[]) value : value == null ? new byte[0] : unhex(value.toString());
            return;
        }
        super.put(key, value);
    }

    protected Object computed(Object key) {
        // Counts only the data bytes, whereas MAPI's attachment size covers all of the
        // attachment's properties.
        if (key.equals(key(SIZE))) return new Integer(data.length);
        if (key.equals(key(DATA))) return hex(data);
        if (key.equals(key(0x37050003))) return new Integer(type == 2 ? 4 : type == 4 ? 5 : type == 3 ? 6 : 1);
        if (key.equals(key(0x0E210003))) return new Integer(item.attachments.indexOf(this));
        return null;
    }

    protected Vector computedKeys() {
        Vector v = new Vector();
        v.add(key(SIZE));
        v.add(key(DATA));
        v.add(key(0x37050003));
        v.add(key(0x0E210003));
        return v;
    }

    public Object getName() {
        String n = str(NAME);
        return n == null ? "" : n;
    }

    public void setName(Object value) {
        String n = value == null ? null : value.toString();
        put(key(NAME), n);
        put(key(Item.DISPLAY_NAME), n);
        if (n != null && n.lastIndexOf('.') >= 0) put(key(0x3703001E), n.substring(n.lastIndexOf('.')));
    }

    public void setSource(Object value) throws AutomationException {
        // Ignored unless the type is file data, whereas CDO keeps a file link's Source as the path
        // it points to.
        if (type == 1 && value != null && new File(value.toString()).isFile()) readFromFile(value);
    }

    public void readFromFile(Object fileName) throws AutomationException {
        File f = new File(String.valueOf(fileName));
        try {
            FileInputStream in = new FileInputStream(f);
            try {
                byte[] b = new byte[(int) f.length()];
                int off = 0;
                while (off < b.length) {
                    int n = in.read(b, off, b.length - off);
                    if (n < 0) break;
                    off += n;
                }
                data = b;
            } finally {
                in.close();
            }
        } catch (IOException e) {
            throw new AutomationException(0x80030002L, Err.CDO, "[" + Err.CDO + " - [MAPI_E_NOT_FOUND(80030002)]] " + f);
        }
        if (str(NAME) == null) setName(f.getName());
    }

    public void delete() {
        item.attachments.remove(this);
    }
}
