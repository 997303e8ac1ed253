// Stand-in for the J-Integra AutomationException (a COM error with its HRESULT); see README.
package com.linar.jintegra;

public class AutomationException extends java.io.IOException {
    private final long code;

    public AutomationException(long code, String source, String description) {
        super(description + " in '" + source + "'");
        this.code = code;
    }

    public long getCode() {
        return code;
    }
}
