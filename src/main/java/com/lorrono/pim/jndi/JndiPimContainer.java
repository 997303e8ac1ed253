package com.lorrono.pim.jndi;

import com.lorrono.pim.PimFolderType;
import com.lorrono.pim.exceptions.PimException;
import com.lorrono.pim.interfaces.PimContainer;
import com.lorrono.pim.interfaces.PimFolder;
import com.lorrono.pim.interfaces.PimUserInfo;

import java.util.Hashtable;

import javax.naming.AuthenticationException;
import javax.naming.Context;
import javax.naming.NamingException;
import javax.naming.directory.DirContext;
import javax.naming.directory.InitialDirContext;

/**
 * Implementation of PimContainer over an LDAP directory (JNDI). The logon is a simple bind;
 * the only folder is the global address book.
 */
public class JndiPimContainer implements PimContainer
{
  private JndiPimUserInfo m_oPimUserInfo;
  private DirContext m_oDirContext;

  public PimUserInfo addUserInfo()
  {
    // Each call replaces the user info; logon() uses the latest one.
    m_oPimUserInfo = new JndiPimUserInfo();
    return m_oPimUserInfo;
  }

  /**
   * Binds to ldap://server:port as the user name (a DN, or domain and user for Active Directory).
   * Codes: 2 no user info, 1 bind refused.
   */
  public void logon() throws PimException
  {
    if (m_oPimUserInfo == null)
    {
      throw new PimException(2L);
    }
    // A second logon closes the previous bind before binding again.
    if (m_oDirContext != null)
    {
      logoff();
    }
    String szUrl = "ldap://" + m_oPimUserInfo.getServer() + ":" + m_oPimUserInfo.getPort();

    Hashtable env = new Hashtable();
    env.put(Context.INITIAL_CONTEXT_FACTORY, "com.sun.jndi.ldap.LdapCtxFactory");
    env.put(Context.PROVIDER_URL, szUrl);
    // Referrals are ignored, so a search can end in PartialResultException, which the entry walk
    // takes as the end.
    env.put(Context.REFERRAL, "ignore");
    env.put(Context.SECURITY_AUTHENTICATION, "simple");
    env.put(Context.SECURITY_PRINCIPAL, m_oPimUserInfo.getUserName());
    env.put(Context.SECURITY_CREDENTIALS, m_oPimUserInfo.getPassword());
    if (m_oPimUserInfo.isDebug())
    {
      System.out.println("JNDI bind " + szUrl + " as " + m_oPimUserInfo.getUserName());
    }
    try
    {
      m_oDirContext = new InitialDirContext(env);
    }
    catch (AuthenticationException e)
    {
      // Wrong credentials give code 1; every other naming failure is wrapped.
      throw new PimException(1L);
    }
    catch (NamingException e)
    {
      throw new PimException(e);
    }
  }

  public void logoff() throws PimException
  {
    if (m_oDirContext == null)
    {
      // Code 9 when there is no bind, here and in getFolder.
      throw new PimException(9L);
    }
    try
    {
      m_oDirContext.close();
    }
    catch (NamingException e)
    {
      throw new PimException(e);
    }
    finally
    {
      // Cleared even when close fails, so logon can bind again.
      m_oDirContext = null;
    }
  }

  /**
   * Only GLOBAL_ADDRESS_BOOK is served; another type gives -2.
   */
  public PimFolder getFolder(PimFolderType folderType) throws PimException
  {
    if (m_oDirContext == null)
    {
      throw new PimException(9L);
    }
    if (folderType == PimFolderType.GLOBAL_ADDRESS_BOOK)
    {
      // The book uses this same bind; after logoff() its context is closed too.
      return new JndiPimAddressBook(m_oDirContext, m_oPimUserInfo);
    }
    throw new PimException(-2L);
  }
}
