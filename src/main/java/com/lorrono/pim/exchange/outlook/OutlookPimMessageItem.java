package com.lorrono.pim.exchange.outlook;

/**
 * Abstract Outlook item that wraps one Outlook object (appointment, contact or distribution
 * list); subclasses cast it to the Outlook type they expect.
 */
public abstract class OutlookPimMessageItem extends OutlookPimItem
{
    private Object m_oOutlookItem;

    public OutlookPimMessageItem(Object oOutlookItem)
    {
        m_oOutlookItem = oOutlookItem;
    }

    /**
     * Replaces the wrapped object; later calls to getMessageObject return the new one.
     */
    protected void setOutlookMessage(Object oOutlookItem)
    {
        m_oOutlookItem = oOutlookItem;
    }

    public Object getMessageObject()
    {
        return m_oOutlookItem;
    }
}
