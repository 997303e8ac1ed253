/*
 * Runs a subtree search of the bound LDAP context and serves its results one at a time.
 * getFirstAddressEntryItem builds the search from the configured base DN and, if one was
 * requested, the filter. It keeps the open NamingEnumeration and returns the first entry through
 * getNextAddressEntryItem. Later calls pull results until they run out, which closes the
 * enumeration. Every other PimItems method throws -2.
 */
package com.lorrono.pim.jndi;

import com.lorrono.pim.exceptions.PimException;
import com.lorrono.pim.interfaces.PimAddressEntryItem;
import com.lorrono.pim.interfaces.PimAddressEntryItemFilter;
import com.lorrono.pim.interfaces.PimAddressEntryItems;
import com.lorrono.pim.interfaces.PimItem;

import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.PartialResultException;
import javax.naming.directory.DirContext;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;

/**
 * The entries below the base DN that pass the filter. getFirstAddressEntryItem runs the search,
 * getNextAddressEntryItem walks on, and null ends the walk. Read-only.
 */
public class JndiPimAddressEntryItems implements PimAddressEntryItems
{
  private DirContext m_oDirContext;
  private JndiPimUserInfo m_oPimUserInfo;
  private JndiPimAddressEntryItemFilter m_oFilter;
  /**
   * Results of the current search; null before the first search and after a walk ends or fails.
   */
  private NamingEnumeration m_oResults;

  public JndiPimAddressEntryItems(DirContext oDirContext, JndiPimUserInfo oPimUserInfo)
  {
    m_oDirContext = oDirContext;
    m_oPimUserInfo = oPimUserInfo;
  }

  /**
   * The one filter of this collection.
   */
  public PimAddressEntryItemFilter getAddressEntryItemFilter() throws PimException
  {
    // Created lazily and kept, so the conditions set on it are what the next
    // getFirstAddressEntryItem searches with. Until it is asked for, searches match every entry.
    if (m_oFilter == null)
    {
      m_oFilter = new JndiPimAddressEntryItemFilter(m_oPimUserInfo.isExchangeServer());
    }
    return m_oFilter;
  }

  public PimAddressEntryItem getFirstAddressEntryItem() throws PimException
  {
    // Closes any earlier search first, so restarting a walk leaves no enumeration open.
    closeResults();
    String szBase = m_oPimUserInfo.getBaseDn() == null ? "" : m_oPimUserInfo.getBaseDn();
    String szFilter = m_oFilter == null ? "(objectClass=*)" : m_oFilter.getFilterString();
    if (m_oPimUserInfo.isDebug())
    {
      System.out.println("JNDI search " + szBase + " " + szFilter);
    }
    SearchControls oControls = new SearchControls();
    oControls.setSearchScope(SearchControls.SUBTREE_SCOPE);
    try
    {
      m_oResults = m_oDirContext.search(szBase, szFilter, oControls);
    }
    catch (NamingException e)
    {
      throw new PimException(e);
    }
    // Returns null at once when the search finds nothing.
    return getNextAddressEntryItem();
  }

  public PimAddressEntryItem getNextAddressEntryItem() throws PimException
  {
    if (m_oResults == null)
    {
      return null;
    }
    try
    {
      // A PartialResultException from hasMore or next, raised when referrals remain (logon sets
      // Context.REFERRAL to "ignore"), ends the walk as if no entries were left.
      if (m_oResults.hasMore())
      {
        SearchResult oResult = (SearchResult) m_oResults.next();
        return new JndiPimAddressEntryItem(oResult.getNameInNamespace(), oResult.getAttributes(),
                                           m_oPimUserInfo.isExchangeServer());
      }
    }
    catch (PartialResultException e)
    {
      // Referrals left over (Active Directory): the end of the entries.
    }
    catch (NamingException e)
    {
      // Closed before rethrowing, so after a failure the walk must restart with
      // getFirstAddressEntryItem.
      closeResults();
      throw new PimException(e);
    }
    // Closing here means any later next call returns null until a new search runs.
    closeResults();
    return null;
  }

  public PimItem getFirstItem() throws PimException
  {
    return getFirstAddressEntryItem();
  }

  public PimItem getNextItem() throws PimException
  {
    return getNextAddressEntryItem();
  }

  public PimItem getPreviousItem() throws PimException
  {
    throw new PimException(-2L);
  }

  public PimItem getLastItem() throws PimException
  {
    throw new PimException(-2L);
  }

  public PimItem addItem() throws PimException
  {
    throw new PimException(-2L);
  }

  public PimItem getItem(String itemId) throws PimException
  {
    throw new PimException(-2L);
  }

  public PimItem getItem(int position) throws PimException
  {
    throw new PimException(-2L);
  }

  public int getCount() throws PimException
  {
    throw new PimException(-2L);
  }

  public void delete() throws PimException
  {
    throw new PimException(-2L);
  }

  public void setRequestPageSize(int pageSize) throws PimException
  {
    throw new PimException(-2L);
  }

  private void closeResults()
  {
    if (m_oResults != null)
    {
      try
      {
        // A failing close is ignored because the results are dropped either way.
        m_oResults.close();
      }
      catch (NamingException e)
      {
        // ignore
      }
      m_oResults = null;
    }
  }
}
