package com.lorrono.pim.exchange;

import com.lorrono.pim.exceptions.PimException;

/**
 * The exception thrown by the Exchange PIM classes. It carries either one of the PIM codes or the
 * exception it wraps; a wrapped PimException keeps its code, any other cause gives -1.
 */
public class ExchangePimException extends PimException
{

    public ExchangePimException(long code)
    {
        // The code takes the values described in PimException, e.g. -2 for an unsupported
        // operation.
        super(code);
    }

    public ExchangePimException(Exception e)
    {
        super(e);
    }

}
