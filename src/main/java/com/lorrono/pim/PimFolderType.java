/*
 * Defines ten folder constants, from CALENDAR to TASK, each carrying its name for getName and
 * toString.
 */
package com.lorrono.pim;

/**
 * Type-safe enumeration of the folders a PimContainer opens.
 */
public final class PimFolderType
{
    public static final PimFolderType CALENDAR = new PimFolderType("CALENDAR");
    public static final PimFolderType DELETED = new PimFolderType("DELETED");
    public static final PimFolderType GLOBAL_ADDRESS_BOOK = new PimFolderType("GLOBAL_ADDRESS_BOOK");
    public static final PimFolderType INBOX = new PimFolderType("INBOX");
    public static final PimFolderType JOURNAL = new PimFolderType("JOURNAL");
    public static final PimFolderType NOTES = new PimFolderType("NOTES");
    public static final PimFolderType OUTBOX = new PimFolderType("OUTBOX");
    public static final PimFolderType PERSONAL_ADDRESS_BOOK = new PimFolderType("PERSONAL_ADDRESS_BOOK");
    public static final PimFolderType SENT = new PimFolderType("SENT");
    public static final PimFolderType TASK = new PimFolderType("TASK");

    private String m_szName;

    /**
     * Private, so only the ten constants exist; equals is not overridden, so two folder types
     * match only when they are the same object.
     */
    private PimFolderType(String szName)
    {
        m_szName = szName;
    }

    /**
     * The name equals the constant's field name, e.g. INBOX gives "INBOX".
     */
    public String getName()
    {
        return m_szName;
    }

    public String toString()
    {
        return m_szName;
    }
}
