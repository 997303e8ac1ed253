/*
 * Holds one LDAP search result, its DN and its attribute set, and answers the read methods of
 * PimAddressEntryItem from these alone. The flag given at construction chooses between two
 * attribute names for the logon name and for the name. Every writing or sending method throws
 * PimException with -2.
 */
package com.lorrono.pim.jndi;

import com.lorrono.pim.exceptions.PimException;
import com.lorrono.pim.interfaces.PimFieldItems;
import com.lorrono.pim.interfaces.PimMessageItem;
import com.lorrono.pim.interfaces.PimRecipientItems;
import com.lorrono.pim.interfaces.PimAddressEntryItem;

import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;

/**
 * One directory entry, read-only: the attributes of a search result. A missing attribute
 * reads as "".
 */
public class JndiPimAddressEntryItem implements PimAddressEntryItem
{
  private String m_szDn;
  private Attributes m_oAttributes;
  /**
   * True selects the Active Directory names (sAMAccountName, displayName); false selects uid and
   * cn.
   */
  private boolean m_bExchangeServer;

  public JndiPimAddressEntryItem(String szDn, Attributes oAttributes, boolean bExchangeServer)
  {
    m_szDn = szDn;
    m_oAttributes = oAttributes;
    m_bExchangeServer = bExchangeServer;
  }

  /**
   * sAMAccountName on Active Directory, else uid.
   */
  public String getLogonName() throws PimException
  {
    return getAttribute(m_bExchangeServer ? "sAMAccountName" : "uid");
  }

  /**
   * displayName on Active Directory, else cn.
   */
  public String getName() throws PimException
  {
    return getAttribute(m_bExchangeServer ? "displayName" : "cn");
  }

  /**
   * The DN of the entry.
   */
  public String getID() throws PimException
  {
    return m_szDn;
  }

  public String getEmailAddress() throws PimException
  {
    return getAttribute("mail");
  }

  public PimFieldItems getFieldItems() throws PimException
  {
    // A directory entry has no field collection, so callers get null here rather than an
    // exception.
    return null;
  }

  public void delete() throws PimException
  {
    throw new PimException(-2L);
  }

  public void delete(boolean b) throws PimException
  {
    throw new PimException(-2L);
  }

  public void update() throws PimException
  {
    throw new PimException(-2L);
  }

  public void send() throws PimException
  {
    throw new PimException(-2L);
  }

  public PimMessageItem forward() throws PimException
  {
    throw new PimException(-2L);
  }

  public PimRecipientItems getRecipientItems() throws PimException
  {
    throw new PimException(-2L);
  }

  private String getAttribute(String szName) throws PimException
  {
    try
    {
      // A null attribute set, an absent attribute and an attribute with no values all give "", so
      // the getters built on this never return null for a missing value.
      Attribute oAttribute = m_oAttributes == null ? null : m_oAttributes.get(szName);
      if (oAttribute == null || oAttribute.size() == 0)
      {
        return "";
      }
      // Only the first value of a multi-valued attribute is read; a mail attribute holding two
      // addresses yields just the first.
      Object oValue = oAttribute.get();
      return oValue == null ? "" : oValue.toString();
    }
    catch (NamingException e)
    {
      throw new PimException(e);
    }
  }
}
