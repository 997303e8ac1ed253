package com.lorrono.pim.exchange;

import com.lorrono.pim.PimContainerType;
import com.lorrono.pim.PimFactory;
import com.lorrono.pim.PimUserInfoParameter;
import com.lorrono.pim.interfaces.PimContainer;
import com.lorrono.pim.interfaces.PimUserInfo;

/**
 * Logs on to the stand-in server with the sample's settings; the host names come from
 * stubs/hosts. Logons in one JVM are spaced ten seconds apart, so a test class logs on once.
 */
public class Logons
{
    /**
     * Sets the credentials and the fixed hosts, and sets the Outlook location only when one is
     * given. Without it Outlook is not logged on, and shared folders fail with code -2.
     */
    public static PimContainer logon(String user, String password, String outlookHost) throws Exception
    {
        PimContainer container = PimFactory.getContainer(PimContainerType.EXCHANGE);
        PimUserInfo info = container.addUserInfo();
        info.set(PimUserInfoParameter.EXCHANGE_USERNAME, user);
        info.set(PimUserInfoParameter.EXCHANGE_PASSWORD, password);
        info.set(PimUserInfoParameter.EXCHANGE_SERVER, "ldap.example");
        info.set(PimUserInfoParameter.EXCHANGE_NT_DOMAIN, "corp");
        info.set(PimUserInfoParameter.EXCHANGE_OCXHOST_LOCATION, "ocxhost.example");
        if (outlookHost != null) {
            info.set(PimUserInfoParameter.EXCHANGE_OUTLOOK_LOCATION, outlookHost);
        }
        container.logon();
        return container;
    }

    /**
     * Logs on without an Outlook location.
     */
    public static PimContainer sampleUser() throws Exception
    {
        return logon("sampleuser", "<password>", null);
    }
}
