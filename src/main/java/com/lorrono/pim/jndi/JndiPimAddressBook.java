/*
 * Address book folder over an LDAP directory. It holds the bound context and the logon settings,
 * and gives each getAddressEntryItems call a fresh JndiPimAddressEntryItems built on them.
 */
package com.lorrono.pim.jndi;

import com.lorrono.pim.exceptions.PimException;
import com.lorrono.pim.interfaces.PimAddressBook;
import com.lorrono.pim.interfaces.PimAddressEntryItems;

import javax.naming.directory.DirContext;

/**
 * The directory below the base DN (JNDI_LDAP_AB_BASE) as an address book.
 */
public class JndiPimAddressBook implements PimAddressBook
{
  private DirContext m_oDirContext;
  private JndiPimUserInfo m_oPimUserInfo;

  public JndiPimAddressBook(DirContext oDirContext, JndiPimUserInfo oPimUserInfo)
  {
    m_oDirContext = oDirContext;
    m_oPimUserInfo = oPimUserInfo;
  }

  public PimAddressEntryItems getAddressEntryItems() throws PimException
  {
    // A new collection on each call, so each caller gets its own filter and search state.
    return new JndiPimAddressEntryItems(m_oDirContext, m_oPimUserInfo);
  }
}
