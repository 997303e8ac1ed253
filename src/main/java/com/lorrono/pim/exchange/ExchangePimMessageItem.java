package com.lorrono.pim.exchange;

/**
 * Base of the items that wrap an Exchange message. The message is kept as an Object, since it
 * may be an ExchangeMessage, an ExchangeAppointmentItem or an ExchangeMeetingItem; the
 * subclasses cast it to the type they expect.
 */
public abstract class ExchangePimMessageItem extends ExchangePimItem
{

    private Object m_oMessage;

    public ExchangePimMessageItem(Object message, ExchangePimSession pimSession)
    {
        super(pimSession);
        m_oMessage = message;
    }

    public Object getMessageObject()
    {
        return m_oMessage;
    }

    public void setExchangeMessage(Object message)
    {
        // This replaces the wrapped object; subclass casts then apply to the new object's type.
        m_oMessage = message;
    }

}
