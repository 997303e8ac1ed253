package com.lorrono.pim.jndi;

import com.lorrono.pim.PimFilterOperandType;
import com.lorrono.pim.exceptions.PimException;
import com.lorrono.pim.interfaces.PimAddressEntryItemFilter;

/**
 * Builds an LDAP search filter (RFC 4515). OPEN starts an AND group, CLOSE ends it, and OR turns
 * the group opened last into an OR group. OPEN, setUid("sampleuser"), CLOSE gives
 * (&(mailNickname=sampleuser)) for Active Directory.
 */
public class JndiPimAddressEntryItemFilter implements PimAddressEntryItemFilter
{
  /**
   * Conditions are appended in call order; outside an OPEN/CLOSE group they simply follow one
   * another.
   */
  private StringBuffer m_oFilter = new StringBuffer();
  // Position of the operator of the group opened last.
  private int m_iOperator = -1;
  private boolean m_bExchangeServer;

  public JndiPimAddressEntryItemFilter(boolean bExchangeServer)
  {
    m_bExchangeServer = bExchangeServer;
  }

  public void setOperand(PimFilterOperandType oType) throws PimException
  {
    if (oType == PimFilterOperandType.OPEN)
    {
      // +1 skips the '(' so the index lands on the '&'. On an empty buffer this is 1.
      m_iOperator = m_oFilter.length() + 1;
      m_oFilter.append("(&");
    }
    else if (oType == PimFilterOperandType.CLOSE)
    {
      // CLOSE leaves m_iOperator as it is, so an OR after it still changes the group opened last.
      m_oFilter.append(")");
    }
    else if (oType == PimFilterOperandType.OR && m_iOperator >= 0)
    {
      // An OR before any OPEN does nothing.
      m_oFilter.setCharAt(m_iOperator, '|');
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
   * The filter string; no condition matches every entry.
   */
  public String getFilterString()
  {
    return m_oFilter.length() == 0 ? "(objectClass=*)" : m_oFilter.toString();
  }

  private void addCondition(String szAttribute, String szValue)
  {
    if (szValue != null)
    {
      // Example: setName("a*b") on a server other than Active Directory appends (cn=a\2ab).
      m_oFilter.append("(").append(szAttribute).append("=").append(escape(szValue)).append(")");
    }
  }

  /**
   * Escapes the characters RFC 4515 reserves in a value.
   */
  private static String escape(String szValue)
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
        // A NUL in the value would otherwise end up raw in the filter string.
        case '\0': oBuffer.append("\\00"); break;
        default: oBuffer.append(c);
      }
    }
    return oBuffer.toString();
  }
}
