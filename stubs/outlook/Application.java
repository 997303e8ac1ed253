// Stand-in for the J-Integra generated Outlook Application coclass (Outlook on the remote host); see README.
package outlook;

import com.linar.jintegra.AuthInfo;
import com.linar.jintegra.AutomationException;

public class Application {
    private final String[] credentials;

    public Application(String host) throws java.io.IOException {
        // Only checks that the host name resolves and keeps the default credentials, where the
        // J-Integra class starts Outlook on that host over DCOM.
        java.net.InetAddress.getByName(host);
        credentials = AuthInfo.getDefault();
    }

    public _NameSpace getNamespace(String type) throws java.io.IOException, AutomationException {
        if (!"MAPI".equalsIgnoreCase(type)) throw new AutomationException(0x80070057L, "Outlook", "Invalid namespace type: " + type);
        return new NameSpace(credentials);
    }
}
