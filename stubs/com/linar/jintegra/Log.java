// Stand-in for the J-Integra Log (call traces of the bridge); see README.
package com.linar.jintegra;

public class Log {
    private static java.io.PrintStream out;
    private static int level;

    public static synchronized void logImmediately(int lvl, java.io.PrintStream stream) {
        level = lvl;
        out = stream;
    }

    public static synchronized void logImmediately(int lvl, String fileName) {
        try {
            level = lvl;
            out = new java.io.PrintStream(new java.io.FileOutputStream(fileName, true), true);
        } catch (java.io.IOException e) {
            out = System.err;
        }
    }

    /** Writes one trace line when logging is on (used by the stand-in's bridge and server). */
    public static synchronized void trace(String line) {
        if (out != null && level > 0) {
            out.println("[bridge] " + Thread.currentThread().getName() + " " + line);
        }
    }
}
