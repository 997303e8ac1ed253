// Stand-in for the small CDO 1.21 collections (InfoStores, AddressLists) and the AddressList object; see README.
package standin.exchange;

import com.linar.jintegra.AutomationException;
import com.lorrono.messaging.exchange.cdo.AddressList;
import com.lorrono.messaging.exchange.cdo.AddressLists;
import com.lorrono.messaging.exchange.cdo.InfoStores;

import java.util.Vector;

public class Coll implements InfoStores, AddressLists {
    private final Vector members;

    Coll(Vector members) {
        this.members = members;
    }

    public Object getCount() {
        return new Integer(members.size());
    }

    /** By 1-based position, or by name. */
    public Object getItem(Object index) throws AutomationException {
        if (index instanceof String) {
            for (int i = 0; i < members.size(); i++) {
                Object m = members.elementAt(i);
                String n = m instanceof Store ? ((Store) m).name : ((List) m).name;
                if (n.equalsIgnoreCase((String) index)) return m;
            }
            throw Err.notFound();
        }
        int n = Item.toInt(index);
        if (n < 1 || n > members.size()) throw Err.notFound();
        return members.elementAt(n - 1);
    }

    /** An address list: the global one over the server's entries, or a personal one. */
    public static class List implements AddressList {
        final String name;
        final Vector entries;

        List(String name, Vector entries) {
            this.name = name;
            this.entries = entries;
        }

        public Object getName() {
            return name;
        }

        public Object getAddressEntries() {
            return new EntryList(entries);
        }
    }
}
