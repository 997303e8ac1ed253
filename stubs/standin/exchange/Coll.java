// Stand-in for the CDO 1.21 collections on the remote host (InfoStores, AddressLists; the others extend it) and the AddressList object; see README.
package standin.exchange;

import com.linar.jintegra.AutomationException;
import com.lorrono.messaging.exchange.cdo.AddressList;
import com.lorrono.messaging.exchange.cdo.AddressLists;
import com.lorrono.messaging.exchange.cdo.InfoStores;

import java.util.Vector;

public class Coll implements InfoStores, AddressLists {
    final Vector members;

    Coll(Vector members) {
        this.members = members;
    }

    /** The members shown, in order; a filtered collection overrides this. */
    Vector view() {
        return members;
    }

    public Object getCount() {
        return new Integer(view().size());
    }

    /** By 1-based position. */
    public Object getItem(Object index) throws AutomationException {
        Vector v = view();
        int n = Item.toInt(index);
        if (n < 1 || n > v.size()) throw Err.notFound();
        return v.elementAt(n - 1);
    }

    /** An address list: the global one over the server's entries, or a personal one. */
    public static class List implements AddressList {
        final Vector entries;

        List(Vector entries) {
            this.entries = entries;
        }

        public Object getAddressEntries() {
            return new EntryList(entries);
        }
    }
}
