package com.lorrono.pim;

import com.lorrono.pim.exceptions.PimException;
import com.lorrono.pim.exchange.ExchangePimContainer;
import com.lorrono.pim.interfaces.PimContainer;
import com.lorrono.pim.jndi.JndiPimContainer;

/**
 * Creates the PimContainer for a kind of server; each call gives a new container.
 */
public final class PimFactory
{
    private PimFactory()
    {
    }

    /**
     * Any other value, including null, throws PimException with code -2. Calling equals on the
     * constant handles null without a NullPointerException.
     */
    public static PimContainer getContainer(PimContainerType pimContainerType) throws PimException
    {
        if (PimContainerType.EXCHANGE.equals(pimContainerType)) {
            return new ExchangePimContainer();
        }
        if (PimContainerType.JNDI.equals(pimContainerType)) {
            return new JndiPimContainer();
        }
        // Unknown container type
        throw new PimException(-2L);
    }
}
