/*
 * Holds the settings an Exchange connection needs (login, mailbox, domain, server, helper program
 * locations, and optional LDAP and super-user values) in one HashMap keyed by
 * PimUserInfoParameter. Every getter and setter that handles a value reads or writes that map, so
 * the named convenience setters and the generic set(parameter, value) overwrite the same entries.
 * The no-argument constructor leaves the map empty, so each getter returns null until its key is
 * set, while the eight-argument constructor fills eight keys at once. Setting the DEBUG parameter
 * also flips the static DEBUG flag, which is one flag for every instance.
 */
package com.lorrono.pim.exchange;

import com.lorrono.pim.PimUserInfoParameter;
import com.lorrono.pim.interfaces.PimUserInfo;

import java.util.HashMap;

public class ExchangePimUserInfo implements PimUserInfo
{
  //-----------------------------------------------------
  // Fields.
  private String m_szUserName;
  private String m_szPassword;
  private String m_szMailBox;
  private String m_szNTDomain;
  private String m_szExchangeServerName;


  private String m_szOcxhostLocation;
  private String m_szLorronoAuthLocation;
  private String m_szOutlookLocation;



  /**
   * Within this class only set(DEBUG, ...) assigns it; because it is public and static, a change
   * made through one instance is seen by all of them.
   */
  public static boolean DEBUG = false;


  //-----------------------------------------------------
  // Variables
  private HashMap m_oPimUserInfoParameters = new HashMap();

  //-----------------------------------------------------
  // Constructor

  public ExchangePimUserInfo()
  {
  }

  /**
   * Each argument goes into the HashMap under its own key; the map accepts null values, so a null
   * argument still creates an entry whose getter returns null. Keys not listed here, such as
   * EXCHANGE_RESTRICTIVE_ACCESS or the LDAP keys, stay absent until set(parameter, value) adds
   * them.
   */
  public ExchangePimUserInfo(String szUserName, String szPassword, String szMailBox, String szNTDomain, String szExchangeServerName, String szOcxhostLocation, String szLorronoAuthLocation,String szOutlookLocation)
  {

    m_oPimUserInfoParameters.put( PimUserInfoParameter.EXCHANGE_USERNAME, szUserName );
    m_oPimUserInfoParameters.put( PimUserInfoParameter.EXCHANGE_PASSWORD, szPassword );
    m_oPimUserInfoParameters.put( PimUserInfoParameter.EXCHANGE_SERVER, szExchangeServerName );
    m_oPimUserInfoParameters.put( PimUserInfoParameter.EXCHANGE_NT_DOMAIN, szNTDomain );
    m_oPimUserInfoParameters.put( PimUserInfoParameter.EXCHANGE_MAILBOX, szMailBox );

    m_oPimUserInfoParameters.put( PimUserInfoParameter.EXCHANGE_OCXHOST_LOCATION, szOcxhostLocation );
    m_oPimUserInfoParameters.put( PimUserInfoParameter.EXCHANGE_ALIGOAUTH_LOCATION, szLorronoAuthLocation );
    m_oPimUserInfoParameters.put( PimUserInfoParameter.EXCHANGE_OUTLOOK_LOCATION, szOutlookLocation );


  }

  /**
   * Generic setter. Whatever the parameter, the value goes into the map and replaces any earlier
   * value for that key. For DEBUG the value is stored as text and also parsed into the static
   * flag.
   */
  public void set( PimUserInfoParameter pimUserInfoParameter, String szValue )
  {
    // check for special cases.
    if (pimUserInfoParameter.equals(PimUserInfoParameter.DEBUG) )
    {
      try
      {
        // Boolean.valueOf gives true only for "true" in any case, and false for null or any other
        // text, so this line does not throw for those inputs.
        // DEBUG is static, so this changes the flag for all instances, not only this one.
        this.DEBUG = Boolean.valueOf(szValue).booleanValue();
      }
      catch (Exception e)
      {
        // ignore
      }
    }


    // store value.
    m_oPimUserInfoParameters.put( pimUserInfoParameter, szValue );
  }

  /**
   * Stores the name of another parameter as the text value by going through the String overload,
   * so the DEBUG handling applies here as well; a null aValue throws NullPointerException before
   * anything is stored.
   */
  public void set( PimUserInfoParameter pimUserInfoParameter, PimUserInfoParameter aValue )
  {
    this.set( pimUserInfoParameter, aValue.getName() );
  }

  public void set( PimUserInfoParameter pimUserInfoParameter, Object oValue )
  {
  }

  /**
   * Points the Outlook, LorronoAuth and Ocxhost locations at one shared path by overwriting all
   * three entries.
   */
  public void setUtilityLocation(String utilityLocation)
  {
    // Each call writes through the single-location setters, so a later setOutlookLocation can
    // still make one of the three paths differ.
    setOutlookLocation(utilityLocation);
    setLorronoAuthLocation(utilityLocation);
    setOcxhostLocation(utilityLocation);
  }

