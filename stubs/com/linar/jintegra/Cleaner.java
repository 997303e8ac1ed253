// Stand-in for the J-Integra Cleaner (releases the live COM references); see README.
package com.linar.jintegra;

public class Cleaner {
    private static int releases;

    /** Drops the proxies' hold on remote objects. The server's data is not touched. */
    public static synchronized void releaseAll() {
        // This stub only counts and traces the call and releases nothing, unlike J-Integra's
        // Cleaner, which releases the live COM references.
        releases++;
        Log.trace("Cleaner.releaseAll #" + releases);
    }
}
