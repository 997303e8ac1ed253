package com.lorrono.pim.jndi;

import com.lorrono.pim.PimFilterOperandType;
import com.lorrono.pim.exceptions.PimException;
import com.lorrono.pim.interfaces.PimAddressEntryItemFilter;

import java.util.Vector;

/**
 * Builds an LDAP search filter (RFC 4515). OPEN starts an AND group, CLOSE ends it, and OR
 * turns the open group (or, outside any group, the whole filter) into an OR group.
 * OPEN, setUid("sampleuser"), CLOSE gives (&(mailNickname=sampleuser)) for Active Directory.
 */
public class JndiPimAddressEntryItemFilter implements PimAddressEntryItemFilter
{
  private StringBuffer m_oFilter = new StringBuffer();
  // Positions of the '&' of each open group.
  private Vector m_oOpenGroups = new Vector();
  private int m_iTopLevelCount = 0;
  private boolean m_bTopLevelOr = false;
  private boolean m_bExchangeServer;

  public JndiPimAddressEntryItemFilter(boolean bExchangeServer)
  {
    m_bExchangeServer = bExchangeServer;
  }

  public void setOperand(PimFilterOperandType oType) throws PimException
  {
    if (oType == PimFilterOperandType.OPEN)
    {
      m_oFilter.append("(");
      m_oOpenGroups.addElement(new Integer(m_oFilter.length()));
      m_oFilter.append("&");
    }
    else if (oType == PimFilterOperandType.CLOSE)
    {
      if (m_oOpenGroups.isEmpty())
      {
        throw new PimException(-2L);
      }
      m_oOpenGroups.removeElementAt(m_oOpenGroups.size() - 1);
      m_oFilter.append(")");
      if (m_oOpenGroups.isEmpty())
      {
        m_iTopLevelCount++;
      }
    }
    else if (oType == PimFilterOperandType.OR)
    {
      if (m_oOpenGroups.isEmpty())
      {
        m_bTopLevelOr = true;
      }
      else
      {
        int iPos = ((Integer) m_oOpenGroups.lastElement()).intValue();
        m_oFilter.setCharAt(iPos, '|');
      }
    }
    else
    {
      throw new PimException(-2L);
    }
  }

  /**
   * The user id: mailNickname on Active Directory, else uid. A null value is skipped.
   */
  public void setUid(String szUid) throws PimException
  {
    addCondition(m_bExchangeServer ? "mailNickname" : "uid", szUid);
  }

  /**
   * The display name: displayName on Active Directory, else cn. A null value is skipped.
   */
  public void setName(String szName) throws PimException
  {
    addCondition(m_bExchangeServer ? "displayName" : "cn", szName);
  }

  /**
   * The filter string; groups left open are closed, and no condition matches every entry.
   */
  public String getFilterString()
  {
    StringBuffer oFilter = new StringBuffer(m_oFilter.toString());
    int iCount = m_iTopLevelCount;
    if (!m_oOpenGroups.isEmpty())
    {
      for (int i = 0; i < m_oOpenGroups.size(); i++)
      {
        oFilter.append(")");
      }
      iCount++;
    }
    if (iCount == 0)
    {
      return "(objectClass=*)";
    }
    if (iCount > 1)
    {
      oFilter.insert(0, m_bTopLevelOr ? "(|" : "(&");
      oFilter.append(")");
    }
    return oFilter.toString();
  }

  public String toString()
  {
    return getFilterString();
  }

  private void addCondition(String szAttribute, String szValue)
  {
    if (szValue == null)
    {
      return;
    }
    m_oFilter.append("(").append(szAttribute).append("=").append(escape(szValue)).append(")");
    if (m_oOpenGroups.isEmpty())
    {
      m_iTopLevelCount++;
    }
  }

  /**
   * Escapes the characters RFC 4515 reserves in a value.
   */
  static String escape(String szValue)
  {
    StringBuffer oBuffer = new StringBuffer();
    for (int i = 0; i < szValue.length(); i++)
    {
      char c = szValue.charAt(i);
      switch (c)
      {
        case '*': oBuffer.append("\\2a"); break;
        case '(': oBuffer.append("\\28"); break;
        case ')': oBuffer.append("\\29"); break;
        case '\\': oBuffer.append("\\5c"); break;
        case '\0': oBuffer.append("\\00"); break;
        default: oBuffer.append(c);
      }
    }
    return oBuffer.toString();
  }
}
