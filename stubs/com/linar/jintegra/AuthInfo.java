// Stand-in for the J-Integra AuthInfo (process-wide DCOM credentials); see README.
package com.linar.jintegra;

public class AuthInfo {
    private static String[] current;

    public static synchronized void setDefault(String domain, String user, String password) {
        current = new String[] { domain, user, password };
    }

    /** The credentials last set: domain, user, password; or null. Read by the stand-in's server. */
    public static synchronized String[] getDefault() {
        return current == null ? null : (String[]) current.clone();
    }
}
