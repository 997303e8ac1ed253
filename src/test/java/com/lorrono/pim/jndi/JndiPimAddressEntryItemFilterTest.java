package com.lorrono.pim.jndi;

import static org.junit.Assert.assertEquals;

import com.lorrono.pim.PimFilterOperandType;
import org.junit.Test;

/**
 * The filter string: reserved characters of the alias are escaped (an alias may hold '*', which
 * unescaped would match other accounts), and OR turns a group into an OR group.
 */
public class JndiPimAddressEntryItemFilterTest
{
    @Test
    public void filterStrings() throws Exception
    {
        JndiPimAddressEntryItemFilter filter = new JndiPimAddressEntryItemFilter(true);
        filter.setOperand(PimFilterOperandType.OPEN);
        filter.setUid("s*(x)\\");
        filter.setOperand(PimFilterOperandType.CLOSE);
        // Each reserved character becomes a backslash and two hex digits: * is 2a, ( is 28, ) is
        // 29 and the backslash is 5c.
        assertEquals("(&(mailNickname=s\\2a\\28x\\29\\5c))", filter.getFilterString());

        filter = new JndiPimAddressEntryItemFilter(true);
        filter.setOperand(PimFilterOperandType.OPEN);
        filter.setUid("a");
        filter.setOperand(PimFilterOperandType.OR);
        filter.setUid("b");
        filter.setOperand(PimFilterOperandType.CLOSE);
        // OR between the two uids turns the group from & into |.
        assertEquals("(|(mailNickname=a)(mailNickname=b))", filter.getFilterString());
    }
}
