/*
 * Presents a message's Exchange attachment collection through the PIM collection interface,
 * creating a fresh ExchangePimAttachmentItem for each 1-based position requested. The walking
 * methods turn an index from the ExchangePimItems base into getItem(int), and id lookup scans
 * positions in order. Exchange failures are rethrown as ExchangePimException carrying the original
 * as cause.
 */
package com.lorrono.pim.exchange;

import com.lorrono.messaging.exchange.LorronoExchangeException;
import com.lorrono.messaging.exchange.ExchangeAttachment;
import com.lorrono.messaging.exchange.ExchangeAttachments;
import com.lorrono.pim.exceptions.PimException;
import com.lorrono.pim.interfaces.PimAttachmentItem;
import com.lorrono.pim.interfaces.PimItem;
import com.lorrono.pim.interfaces.PimMailAttachmentItems;

/**
 * The attachments of a message, each handed out as an ExchangePimAttachmentItem.
 */
public class ExchangePimAttachmentItems extends ExchangePimItems implements PimMailAttachmentItems
{

    /**
     * Backing collection; adds, counts and positional reads all go to it.
     */
    private ExchangeAttachments _oAttachments;

    public ExchangePimAttachmentItems(ExchangeAttachments oAttachments, ExchangePimSession pimSession)
    {
        super(pimSession);
        _oAttachments = oAttachments;
    }

    public PimAttachmentItem getFirstAttachmentItem() throws PimException
    {
        return (PimAttachmentItem) getFirstItem();
    }

    public PimAttachmentItem getNextAttachmentItem() throws PimException
    {
        return (PimAttachmentItem) getNextItem();
    }

    public PimItem getFirstItem() throws PimException
    {
        return getItem(getFirstIndex());
    }

    public PimItem getNextItem() throws PimException
    {
        return getItem(getNextIndex());
    }

    public PimItem getPreviousItem() throws PimException
    {
        return getItem(getPreviousIndex());
    }

    public PimItem getLastItem() throws PimException
    {
        return getItem(getLastIndex());
    }

    /**
     * Adds an empty attachment to the message; it is filled through the returned item.
     */
    public PimItem addItem() throws PimException
    {
        try
        {
            // The Exchange add() runs first and its result is wrapped with this collection's
            // session.
            return new ExchangePimAttachmentItem(_oAttachments.add(), getPimSession());
        }
        catch (LorronoExchangeException e)
        {
            throw new ExchangePimException(e);
        }
    }

    /**
     * Deletes every attachment, last first.
     */
    public void delete() throws PimException
    {
        // The count is read once and positions are visited from highest down to 1, so if a
        // deletion renumbers later attachments, no unvisited one slides into a position already
        // passed; with 3 attachments the order is 3, 2, 1.
        for (int i = getCount(); i >= 1; i--)
        {
            PimItem oItem = getItem(i);
            if (oItem != null)
            {
                oItem.delete();
            }
        }
    }

    /**
     * Attachments carry no id, so this finds nothing unless the item reports one.
     */
    public PimItem getItem(String itemId) throws PimException
    {
        if (itemId == null)
        {
            return null;
        }
        // Scans positions 1..count and returns the first match; getItem(i) re-checks the count on
        // every step.
        int count = getCount();
        for (int i = 1; i <= count; i++)
        {
            PimItem oItem = getItem(i);
            if (oItem != null && itemId.equals(oItem.getID()))
            {
                return oItem;
            }
        }
        return null;
    }

    /**
     * Null outside 1..getCount().
     */
    public PimItem getItem(int position) throws PimException
    {
        // Zero, negatives and count+1 give null before the Exchange collection is touched.
        if (position < 1 || position > getCount())
        {
            return null;
        }
        try
        {
            ExchangeAttachment oAttachment = _oAttachments.getItem(position);
            if (oAttachment == null)
            {
                return null;
            }
            // A new wrapper on each call, even for the same position.
            return new ExchangePimAttachmentItem(oAttachment, getPimSession());
        }
        catch (LorronoExchangeException e)
        {
            throw new ExchangePimException(e);
        }
    }

    public int getCount() throws ExchangePimException
    {
        try
        {
            return _oAttachments.getCount();
        }
        catch (LorronoExchangeException e)
        {
            throw new ExchangePimException(e);
        }
    }

}
