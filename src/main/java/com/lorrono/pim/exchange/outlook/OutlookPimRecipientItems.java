/*
 * Wraps the Outlook Recipients collection of an appointment as PimRecipientItems. Positional and
 * id reads go straight to the collection with 1-based indices and wrap each hit in a new
 * OutlookOldPimRecipientItem. addItem adds nothing itself; it hands the collection to an
 * OutlookNewPimRecipientItem. Failures from the Outlook calls are rewrapped as
 * ExchangePimException.
 */
package com.lorrono.pim.exchange.outlook;

import com.lorrono.pim.exceptions.PimException;
import com.lorrono.pim.exchange.ExchangePimException;
import com.lorrono.pim.interfaces.PimItem;
import com.lorrono.pim.interfaces.PimRecipientItems;

import outlook.Recipient;
import outlook.Recipients;

/**
 * The recipients of an Outlook appointment. A recipient from addItem() joins the collection
 * only when its update() runs.
 */
public class OutlookPimRecipientItems extends OutlookPimItems implements PimRecipientItems
{
    private Recipients m_oRecipients;

    public OutlookPimRecipientItems(Recipients oRecipients)
    {
        m_oRecipients = oRecipients;
    }

    /**
     * Every later read, count, delete and addItem works on the new collection.
     */
    public void setOutlookRecipients(Recipients oRecipients)
    {
        m_oRecipients = oRecipients;
    }

    public PimItem getFirstItem() throws ExchangePimException
    {
        return getItem(getFirstIndex());
    }

    public PimItem getNextItem() throws ExchangePimException
    {
        return getItem(getNextIndex());
    }

    public PimItem getPreviousItem() throws ExchangePimException
    {
        return getItem(getPreviousIndex());
    }

    public PimItem getLastItem() throws ExchangePimException
    {
        return getItem(getLastIndex());
    }

    /**
     * Null outside 1..getCount().
     */
    public PimItem getItem(int position) throws ExchangePimException
    {
        try
        {
            // Position 0, negatives and count+1 return null, which is what ends a cursor walk at
            // either end.
            if (position < 1 || position > m_oRecipients.getCount())
            {
                return null;
            }
            // Recipients.item takes a boxed index, hence the Integer.
            return new OutlookOldPimRecipientItem(m_oRecipients.item(new Integer(position)));
        }
        catch (Exception e)
        {
            throw new ExchangePimException(e);
        }
    }

    /**
     * Null when no recipient has that entry id.
     */
    public PimItem getItem(String itemId) throws ExchangePimException
    {
        try
        {
            int count = m_oRecipients.getCount();
            for (int i = 1; i <= count; i++)
            {
                Recipient oRecipient = m_oRecipients.item(new Integer(i));
                // A null itemId matches nothing, so the loop reads every recipient and returns
                // null.
                if (itemId != null && itemId.equals(oRecipient.getEntryID()))
                {
                    return new OutlookOldPimRecipientItem(oRecipient);
                }
            }
            return null;
        }
        catch (Exception e)
        {
            throw new ExchangePimException(e);
        }
    }

    public int getCount() throws ExchangePimException
    {
        try
        {
            return m_oRecipients.getCount();
        }
        catch (Exception e)
        {
            throw new ExchangePimException(e);
        }
    }

    /**
     * Removes every recipient, from the last one down.
     */
    public void delete() throws PimException
    {
        // Walking down keeps the remaining indices valid. If recipient 1 were deleted first, the
        // old recipient 2 would become 1 and the pass at i=2 would skip it. With 3 recipients the
        // order is 3, 2, 1; with none the loop doesn't run.
        for (int i = getCount(); i >= 1; i--)
        {
            getItem(i).delete();
        }
    }

    public PimItem addItem() throws ExchangePimException
    {
        // The wrapper gets the collection rather than a Recipient, since no Outlook recipient
        // exists yet at this point.
        return new OutlookNewPimRecipientItem(m_oRecipients);
    }
}
