package com.lorrono.pim;

/**
 * Type-safe enumeration of the kinds of directory server; a value of
 * JNDI_LDAP_SERVER_TYPE.
 */
public final class PimServerType extends PimUserInfoParameter
{
    public static final PimServerType EXCHANGE = new PimServerType("EXCHANGE");

    /**
     * This is private, so EXCHANGE is the only server type. The name is held by
     * PimUserInfoParameter.
     */
    private PimServerType(String szName)
    {
        super(szName);
    }
}
