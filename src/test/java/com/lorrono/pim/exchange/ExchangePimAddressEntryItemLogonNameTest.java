/*
 * Starts an in-memory LDAP server on a free loopback port, holding one user entry with an alias
 * and an account name, and logs a container on with directory settings that point at it. The first
 * test checks that getLogonName returns the account name and that every directory connection it
 * opens is closed again. The second changes one setting at a time (no base DN, a closed port, an
 * alias that no longer matches) and expects the alias back each time. It restores the settings in
 * a finally, so the tests pass in either order.
 */
package com.lorrono.pim.exchange;

import static org.junit.Assert.assertEquals;

import com.lorrono.pim.PimContainerType;
import com.lorrono.pim.PimFactory;
import com.lorrono.pim.PimServerType;
import com.lorrono.pim.PimUserInfoParameter;
import com.lorrono.pim.interfaces.PimAddressEntryItem;
import com.lorrono.pim.interfaces.PimContainer;
import com.lorrono.pim.interfaces.PimUserInfo;
import com.unboundid.ldap.listener.InMemoryDirectoryServer;
import com.unboundid.ldap.listener.InMemoryDirectoryServerConfig;
import com.unboundid.ldap.listener.InMemoryListenerConfig;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * getLogonName() of the current user asks the directory named in the user info
 * (an in-memory one on loopback) and keeps the Exchange alias when it cannot.
 * The user info is read at each call, so one logon serves every case.
 */
public class ExchangePimAddressEntryItemLogonNameTest
{
    private static final String BASE = "DC=corp,DC=example";
    private static final String USER_DN = "CN=Sample User,CN=Users," + BASE;
    private static InMemoryDirectoryServer directory;
    private static PimContainer container;
    private static PimUserInfo info;
    /** Connections the directory has open, from its access log. */
    private static volatile int open;

    @BeforeClass
    public static void setUp() throws Exception
    {
        InMemoryDirectoryServerConfig config = new InMemoryDirectoryServerConfig(BASE);
        config.addAdditionalBindCredentials("CN=reader," + BASE, "reader-pw");
        // A null schema turns off schema checking, so the user entry with those attributes can be
        // added.
        config.setSchema(null); // mailNickname and sAMAccountName are Active Directory attributes
        config.setAccessLogHandler(new Handler() {
            public synchronized void publish(LogRecord r) {
                // Each connection raises the count and each disconnect lowers it; 0 after lookups
                // means every connection was closed.
                if (r.getMessage().contains("] CONNECT ")) open++;
                if (r.getMessage().contains("] DISCONNECT ")) open--;
            }
            public void flush() {}
            public void close() {}
        });
        // Port 0 lets the system pick a free port, read back by getListenPort after listening
        // starts.
        config.setListenerConfigs(InMemoryListenerConfig.createLDAPConfig("ldap",
            InetAddress.getByName("127.0.0.1"), 0, null));
        directory = new InMemoryDirectoryServer(config);
        // Entries are added parent first, since an entry can only be added under an existing one.
        directory.add("dn: " + BASE, "objectClass: domain", "dc: corp");
        directory.add("dn: CN=Users," + BASE, "objectClass: container", "cn: Users");
        directory.add("dn: " + USER_DN, "objectClass: user", "cn: Sample User",
            "mailNickname: sampleuser", "sAMAccountName: suser01");
        directory.startListening();

        container = PimFactory.getContainer(PimContainerType.EXCHANGE);
        info = container.addUserInfo();
        info.set(PimUserInfoParameter.EXCHANGE_USERNAME, "sampleuser");
        info.set(PimUserInfoParameter.EXCHANGE_PASSWORD, "<password>");
        info.set(PimUserInfoParameter.EXCHANGE_SERVER, "ldap.example");
        info.set(PimUserInfoParameter.EXCHANGE_NT_DOMAIN, "corp");
        info.set(PimUserInfoParameter.EXCHANGE_OCXHOST_LOCATION, "ocxhost.example");
        info.set(PimUserInfoParameter.JNDI_LDAP_SERVER, "127.0.0.1");
        // The info takes strings, so the listen port is passed as its decimal text.
        info.set(PimUserInfoParameter.JNDI_LDAP_PORT, String.valueOf(directory.getListenPort()));
        info.set(PimUserInfoParameter.JNDI_LDAP_USERNAME, "CN=reader," + BASE);
        info.set(PimUserInfoParameter.JNDI_LDAP_PASSWORD, "reader-pw");
        info.set(PimUserInfoParameter.JNDI_LDAP_AB_BASE, BASE);
        // Goes through one of the non-String set overloads, so the server type is stored as a name
        // rather than as the object.
        info.set(PimUserInfoParameter.JNDI_LDAP_SERVER_TYPE, PimServerType.EXCHANGE);
        // Logon comes only after every parameter is set.
        container.logon();
    }

    @AfterClass
    public static void tearDown() throws Exception
    {
        // The container is null if setup failed before creating it; the directory is still shut
        // down, closing its open connections.
        if (container != null) {
            container.logoff();
        }
        directory.shutDown(true);
    }

    @Test
    public void logonNameFromTheDirectory() throws Exception
    {
        PimAddressEntryItem user = ((ExchangePimContainer) container).getCurrentUser();
        assertEquals("suser01", user.getLogonName());
        // The second call reads the info again and opens a connection of its own, so both must be
        // closed for the count to reach 0.
        assertEquals("suser01", user.getLogonName());
        // each lookup closes its connection; the server logs the close a moment later
        for (int i = 0; i < 50 && open > 0; i++) {
            Thread.sleep(100);
        }
        assertEquals(0, open);
    }

    @Test
    public void fallsBackToTheExchangeAlias() throws Exception
    {
        PimAddressEntryItem user = ((ExchangePimContainer) container).getCurrentUser();
        String port = String.valueOf(directory.getListenPort());
        try {
            // The cast picks the String overload; a bare null would be ambiguous between the set
            // overloads.
            info.set(PimUserInfoParameter.JNDI_LDAP_AB_BASE, (String) null);
            assertEquals("no base DN", "sampleuser", user.getLogonName());
            info.set(PimUserInfoParameter.JNDI_LDAP_AB_BASE, BASE);

            ServerSocket socket = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
            int closedPort = socket.getLocalPort();
            // The port is reserved and then released, so nothing listens on it and the lookup's
            // connect fails.
            socket.close();
            info.set(PimUserInfoParameter.JNDI_LDAP_PORT, String.valueOf(closedPort));
            assertEquals("directory unreachable", "sampleuser", user.getLogonName());
            info.set(PimUserInfoParameter.JNDI_LDAP_PORT, port);

            // The alias in the directory no longer equals the user's, so the search finds nothing.
            directory.modify("dn: " + USER_DN, "changetype: modify", "replace: mailNickname",
                "mailNickname: someoneelse");
            assertEquals("no match", "sampleuser", user.getLogonName());
        } finally {
            // Every change the test makes is undone here, even when an assertion fails partway.
            info.set(PimUserInfoParameter.JNDI_LDAP_AB_BASE, BASE);
            info.set(PimUserInfoParameter.JNDI_LDAP_PORT, port);
            directory.modify("dn: " + USER_DN, "changetype: modify", "replace: mailNickname",
                "mailNickname: sampleuser");
        }
    }
}
