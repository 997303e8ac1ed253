/*
 * Defines the named settings a user info can hold: a debug switch; Exchange login, mailbox,
 * server, domain, location and access settings; and JNDI LDAP server, login, port, address-book
 * base and server type. Each constant carries its name for getName and toString. The class is not
 * final and its constructor is protected, so subclasses such as PimServerType can add values.
 */
package com.lorrono.pim;

/**
 * Type-safe enumeration of the settings a PimUserInfo holds.
 */
public class PimUserInfoParameter
{
    public static final PimUserInfoParameter DEBUG = new PimUserInfoParameter("DEBUG");
    public static final PimUserInfoParameter EXCHANGE_USERNAME = new PimUserInfoParameter("EXCHANGE_USERNAME");
    public static final PimUserInfoParameter EXCHANGE_PASSWORD = new PimUserInfoParameter("EXCHANGE_PASSWORD");
    public static final PimUserInfoParameter EXCHANGE_MAILBOX = new PimUserInfoParameter("EXCHANGE_MAILBOX");
    public static final PimUserInfoParameter EXCHANGE_SERVER = new PimUserInfoParameter("EXCHANGE_SERVER");
    public static final PimUserInfoParameter EXCHANGE_NT_DOMAIN = new PimUserInfoParameter("EXCHANGE_NT_DOMAIN");
    public static final PimUserInfoParameter EXCHANGE_OCXHOST_LOCATION = new PimUserInfoParameter("EXCHANGE_OCXHOST_LOCATION");
    public static final PimUserInfoParameter EXCHANGE_ALIGOAUTH_LOCATION = new PimUserInfoParameter("EXCHANGE_ALIGOAUTH_LOCATION");
    public static final PimUserInfoParameter EXCHANGE_OUTLOOK_LOCATION = new PimUserInfoParameter("EXCHANGE_OUTLOOK_LOCATION");
    public static final PimUserInfoParameter EXCHANGE_RESTRICTIVE_ACCESS = new PimUserInfoParameter("EXCHANGE_RESTRICTIVE_ACCESS");
    public static final PimUserInfoParameter EXCHANGE_SUPER_USER = new PimUserInfoParameter("EXCHANGE_SUPER_USER");
    public static final PimUserInfoParameter JNDI_LDAP_SERVER = new PimUserInfoParameter("JNDI_LDAP_SERVER");
    public static final PimUserInfoParameter JNDI_LDAP_USERNAME = new PimUserInfoParameter("JNDI_LDAP_USERNAME");
    public static final PimUserInfoParameter JNDI_LDAP_PASSWORD = new PimUserInfoParameter("JNDI_LDAP_PASSWORD");
    public static final PimUserInfoParameter JNDI_LDAP_PORT = new PimUserInfoParameter("JNDI_LDAP_PORT");
    public static final PimUserInfoParameter JNDI_LDAP_AB_BASE = new PimUserInfoParameter("JNDI_LDAP_AB_BASE");
    /**
     * A subclass instance such as PimServerType.EXCHANGE serves as the value for this parameter.
     */
    public static final PimUserInfoParameter JNDI_LDAP_SERVER_TYPE = new PimUserInfoParameter("JNDI_LDAP_SERVER_TYPE");

    private String m_szName;

    /**
     * Protected rather than private, so only this class, its package and subclasses can create
     * parameters; PimServerType uses it to define EXCHANGE.
     */
    protected PimUserInfoParameter(String szName)
    {
        m_szName = szName;
    }

    public String getName()
    {
        return m_szName;
    }

    /**
     * Same string as getName, so printing a parameter gives e.g. "JNDI_LDAP_PORT".
     */
    public String toString()
    {
        return m_szName;
    }
}
