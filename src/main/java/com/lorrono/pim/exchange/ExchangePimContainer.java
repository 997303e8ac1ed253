package com.lorrono.pim.exchange;

import com.lorrono.messaging.exchange.LorronoExchangeException;
import com.lorrono.messaging.exchange.ExchangeSession;
import com.lorrono.pim.PimFolderType;
import com.lorrono.pim.PimTimeZoneType;
import com.lorrono.pim.exceptions.PimException;
import com.lorrono.pim.interfaces.PimAddressEntryItem;
import com.lorrono.pim.interfaces.PimContainer;
import com.lorrono.pim.interfaces.PimFolder;
import com.lorrono.pim.interfaces.PimSession;
import com.lorrono.pim.interfaces.PimUserInfo;

import java.net.UnknownHostException;

/**
 * Implementation of PimContainer (i.e. the logon). It
 * is a factory for all Folders derived from PimContainer.
 *
 */
public class ExchangePimContainer implements PimContainer {

    /** Current user info (including server name, Lorrono Authenticator location etc. */
    private ExchangePimUserInfo m_oPimUserInfo;
    /** Current PimSession */
    private ExchangePimSession m_oPimSession;
    /** Has the logon been received? */
    private boolean m_bLoggedOn;

    /**
     * Add information about the current user, including
     * UserName, Password, Domain and Server name, as well
     * as ocxhost and Lorrono Authenticator locations etc.
     */
    public PimUserInfo addUserInfo() {
        // Each call replaces any earlier user info, so values set on a previously returned object
        // no longer reach the next logon.
        m_oPimUserInfo = new ExchangePimUserInfo();
        return m_oPimUserInfo;
    }

    /**
     * Initiate the logon as defined by the user info.
     * Should there already be a session, it is
     * destroyed first, creating a new session.
     */
    public void logon() throws ExchangePimException {

        // Check for user info.
        if (m_oPimUserInfo == null) {
            // User info must be added first.
            throw new ExchangePimException(2L);
        }
        // A second logon tears down the live session before building a new one, so at most one
        // session is ever held by this container.
        if (m_bLoggedOn) {
            // Log out of current session
            logoff();
        }

        // The flag is set only after createSession succeeds; if it throws, the container stays
        // logged off.
        createSession();
        m_bLoggedOn = true;
    }

    /**
     * Logoff the current session, deleting all resources.
     * Must be called once finished with the PIM
     * for it to manage its resources effectively.
     */
    public void logoff() throws ExchangePimException {
        // Logging off twice, or before any logon, throws 9 rather than being ignored.
        if (!m_bLoggedOn) {
            throw new ExchangePimException(9L);
        }
        // Close down any exchange resources
        getExchangePimSession().logoff();
        // The old session object is kept after logoff; logon replaces it through createSession.
        m_bLoggedOn = false;
    }

    /**
     * Create a new session based on m_oPimUserInfo.
     */
    private PimSession createSession() throws ExchangePimException {

        // Failures are folded into ExchangePimException codes: 6 for an unresolvable host, 1 for
        // exchange error code 5, the wrapped exception for other exchange errors, and -1 for
        // anything else.
        try {
            // Create a new session
            ExchangeSession oSession = new ExchangeSession(m_oPimUserInfo.getUserName(),
                                                           m_oPimUserInfo.getPassword(),
                                                           m_oPimUserInfo.getMailBox(),
                                                           m_oPimUserInfo.getServer(),
                                                           m_oPimUserInfo.getDomain(),
                                                           m_oPimUserInfo.getOcxhostLocation(),
                                                           m_oPimUserInfo.getLorronoAuthLocation(),
                                                           m_oPimUserInfo.getOutlookLocation(),
                                                           m_oPimUserInfo.getIsLorronoAuthUsed(),
                                                           m_oPimUserInfo.getSuperUser());
            // The wrapper is built only after logon succeeds, so m_oPimSession never holds a
            // session whose logon failed.
            oSession.logon();
            // Initial call on the freshly logged-on session; if it fails, the session is logged
            // off again before the failure is reported.
            try {
                oSession.getOutOfOffice();
            } catch (LorronoExchangeException ex) {
                oSession.logoff();
                throw ex;
            }
            m_oPimSession = new ExchangePimSession(oSession, this);
            return m_oPimSession;
        } catch (UnknownHostException ex) {
            // Invalid Server name given
            throw new ExchangePimException(6L);
        } catch (LorronoExchangeException ex) {
            // Only exchange error code 5 is reported as a bad user name or password.
            if (ex.getCode() == 5) {
                // Invalid User Name/Password given
                throw new ExchangePimException(1L);
            } else {
                // Unknown coms.exchange error
                throw new ExchangePimException(ex);
            }
        } catch (Exception ex) {
            // Unknown error
            throw new ExchangePimException(-1L);
        }
    }

