package com.lorrono.pim.exchange;

import com.lorrono.messaging.exchange.LorronoExchangeException;
import com.lorrono.messaging.exchange.ExchangeFolder;
import com.lorrono.messaging.exchange.ExchangeMessages;
import com.lorrono.pim.interfaces.PimFolder;

/**
 * Wraps an Exchange folder. The session keeps one wrapper per folder kind and points it at a
 * freshly fetched folder through setExchangeFolder.
 */
public class ExchangePimFolder implements PimFolder
{

    private ExchangeFolder _oFolder;

    private ExchangePimSession m_oPimSession;

    public ExchangePimFolder(ExchangeFolder oFolder, ExchangePimSession pimSession)
    {
        _oFolder = oFolder;
        m_oPimSession = pimSession;
    }

    public void setExchangeFolder(ExchangeFolder oFolder)
    {
        // Only collections fetched after this call read the new folder.
        _oFolder = oFolder;
    }

    public ExchangeFolder getExchangeFolder()
    {
        return _oFolder;
    }

    public ExchangePimSession getPimSession()
    {
        return m_oPimSession;
    }

    /**
     * The messages of the folder as mail items; a new collection on each call.
     */
    public ExchangePimMailItems getMailItems() throws ExchangePimException
    {
        // Every call makes a new collection, so filters and walk positions are never shared
        // between calls.
        return new ExchangePimMailItems(getExchangeMessages(), getPimSession());
    }

    protected ExchangeMessages getExchangeMessages() throws ExchangePimException
    {
        try
        {
            // The messages are fetched on each call, so they always come from the folder currently
            // set.
            return _oFolder.getMessages();
        }
        catch (LorronoExchangeException e)
        {
            throw new ExchangePimException(e);
        }
    }

}
