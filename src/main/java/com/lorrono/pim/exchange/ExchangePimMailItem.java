/*
 * Wraps an Exchange mail message for the PIM layer, forwarding save, reply and attachment access
 * to the message returned by the inherited getExchangeMailMessage. Replies come back as new
 * ExchangePimMailItem wrappers on the same session, and attachments as an
 * ExchangePimAttachmentItems collection. Every Exchange failure is rethrown as
 * ExchangePimException with the original as cause.
 */
package com.lorrono.pim.exchange;

import com.lorrono.messaging.exchange.LorronoExchangeException;
import com.lorrono.messaging.exchange.ExchangeAttachments;
import com.lorrono.pim.interfaces.PimMailAttachmentItems;
import com.lorrono.pim.interfaces.PimMailMessageItem;

/**
 * A mail message of one of the mail folders.
 */
public class ExchangePimMailItem extends ExchangePimMailMessageItem
{
    public ExchangePimMailItem(Object _oMessage, ExchangePimSession pimSession)
    {
        super(_oMessage, pimSession);
    }

    /**
     * The name of a mail message is its subject.
     */
    public String getName() throws ExchangePimException
    {
        return getSubject();
    }

    /**
     * Saves the changes to the message on the Exchange Server.
     */
    public void update() throws ExchangePimException
    {
        try
        {
            getExchangeMailMessage().update();
        }
        catch (LorronoExchangeException e)
        {
            throw new ExchangePimException(e);
        }
    }

    public PimMailMessageItem reply() throws ExchangePimException
    {
        try
        {
            // The reply message comes from the Exchange layer and is wrapped with this item's
            // session, so it can be edited and saved through its own update().
            return new ExchangePimMailItem(getExchangeMailMessage().reply(), getPimSession());
        }
        catch (LorronoExchangeException e)
        {
            throw new ExchangePimException(e);
        }
    }

    public PimMailMessageItem replyAll() throws ExchangePimException
    {
        try
        {
            return new ExchangePimMailItem(getExchangeMailMessage().replyAll(), getPimSession());
        }
        catch (LorronoExchangeException e)
        {
            throw new ExchangePimException(e);
        }
    }

    public boolean hasAttachment() throws ExchangePimException
    {
        try
        {
            // Attachments are fetched on every call; a missing collection and an empty one both
            // give false.
            ExchangeAttachments _oAttachments = getExchangeMailMessage().getAttachments();
            return _oAttachments != null && _oAttachments.getCount() > 0;
        }
        catch (LorronoExchangeException e)
        {
            throw new ExchangePimException(e);
        }
    }

    /**
     * Null when the message has no attachment collection.
     */
    public PimMailAttachmentItems getAttachmentItems() throws ExchangePimException
    {
        try
        {
            ExchangeAttachments _oAttachments = getExchangeMailMessage().getAttachments();
            if (_oAttachments == null)
            {
                return null;
            }
            // A new collection wrapper on each call over the message's attachments, sharing this
            // item's session.
            return new ExchangePimAttachmentItems(_oAttachments, getPimSession());
        }
        catch (LorronoExchangeException e)
        {
            throw new ExchangePimException(e);
        }
    }
}
