/*
 * Wraps a CDO folder and exposes its id, name and messages, plus a folder type kept only on the
 * Java side. Raw results are cast or wrapped in proxies, and failures become
 * LorronoExchangeException.
 */
package com.lorrono.messaging.exchange;

import com.lorrono.messaging.exchange.cdo.Folder;
import com.lorrono.messaging.exchange.cdo.MessagesProxy;

/**
 * Wraps a CDO Folder. The folder type is the default folder id given by
 * ExchangeSession.getDefaultFolder, or -1 for a folder reached another way.
 */
public class ExchangeFolder {
    private Folder _oFolder;
    /**
     * The folder type lives only in this wrapper and is never sent to CDO. It stays -1 until
     * setFolderType is called.
     */
    private int folderType = -1;

    public ExchangeFolder(Folder folder) {
        _oFolder = folder;
    }

    public void setFolderType(int type) {
        // No check is made on the value; any int replaces the stored type.
        folderType = type;
    }

    public int getFolderType() {
        return folderType;
    }

    public ExchangeMessages getMessages() throws LorronoExchangeException {
        try {
            Object obj = _oFolder.getMessages();
            if(obj == null) {
                return null;
            }
            // The message collection is wrapped through a MessagesProxy, and null stays null.
            return new ExchangeMessages(new MessagesProxy(obj));
        } catch(Exception e) {
            throw new LorronoExchangeException(e);
        }
    }

    public String getId() throws LorronoExchangeException {
        try {
            return (String)_oFolder.getID();
        } catch(Exception e) {
            throw new LorronoExchangeException(e);
        }
    }

    public String getName() throws LorronoExchangeException {
        try {
            return (String)_oFolder.getName();
        } catch(Exception e) {
            throw new LorronoExchangeException(e);
        }
    }
}
