/*
 * Wraps a message's CDO attachment collection: it counts the attachments, fetches one by 1-based
 * position, and adds a new empty one. Each raw result is wrapped in an AttachmentProxy and an
 * ExchangeAttachment, and failures become LorronoExchangeException. getItem checks the range
 * through getCount first.
 */
package com.lorrono.messaging.exchange;

import com.lorrono.messaging.exchange.cdo.AttachmentProxy;
import com.lorrono.messaging.exchange.cdo.Attachments;

/**
 * Wraps the CDO Attachments collection of a message. Positions are 1-based.
 */
public class ExchangeAttachments {
    private Attachments _oAttachments;

    public ExchangeAttachments(Attachments attachments) {
        _oAttachments = attachments;
    }

    public int getCount() throws LorronoExchangeException {
        try {
            return ((Integer)_oAttachments.getCount()).intValue();
        } catch(Exception e) {
            throw new LorronoExchangeException(e);
        }
    }

    /**
     * Returns null when the index is outside 1..getCount().
     */
    public ExchangeAttachment getItem(int index) throws LorronoExchangeException {
        try {
            // With 2 attachments, index 0 or 3 returns null without an item call. getCount is
            // called on each lookup, so counting and fetching are two separate CDO calls.
            if(index < 1 || index > getCount()) {
                return null;
            }
            Object obj = _oAttachments.getItem(new Integer(index));
            if(obj == null) {
                return null;
            }
            return new ExchangeAttachment(new AttachmentProxy(obj));
        } catch(Exception e) {
            throw new LorronoExchangeException(e);
        }
    }

    /**
     * Adds an empty attachment, to be filled in by the caller.
     */
    public ExchangeAttachment add() throws LorronoExchangeException {
        try {
            // All four arguments are null, so nothing about the attachment is set at creation. The
            // caller fills in name, source or file on the returned wrapper.
            Object obj = _oAttachments.add(null, null, null, null);
            if(obj == null) {
                return null;
            }
            return new ExchangeAttachment(new AttachmentProxy(obj));
        } catch(Exception e) {
            throw new LorronoExchangeException(e);
        }
    }
}
