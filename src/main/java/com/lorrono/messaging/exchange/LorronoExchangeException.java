package com.lorrono.messaging.exchange;

import com.linar.jintegra.AutomationException;

/**
 * Thrown by the Exchange wrappers. The code is taken from an AutomationException or from a nested
 * LorronoExchangeException; any other cause, or none, gives -1.
 */
public class LorronoExchangeException extends Exception {
    /**
     * -1 marks an exception with no code, such as one built from a message alone.
     */
    private long code = -1;

    public LorronoExchangeException(String message) {
        super(message);
    }

    public LorronoExchangeException(Exception e) {
        // Falling back to toString means the message is null only when the cause is null.
        super(messageOf(e), e);
        if(e instanceof AutomationException) {
            code = ((AutomationException)e).getCode();
        } else if(e instanceof LorronoExchangeException) {
            // Copying a nested code keeps an AutomationException code through repeated wrapping.
            code = ((LorronoExchangeException)e).getCode();
        }
    }

    public long getCode() {
        return code;
    }

    private static String messageOf(Exception e) {
        if(e == null) {
            return null;
        }
        return e.getMessage() != null ? e.getMessage() : e.toString();
    }
}
