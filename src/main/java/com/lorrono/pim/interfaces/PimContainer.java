package com.lorrono.pim.interfaces;

import com.lorrono.pim.PimFolderType;
import com.lorrono.pim.exceptions.PimException;

/**
 * The logon to a PIM store and the factory of its folders.
 */
public interface PimContainer
{
    /**
     * Must come before logon(); the JNDI version gives code 2 without it.
     */
    PimUserInfo addUserInfo() throws PimException;

    void logon() throws PimException;

    void logoff() throws PimException;

    PimFolder getFolder(PimFolderType folderType) throws PimException;
}