    /**
     * Retrieve the ExchangePimSession. If one does not
     * exist, the call is the same as createSession() above.
     */
    private ExchangePimSession getExchangePimSession() throws ExchangePimException {

        // A session is never created here unless the logged-on flag is already set.
        if (!m_bLoggedOn) {
            throw new ExchangePimException(9L);
        }

        // This covers the case where the flag is set but no session object exists; the session is
        // then built lazily.
        if (m_oPimSession == null) {
            m_oPimSession = (ExchangePimSession) createSession();
        }

        return m_oPimSession;
    }

    /**
     * Standard required first entry point from which to interrogate
     * the PIM for its data.
     *
     * @see PimContainer#getFolder(PimFolderType)
     */
    public PimFolder getFolder(PimFolderType folderType) throws ExchangePimException {

        // A null user means the caller's own folders, so the proxy check in the two-argument
        // overload never rejects this call.
        return getFolder(folderType, null);
    }

    /**
     * Get a folder for another user ex public folder etc.
     *
     * NB! For proxy folder access only.
     */
    public PimFolder getFolder(PimFolderType folderType, String user) throws ExchangePimException {

        if (!m_bLoggedOn) {
            throw new ExchangePimException(9L);
        }
        // Only the personal address book and the calendar can be opened for another user; any
        // other type given a user fails with -2.
        if ( (user != null) && !PimFolderType.PERSONAL_ADDRESS_BOOK.equals(folderType) && !PimFolderType.CALENDAR.equals(folderType)) {
            throw new ExchangePimException(-2L);
        }

        // These branches compare with equals, so a null folderType matches none of them and falls
        // through to return null.
        if (PimFolderType.INBOX.equals(folderType)) {
            return getExchangePimSession().getInbox();
        }
        else if (PimFolderType.PERSONAL_ADDRESS_BOOK.equals(folderType)) {
            if (user == null) {
                return getExchangePimSession().getContact();
            } else {
                // For another user the Outlook-backed contact and calendar folders are returned
                // instead of the Exchange ones.
                return getExchangePimSession().getContact(user);
            }
        }
        else if (PimFolderType.GLOBAL_ADDRESS_BOOK.equals(folderType)) {
            return getExchangePimSession().getAddressLists();
        }
        else if (PimFolderType.CALENDAR.equals(folderType)) {
            if (user == null) {
                return getExchangePimSession().getCalendar();
            } else {
                return getExchangePimSession().getCalendar(user);
            }
        }
        else if (PimFolderType.OUTBOX.equals(folderType)) {
            return getExchangePimSession().getOutbox();
        }
        else if (PimFolderType.JOURNAL.equals(folderType)) {
            return getExchangePimSession().getJournal();
        }
        else if (PimFolderType.NOTES.equals(folderType)) {
            return getExchangePimSession().getNotes();
        }
        else if (PimFolderType.SENT.equals(folderType)) {
            return getExchangePimSession().getSent();
        }
        else if (PimFolderType.TASK.equals(folderType)) {
            return getExchangePimSession().getTask();
        }
        else if (PimFolderType.DELETED.equals(folderType)) {
            return getExchangePimSession().getDeleted();
        }
             // An unrecognised folder type gives null, not an exception, so callers must check the
             // result.
             return null;
    }

    /**
     * Get a folder based on its name. PC Outlook uses this call
     * as it is possible to have multiple folders of the same type
     * ex. multiple inboxes for multiple mail servers through I-MAP etc.
     *
     * NB! This method has not been implemented.
     *
     * @see PimContainer#getFolder(String)
     */
    public PimFolder getFolder(String nameOfFolder) throws ExchangePimException {

       // Lookup by name always returns null; the catch can never run.
       try {
            // Not supported by exchange
            return null;
        } catch (Exception e) {
            throw new ExchangePimException(e);
        }
    }

    /**
     * Retrieve information about the current user.
     */
    public PimAddressEntryItem getCurrentUser() throws ExchangePimException {

        if (!m_bLoggedOn) {
            throw new ExchangePimException(9L);
        }

        // The session call adds its own logged-on check; this early check gives the same error
        // code 9 before any session lookup.
        return getExchangePimSession().getCurrentUser();
    }

    /**
     * The time zone argument is ignored.
     */
    public void setTimeZone(PimTimeZoneType pimTimeZoneType) throws ExchangePimException {
        // Not implemented yet
    }

    /**
     * Unlike the folder getters, this has no separate logged-on check; getExchangePimSession
     * throws 9 when logged off.
     */
    public PimFolder getRootFolder() throws PimException {
        return getExchangePimSession().getRootFolder();
    }

    public PimFolder getPublicRootFolder() throws PimException {
        return getExchangePimSession().getPublicRootFolder();
    }

    /**
     * @return the m_oPimUserInfo
     */
    public ExchangePimUserInfo getPimUserInfo() {
        // May be null until addUserInfo has been called.
        return m_oPimUserInfo;
    }
    
}
