package com.lorrono.pim.exchange;

import com.lorrono.pim.exceptions.PimException;
import com.lorrono.pim.interfaces.PimItem;
import com.lorrono.pim.interfaces.PimItems;

/**
 *  Envelope class for a collection of PimItem's.
 *
 */
public abstract class ExchangePimItems implements PimItems {

    /**
     * The cursor is 1-based; 1 is the first item.
     */
    private int index = 1;
    
    /** The current ExchangePimSession */
    private ExchangePimSession m_oPimSession;

    /**
     * A collection of ExchangePimItem classes.
     *
     * @param pimSession The current session
     */
    public ExchangePimItems(ExchangePimSession pimSession) {
        m_oPimSession = pimSession;
    }

    /* Index helpers used by subclasses to step through
     * the items, starting at 1.
     */
    protected int getNextIndex() {
        // There is no upper bound here; callers must compare the result with getCount.
        index = index + 1;
        return index;
    }

    /**
     * The last index equals the count, so an empty collection gives 0, below the 1-based range.
     */
    protected int getLastIndex() throws ExchangePimException {
        try {
            index = getCount();
            return index;
        } catch (PimException e) {
            // The cast assumes getCount throws only ExchangePimException; any other PimException
            // subtype would fail the cast with ClassCastException.
            throw (ExchangePimException) e;
        }
    }

    protected int getPreviousIndex() {
        index = index - 1;
        // Stepping back from the first item stays at 1 instead of going to 0, so repeated calls at
        // the start keep returning 1.
        if (index < 1) {
            index = 1;
        }
        return index;
    }

    protected int getFirstIndex() {
        index = 1;
        return index;
    }

    /**
     * @return The current PimSession.
     */
    protected  ExchangePimSession getPimSession() {
        return m_oPimSession;
    }

    /**
     * By default override this method and do nothing. Must be
     * overridden by implementations that use this method properly.
     */
    public void setRequestPageSize(int pageSize) throws PimException {
    }
    
    /*
     * methods must be specified by sub implementations of
     * their own data interface types.
     */

    public abstract PimItem getPreviousItem() throws PimException;

    public abstract PimItem getLastItem() throws PimException;

    public abstract PimItem getNextItem() throws PimException;

    public abstract PimItem getFirstItem() throws PimException;

    public abstract void delete() throws PimException;

    public abstract PimItem addItem() throws PimException;

    public abstract PimItem getItem(String itemId) throws PimException;

    public abstract PimItem getItem(int position) throws PimException;

    public abstract int getCount() throws PimException;
}
