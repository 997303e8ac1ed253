// Stand-in for the COM errors the CDO 1.21 library on the remote host reports; see README.
package standin.exchange;

import com.linar.jintegra.AutomationException;

public class Err {
    public static final String CDO = "Collaboration Data Objects";

    public static final long NOT_FOUND = 0x8004010FL;
    public static final long LOGON_FAILED = 0x80040111L;
    public static final long NOT_INITIALIZED = 0x80040605L;
    public static final long INVALID_ARG = 0x80070057L;
    public static final long NO_ACCESS = 0x80070005L;
    public static final long NO_SUPPORT = 0x80040102L;
    public static final long AMBIGUOUS = 0x80040700L;
    public static final long INVALID_OBJECT = 0x80040108L;

    static AutomationException cdo(long code, String name) {
        String hex = Long.toHexString(code).toUpperCase();
        return new AutomationException(code, CDO, "[" + CDO + " - [" + name + "(" + hex + ")]]");
    }

    public static AutomationException notFound() {
        return cdo(NOT_FOUND, "MAPI_E_NOT_FOUND");
    }

    public static AutomationException invalidArg() {
        return cdo(INVALID_ARG, "E_INVALIDARG");
    }

    public static AutomationException notLoggedOn() {
        return cdo(NOT_INITIALIZED, "MAPI_E_NOT_INITIALIZED");
    }

    public static AutomationException noAccess() {
        return cdo(NO_ACCESS, "E_ACCESSDENIED");
    }
}
