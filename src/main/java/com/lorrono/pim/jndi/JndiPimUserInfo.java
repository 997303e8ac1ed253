/*
 * The three set overloads all end in the String one: a parameter value is stored as its getName(),
 * any other object as its toString(), and null as null, so the map only ever holds Strings and the
 * getters' casts hold. A key that was never set and a key set to null both read back as null.
 * getPort falls back to "389" and isDebug to false when nothing is stored, and isExchangeServer
 * compares the stored server type by name.
 */
package com.lorrono.pim.jndi;

import com.lorrono.pim.PimServerType;
import com.lorrono.pim.PimUserInfoParameter;
import com.lorrono.pim.interfaces.PimUserInfo;

import java.util.HashMap;

/**
 * Holds the LDAP directory settings as string values keyed by PimUserInfoParameter.
 */
public class JndiPimUserInfo implements PimUserInfo
{
  /**
   * Raw map; only the String overload puts into it, so every value is a String or null.
   */
  private HashMap m_oPimUserInfoParameters = new HashMap();

  public void set( PimUserInfoParameter pimUserInfoParameter, String szValue )
  {
    m_oPimUserInfoParameters.put( pimUserInfoParameter, szValue );
  }

  /**
   * Stores the name of the value, e.g. "EXCHANGE" for PimServerType.EXCHANGE.
   */
  public void set( PimUserInfoParameter pimUserInfoParameter, PimUserInfoParameter aValue )
  {
    this.set( pimUserInfoParameter, aValue == null ? null : aValue.getName() );
  }

  public void set( PimUserInfoParameter pimUserInfoParameter, Object oValue )
  {
    this.set( pimUserInfoParameter, oValue == null ? null : oValue.toString() );
  }

  public String getServer()
  {
    return (String) m_oPimUserInfoParameters.get( PimUserInfoParameter.JNDI_LDAP_SERVER );
  }

  public String getUserName()
  {
    return (String) m_oPimUserInfoParameters.get( PimUserInfoParameter.JNDI_LDAP_USERNAME );
  }

  public String getPassword()
  {
    return (String) m_oPimUserInfoParameters.get( PimUserInfoParameter.JNDI_LDAP_PASSWORD );
  }

  /**
   * The port, 389 when none is set.
   */
  public String getPort()
  {
    String szPort = (String) m_oPimUserInfoParameters.get( PimUserInfoParameter.JNDI_LDAP_PORT );
    // A port explicitly set to null also reads back as "389", since get returns null either way.
    return szPort == null ? "389" : szPort;
  }

  public String getBaseDn()
  {
    return (String) m_oPimUserInfoParameters.get( PimUserInfoParameter.JNDI_LDAP_AB_BASE );
  }

  /**
   * True when the server is Active Directory (server type EXCHANGE).
   */
  public boolean isExchangeServer()
  {
    // The constant's name is on the left, so an unset type compares false instead of throwing.
    return PimServerType.EXCHANGE.getName().equals( m_oPimUserInfoParameters.get( PimUserInfoParameter.JNDI_LDAP_SERVER_TYPE ) );
  }

  public boolean isDebug()
  {
    // Boolean.valueOf accepts "true" in any case; null or any other text gives false.
    return Boolean.valueOf( (String) m_oPimUserInfoParameters.get( PimUserInfoParameter.DEBUG ) ).booleanValue();
  }
}
