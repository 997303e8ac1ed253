/*
 * Checks the error codes of failing logons and of calls made on a container that was never logged
 * on. Each case builds its own container through PimFactory, and assertLogonCode counts a logon
 * that returns normally as a test failure. Inside the single test, the calls made before logon
 * come first, and the wrong-password and unknown-host attempts follow.
 */
package com.lorrono.pim.exchange;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.lorrono.pim.PimContainerType;
import com.lorrono.pim.PimFactory;
import com.lorrono.pim.PimFolderType;
import com.lorrono.pim.PimUserInfoParameter;
import com.lorrono.pim.exceptions.PimException;
import com.lorrono.pim.interfaces.PimContainer;
import com.lorrono.pim.interfaces.PimUserInfo;

import org.junit.Test;

/**
 * Refused logons. A JVM reuses the container of the previous good logon (even for a wrong
 * password), so this class never logs on successfully: its JVM sees only failing logons.
 */
public class ExchangePimContainerLogonErrorsTest
{
    /**
     * Passes only when logon throws a PimException with exactly this code; any other exception
     * propagates and fails the test.
     */
    private static void assertLogonCode(long code, PimContainer container)
    {
        try {
            container.logon();
            fail("logon should fail with " + code);
        } catch (PimException e) {
            assertEquals(code, e.getCode());
        }
    }

    @Test
    public void refusedLogonsAndCallsBeforeLogon() throws Exception
    {
        PimContainer container = PimFactory.getContainer(PimContainerType.EXCHANGE);
        // A container with no user info added is refused with code 2.
        assertLogonCode(2, container);
        try {
            // logoff, getFolder and getRootFolder all raise code 9 while no session exists.
            container.logoff();
            fail("logoff before logon");
        } catch (PimException e) {
            assertEquals(9, e.getCode());
        }
        try {
            container.getFolder(PimFolderType.INBOX);
            fail("getFolder before logon");
        } catch (PimException e) {
            assertEquals(9, e.getCode());
        }
        try {
            ((ExchangePimContainer) container).getRootFolder();
            fail("getRootFolder before logon");
        } catch (PimException e) {
            assertEquals(9, e.getCode());
        }

        try {
            Logons.logon("sampleuser", "wrong-password", null);
            fail("wrong password");
        } catch (PimException e) {
            assertEquals(1, e.getCode());
        }

        // The user info is complete except for a host under the reserved .invalid domain, which
        // never resolves, so code 6 tests that single failure.
        PimContainer unknownHost = PimFactory.getContainer(PimContainerType.EXCHANGE);
        PimUserInfo info = unknownHost.addUserInfo();
        info.set(PimUserInfoParameter.EXCHANGE_USERNAME, "sampleuser");
        info.set(PimUserInfoParameter.EXCHANGE_PASSWORD, "<password>");
        info.set(PimUserInfoParameter.EXCHANGE_NT_DOMAIN, "corp");
        info.set(PimUserInfoParameter.EXCHANGE_SERVER, "ldap.example");
        info.set(PimUserInfoParameter.EXCHANGE_OCXHOST_LOCATION, "no-such-host.invalid");
        assertLogonCode(6, unknownHost);
    }
}
