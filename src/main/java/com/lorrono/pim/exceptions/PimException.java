package com.lorrono.pim.exceptions;

/**
 * The exception of the PIM API. It carries a numeric code, e.g. 1 for a bad user name or
 * password, 2 for missing user info, 6 for an unknown host and 9 for a call made before logon.
 */
public class PimException extends Exception
{
    private long m_lCode;

    public PimException(long code)
    {
        // The message is the code plus its description, e.g. code 9 gives "PIM error code 9: not
        // logged on", and code 3, which has no case, gives just "PIM error code 3".
        super("PIM error code " + code + describe(code));
        m_lCode = code;
    }

    /**
     * Wraps a cause; the code of a PimException cause is kept, any other cause gives -1.
     */
    public PimException(Exception cause)
    {
        // A null cause gives a null message.
        super(cause == null ? null : cause.getMessage(), cause);
        // A null cause is not an instance of PimException, so it also gets -1.
        m_lCode = (cause instanceof PimException) ? ((PimException) cause).getCode() : -1L;
    }

    private static String describe(long code)
    {
        // The code is narrowed to int before the switch, so only codes in int range reliably find
        // their description.
        switch ((int) code) {
            case -2: return ": operation not supported";
            case 1: return ": invalid user name or password";
            case 2: return ": user info must be added first";
            case 6: return ": invalid server name";
            case 9: return ": not logged on";
            case 10: return ": property is read-only";
            case 11: return ": delete not supported";
            case 12: return ": adding members not supported";
            case 13: return ": end time before start time";
            case 55: return ": invalid days of week";
            case 56: return ": invalid days of month";
            case 59: return ": start or end time not set";
            case 60: return ": recurrence type not set";
            case 61: return ": recurrence end date before the end time";
            default: return "";
        }
    }

    /**
     * This is -1 for a wrapped exception that is not a PimException.
     */
    public long getCode()
    {
        return m_lCode;
    }
}
