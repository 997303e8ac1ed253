/*
 * Defines LOW, NORMAL and HIGH as the only importance values, each returning its name from getName
 * and toString.
 */
package com.lorrono.pim;

/**
 * Type-safe enumeration of the importance of an item.
 */
public final class PimImportanceType
{
    public static final PimImportanceType LOW = new PimImportanceType("LOW");
    public static final PimImportanceType NORMAL = new PimImportanceType("NORMAL");
    public static final PimImportanceType HIGH = new PimImportanceType("HIGH");

    private String m_szName;

    /**
     * Private, so no other importance value can be made.
     */
    private PimImportanceType(String szName)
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