  public boolean getIsLorronoAuthUsed()
  {
    // No dedicated setter exists for EXCHANGE_RESTRICTIVE_ACCESS; it is filled through
    // set(parameter, value) or stays absent.
    String restrictiveAccess = (String)this.m_oPimUserInfoParameters.get(PimUserInfoParameter.EXCHANGE_RESTRICTIVE_ACCESS);
    // The null check comes first because the key may be absent. Both "TRUE" and "true" give true,
    // while "yes", "1" or a missing entry give false.
    if ((restrictiveAccess != null) && (restrictiveAccess.equalsIgnoreCase("true")))
    {
      return true;
    }
    return false;
  }

  public void setOutlookLocation(String outlookLocation)
  {
    m_oPimUserInfoParameters.put( PimUserInfoParameter.EXCHANGE_OUTLOOK_LOCATION,outlookLocation );
  }

  public String getOutlookLocation()
  {
    // Returns null when no location was given, which includes every object made with the
    // no-argument constructor.
    return(String)m_oPimUserInfoParameters.get(PimUserInfoParameter.EXCHANGE_OUTLOOK_LOCATION);
  }

    public void setLorronoAuthLocation(String aligoauthLocation)
    {
         m_oPimUserInfoParameters.put( PimUserInfoParameter.EXCHANGE_ALIGOAUTH_LOCATION, aligoauthLocation);
    }

    public String getLorronoAuthLocation()
   {
      return (String)m_oPimUserInfoParameters.get( PimUserInfoParameter.EXCHANGE_ALIGOAUTH_LOCATION);
    }

  public void setOcxhostLocation(String ocxhostLocation)
  {
      m_oPimUserInfoParameters.put( PimUserInfoParameter.EXCHANGE_OCXHOST_LOCATION, ocxhostLocation );
  }

    public String getOcxhostLocation()
    {
           return  (String) m_oPimUserInfoParameters.get( PimUserInfoParameter.EXCHANGE_OCXHOST_LOCATION);
    }


  public void setUserName( String szUserName )
  {
    m_oPimUserInfoParameters.put( PimUserInfoParameter.EXCHANGE_USERNAME, szUserName );
  }

  public void setPassword( String szPassword )
  {
    m_oPimUserInfoParameters.put( PimUserInfoParameter.EXCHANGE_PASSWORD, szPassword );
  }

  public void setMailBox( String szMailBox )
  {
     m_oPimUserInfoParameters.put( PimUserInfoParameter.EXCHANGE_MAILBOX, szMailBox );
  }

  public void setDomain( String szNTDomain )
  {
     m_oPimUserInfoParameters.put( PimUserInfoParameter.EXCHANGE_NT_DOMAIN,szNTDomain );
  }

  public void setServer( String szExchangeServerName )
  {
    m_oPimUserInfoParameters.put( PimUserInfoParameter.EXCHANGE_SERVER, szExchangeServerName);
  }

  public void addField( String fieldName, String fieldValue)
  {
  }


  public String getUserName()
  {
     return (String) m_oPimUserInfoParameters.get(PimUserInfoParameter.EXCHANGE_USERNAME);
  }

  public String getPassword()
  {
   return (String) m_oPimUserInfoParameters.get(PimUserInfoParameter.EXCHANGE_PASSWORD);

  }

  public String getMailBox()
  {
     return  (String) m_oPimUserInfoParameters.get(PimUserInfoParameter.EXCHANGE_MAILBOX);
  }

  public String getDomain()
  {
    return (String) m_oPimUserInfoParameters.get(PimUserInfoParameter.EXCHANGE_NT_DOMAIN);
  }

  public String getServer()
  {
      return (String) m_oPimUserInfoParameters.get(PimUserInfoParameter.EXCHANGE_SERVER);
  }

  /**
   * Get the Super User Account if it exists.
   */
  public String getSuperUser()
  {
    // Only set(parameter, value) fills this key, so null here means it was never set.
    return (String) m_oPimUserInfoParameters.get( PimUserInfoParameter.EXCHANGE_SUPER_USER );
  }

  /**
   * Get the jndi LDAP server
   */
  public String getJndiLdapServer()
  {
    return (String) m_oPimUserInfoParameters.get( PimUserInfoParameter.JNDI_LDAP_SERVER );
  }

  /**
   * Get the jndi LDAP username
   */
  public String getJndiLdapUserName()
  {
    return (String) m_oPimUserInfoParameters.get( PimUserInfoParameter.JNDI_LDAP_USERNAME );
  }

  /**
   * Get the jndi LDAP password
   */
  public String getJndiLdapPassword()
  {
    return (String) m_oPimUserInfoParameters.get( PimUserInfoParameter.JNDI_LDAP_PASSWORD );
  }

  /**
   * Get the jndi LDAP port
   */
  public String getJndiLdapPort()
  {
    // The port comes back as the stored text. No number parsing happens here, so callers must
    // convert it.
    return (String) m_oPimUserInfoParameters.get( PimUserInfoParameter.JNDI_LDAP_PORT );
  }

  /**
   * Get the jndi LDAP Addressbook base
   */
  public String getJndiLdapABBaseDn()
  {
    return (String) m_oPimUserInfoParameters.get( PimUserInfoParameter.JNDI_LDAP_AB_BASE );
  }


}
