package com.lorrono.pim.exchange;

import com.lorrono.messaging.exchange.ExchangeMessages;
import com.lorrono.pim.exceptions.PimException;
import com.lorrono.pim.interfaces.PimAddressEntryItem;
import com.lorrono.pim.interfaces.PimAddressEntryItemFilter;
import com.lorrono.pim.interfaces.PimAddressEntryItems;
import com.lorrono.pim.interfaces.PimItem;

/**
 * The contacts of a contacts folder, handed out as address entries. The walk sees only the
 * items that pass the filter, so the filter must be set before getFirstItem.
 */
public class ExchangePimContactItems extends ExchangePimMessageItems implements PimAddressEntryItems
{
    private ExchangePimContactItemFilter m_oPimContactItemFilter;

    public ExchangePimContactItems(ExchangeMessages oMessages, ExchangePimSession pimSession)
    {
        super(oMessages, pimSession);
    }

    /**
     * The contact's update() gives a new message its contact type and stores it.
     */
    protected PimItem newItem(Object message, boolean isNew)
    {
        // The isNew flag is ignored, so new and stored contacts are built the same way.
        return new ExchangePimContactItem(message, getPimSession());
    }

    public PimAddressEntryItem getFirstAddressEntryItem() throws PimException
    {
        // The cast holds because newItem always builds an ExchangePimContactItem.
        return (PimAddressEntryItem) getFirstItem();
    }

    public PimAddressEntryItem getNextAddressEntryItem() throws PimException
    {
        return (PimAddressEntryItem) getNextItem();
    }

    /**
     * One filter per collection; its setters restrict this collection's walk.
     */
    public PimAddressEntryItemFilter getAddressEntryItemFilter() throws ExchangePimException
    {
        // The filter is made once and wraps the messages' filter, so all callers restrict the same
        // walk.
        if (m_oPimContactItemFilter == null)
        {
            m_oPimContactItemFilter = new ExchangePimContactItemFilter(getMessageFilter(), getPimSession());
        }
        return m_oPimContactItemFilter;
    }
}
