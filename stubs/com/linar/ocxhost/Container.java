// Stand-in for the J-Integra ocxhost Container (a COM host on the remote Windows machine); see README.
package com.linar.ocxhost;

import com.linar.jintegra.AuthInfo;
import com.linar.jintegra.AutomationException;
import com.linar.jintegra.Log;

public class Container {
    private final String location;
    private final String[] credentials;

    public Container(String location) throws java.io.IOException {
        java.net.InetAddress.getByName(location);
        this.location = location;
        this.credentials = AuthInfo.getDefault();
        Log.trace("Container(" + location + ")");
    }

    /** Creates a new object of the prog id on the host. Only the CDO session is registered. */
    public Object create(String progId) throws java.io.IOException {
        Log.trace("Container.create(" + progId + ") on " + location);
        if (!"MAPI.Session.1".equalsIgnoreCase(progId) && !"MAPI.Session".equalsIgnoreCase(progId)) {
            throw new AutomationException(0x800401F3L, "Container.create", "Invalid class string: " + progId);
        }
        return standin.exchange.Server.get().createSession(credentials);
    }
}
