package com.lorrono.pim;

/**
 * Type-safe enumeration of the operands that join the conditions of a filter.
 */
public final class PimFilterOperandType
{
    public static final PimFilterOperandType OR = new PimFilterOperandType("OR");
    public static final PimFilterOperandType OPEN = new PimFilterOperandType("OPEN");
    public static final PimFilterOperandType CLOSE = new PimFilterOperandType("CLOSE");

    private String m_szName;

    /**
     * This is private, so OR, OPEN and CLOSE are the only operands. Instances compare by identity,
     * as equals is not overridden.
     */
    private PimFilterOperandType(String szName)
    {
        m_szName = szName;
    }

    public String getName()
    {
        return m_szName;
    }

    public String toString()
    {
        return m_szName;
    }
}
