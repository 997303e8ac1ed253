/*
 * Wraps a CDO MAPI session, created inside a DCOM container host, and exposes its folders,
 * messages, address lists, info stores and out-of-office settings as Exchange* wrapper objects.
 * Most accessors first call checkStatus, which probes the session and, when autoConnect is set,
 * runs logon again. Logon builds a "server\nmailbox" profile string and is serialized on
 * AuthInfo.class, because the DCOM credentials are process-wide. Static state is shared by every
 * instance: a cache of containers, the credentials behind the cached container, the time of the
 * last logon and a count of DCOM disconnect errors. An optional Outlook namespace gives access to
 * other users' shared contacts and calendar folders.
 */
package com.lorrono.messaging.exchange;

import com.lorrono.messaging.exchange.cdo.AddressEntry;
import com.lorrono.messaging.exchange.cdo.AddressEntryProxy;
import com.lorrono.messaging.exchange.cdo.AddressListProxy;
import com.lorrono.messaging.exchange.cdo.AddressListsProxy;
import com.lorrono.messaging.exchange.cdo.AppointmentItem;
import com.lorrono.messaging.exchange.cdo.AppointmentItemProxy;
import com.lorrono.messaging.exchange.cdo.Field;
import com.lorrono.messaging.exchange.cdo.FieldProxy;
import com.lorrono.messaging.exchange.cdo.Fields;
import com.lorrono.messaging.exchange.cdo.FieldsProxy;
import com.lorrono.messaging.exchange.cdo.Folder;
import com.lorrono.messaging.exchange.cdo.FolderProxy;
import com.lorrono.messaging.exchange.cdo.InfoStoreProxy;
import com.lorrono.messaging.exchange.cdo.InfoStores;
import com.lorrono.messaging.exchange.cdo.InfoStoresProxy;
import com.lorrono.messaging.exchange.cdo.MeetingItem;
import com.lorrono.messaging.exchange.cdo.MeetingItemProxy;
import com.lorrono.messaging.exchange.cdo.Message;
import com.lorrono.messaging.exchange.cdo.MessageProxy;
import com.lorrono.messaging.exchange.cdo.Session;
import com.lorrono.messaging.exchange.util.ExchangeMapiType;
import com.linar.jintegra.AuthInfo;
import com.linar.jintegra.AutomationException;
import com.linar.jintegra.Cleaner;
import com.linar.jintegra.Log;
import com.linar.ocxhost.Container;

import java.io.EOFException;
import java.io.IOException;
import java.net.ConnectException;
import java.net.UnknownHostException;
import java.util.Date;
import java.util.HashMap;
import java.util.Properties;

import outlook.Application;
import outlook.MAPIFolder;
import outlook.Recipient;
import outlook._NameSpace;

/**
 * Call logon (directly or through checkStatus) before using the accessors; some accessors skip
 * checkStatus and fail with a wrapped exception instead of reconnecting.
 */
public final class ExchangeSession {
    /**
     * Set to true only by the credential constructor; the handle constructor leaves it false, so
     * checkStatus then throws instead of logging on again.
     */
    private boolean autoConnect;
    /**
     * Guards logon against a second call; logoff acts only while it is true, and checkStatus
     * clears it before reconnecting.
     */
    private boolean loggedOn;
    
    /**
     * Null until logon wraps a new MAPI session, or set from the handle constructor; calling an
     * accessor while it is null raises a NullPointerException inside checkStatus, which leads to a
     * logon.
     */
    private Session _ocxSession;

    /**
     * Static and shared by all instances. getContainer keys it by host location, while logon keys
     * it by the concatenation user+domain+password. Several error paths and the watchdog replace
     * it with an empty map.
     */
    private static HashMap _oContainers = new HashMap();
    /**
     * Program id created in each container; getContainer also creates it as a liveness probe.
     */
    private String MAPI_SESSION = "MAPI.Session.1";
    private String domain;
    private String mailbox;
    private String password;
    private String server;
    private String user;
    /**
     * Host for the DCOM container; defaults to server when null.
     */
    private String ocxHostLocation;
    private String lorronoAuthLocation;
    private String outlookLocation;
    private Application outlookApp;
    private _NameSpace outlookNs;
    /**
     * True only after the Outlook namespace logon has succeeded; it gates the shared-folder
     * lookups and the Outlook logoff.
     */
    private boolean outlookLogon;
    
    private boolean isLorronoAuthUsed = false;
    private boolean isMailboxManipulationTried = false;
    // only super user can manipulate mailboxes
    private String m_szSuperUser;
    
	/**
	 * Credentials of the last logon that built a new container; together they form the key of that
	 * container in _oContainers.
	 */
	private static String m_szPreviousDomain;
    private static String m_szPreviousUser;
    private static String m_szPreviousPassword;
    /**
     * True while the process-wide AuthInfo default matches the recorded credentials, so their
     * cached container may be reused.
     */
    private static boolean m_bIsAuthInfoSet = false;
    
    /**
     * Set at class load, so even the first logon in a process can wait up to ten seconds.
     */
    private static long m_lLastLogin = new java.util.Date().getTime();
    
    /**
     * Written by logon and read by the watchdog thread after its 30 second delay.
     */
    private boolean m_bLogonProcessDone;
    /**
     * Counts disconnect errors since the last reset. Errors one to four raise it to 4; the fifth
     * sees 4 > 3, resets the shared state and sets it back to 0.
     */
    private static int m_iNumOfDCOMDisconnectedError = 0;
    
    static {
        // Turns on J-Integra logging at level 3 when the LINAR_DEBUG property is "true", writing
        // to LINAR_DEBUG_FILE or to stderr. A SecurityException from reading properties is ignored
        // so the class still loads.
        try {
            Properties p = System.getProperties();
            
            String enable = p.getProperty("LINAR_DEBUG");
            String file = p.getProperty("LINAR_DEBUG_FILE");

            if (enable != null && enable.equals("true")) {
                if (file == null)
                    Log.logImmediately(3, System.err);
                else
                    Log.logImmediately(3, file);
            }
        } catch (SecurityException ex) {}
    }

    public String getApplication() throws LorronoExchangeException {
		// Returns a constant; the session is not queried.
		return "Collaboration Data Objects";
    }
    
    public String getName() throws LorronoExchangeException {
        try {
            return (String)_ocxSession.getName();
        } catch(Exception e) {
            throw new LorronoExchangeException(e);
        }
    }
    
    /**
     * Fills in defaults for null values as a chain: server falls back to domain, ocxHostLocation
     * to server, and lorronoAuthLocation to ocxHostLocation. Mailbox always starts equal to user. A
     * null outlookLocation turns off the Outlook logon.
     */
    public ExchangeSession(
        String user, 
        String password, 
        String mailbox, 
        String server, 
        String domain,
        String ocxHostLocation,
        String lorronoAuthLocation,
        String outlookLocation,
        boolean isLorronoAuthUsed,
        String szSuperUser) throws LorronoExchangeException, UnknownHostException
    {
        // The user default is applied before mailbox copies it, so mailbox also becomes the
        // default user. No connection is made here; manipulateMailbox may later replace mailbox.
        this.user = user;
        if(this.user == null) this.user = "Administrator";
        this.password = password;
        if(this.password == null) this.password = "password";
        this.mailbox = this.user;
        this.domain = domain;
        if(this.domain == null) this.domain = "localhost";
        this.server = server;
        if(this.server == null) this.server = this.domain;
        this.ocxHostLocation = ocxHostLocation;
        if(this.ocxHostLocation == null) this.ocxHostLocation = this.server; 
        this.lorronoAuthLocation = lorronoAuthLocation;
        if(this.lorronoAuthLocation == null) this.lorronoAuthLocation = this.ocxHostLocation;
        this.outlookLocation = outlookLocation;
        this.isLorronoAuthUsed = isLorronoAuthUsed;
        this.autoConnect = true;
        this.loggedOn = false;
        this.outlookLogon = false;
        this.isMailboxManipulationTried = false;
        
        this.m_szSuperUser = szSuperUser;
        // The super user is the profile mailbox manipulateMailbox logs on with; both null and ""
        // fall back to the default.
        if(this.m_szSuperUser == null || this.m_szSuperUser.equals("")) {
            this.m_szSuperUser = "maxhost";
        }
    }
    
    /**
     * Adopts an existing session: the connection strings stay null and autoConnect stays false, so
     * a failed checkStatus throws instead of logging on.
     */
    public ExchangeSession(Session sessionHandle) {
        _ocxSession = sessionHandle;
    }
    
    /**
     * Expects a live session. Logs on as the super user, finds the address entry whose account
     * equals user, stores that entry's name as mailbox, then runs logon so the new profile opens
     * that mailbox.
     */
    public void manipulateMailbox() throws LorronoExchangeException {
        try {
            _ocxSession.logoff();
            
            //Logon
            StringBuffer profileInfo = new StringBuffer(server);
            // Same "server\nmailbox" profile form as logon, with the super user in place of the
            // mailbox.
            profileInfo.append("\n");
            String tempMailBox = m_szSuperUser;
            profileInfo.append(tempMailBox);
            
            _ocxSession.logon(
    	        null, 
    	        null, 
    	        null, 
    	        null,
                null, 
                null,
                profileInfo.toString());
                
            // Address list 0 is searched; getAddressList passes through checkStatus.
            ExchangeAddressList _oTempAddressList = getAddressList(0);
            ExchangeAddressEntries _oTempAddressEntries = _oTempAddressList.getAddressEntries();
            ExchangeAddressEntryFilter _oTempAddressEntryFilter = _oTempAddressEntries.getFilter();
            ExchangeFields _oTempFields = _oTempAddressEntryFilter.getFields();
            // filter the address entries by alias
            _oTempFields.add(ExchangeMapiType.CDO_ACCOUNT, user);
            
            // getFirst returns only entries that match the account filter; null means no entry has
            // alias user. For example, user "user1" whose entry is named "User One" yields mailbox
            // "User One".
            ExchangeAddressEntry _oTempAddressEntry = _oTempAddressEntries.getFirst();
            if(_oTempAddressEntry == null) {
                throw new LorronoExchangeException("AddressEntryItem with alias =" + user+" not found");
            }
            tempMailBox = _oTempAddressEntry.getName();
            // logout
            _ocxSession.logoff();
            // mailbox is set before logon so that logon's profile string picks up the resolved
            // name.
            this.mailbox = tempMailBox;
            
            logon();
        } catch(Exception e) {
            // The not-found exception thrown above is wrapped a second time here, like any other
            // failure.
            throw new LorronoExchangeException(e);
        }
	}
    
    /**
     * Returns the cached container for a location, creating and caching one on first use. A cached
     * one is probed by creating a session; on ConnectException or RuntimeException it is replaced.
     * If the replacement fails, the old container is still returned and stays cached.
     */
    private Container getContainer(String location)
            throws IOException, UnknownHostException {
        Container ocxContainer = (Container)_oContainers.get(location);
    	if (ocxContainer == null) {
    	    ocxContainer = new Container(location);
    	    _oContainers.put(location, ocxContainer);
    	} else {
            try {
                // test to see if DCOM connection is still alive
                ocxContainer.create(MAPI_SESSION);
            } catch (ConnectException e) {
                //Host is down
                try {
                    ocxContainer = new Container(location);
                    _oContainers.put(location, ocxContainer);
                } catch (Exception ee) {}
            } catch (java.lang.RuntimeException e) {
                //So that the DCOM connection will restored automatically 
                //after the target computer is restored.
                try {
                    ocxContainer = new Container(location);
                    _oContainers.put(location, ocxContainer);
                } catch (Exception ee) {}
            }
        }
        return ocxContainer;
	}
    
	/**
	 * Paces logons, starts the watchdog, obtains a container (cached or new), wraps a new MAPI
	 * session, logs it on with the profile string, checks the inbox, optionally logs on to
	 * Outlook, and finally records the credentials for reuse.
	 */
	public void logon()
			throws LorronoExchangeException, UnknownHostException {
        // Locks on the AuthInfo Class object. AuthInfo.setDefault is process-wide, so logons on
        // all instances are serialized.
        synchronized (AuthInfo.class) {

        	// A second logon without logoff is rejected; checkStatus clears the flag before it
        	// reconnects.
        	if(loggedOn) {
                throw new LorronoExchangeException("The session is already logged on.");
            }
            
            try {
            
                // keep at least ten seconds between two logons
                while (true) {
                    // Example: last logon at t=0, now t=4000 ms, so diff=4000, sleep 6000 ms,
                    // loop, diff >= 10000, record and go on. The time is recorded before the
                    // attempt, so failed logons also count.
                    Date date = new Date();
                    long currentLogin = date.getTime();
                    long diff = currentLogin - m_lLastLogin;
                    
                    if (diff >= 10*1000L) {
                        m_lLastLogin = currentLogin;
                        break;
                    } else {
                        Thread.sleep(10*1000L-diff);
                    }
                }
                
                // Reset before starting the watchdog so that it treats this attempt as unfinished
                // until the finally block.
                m_bLogonProcessDone = false;
                
                // A new watchdog starts on every logon; it is not stopped early and only checks
                // the flag after 30 seconds.
                OcxHostKiller ocxHostKiller = new OcxHostKiller(this);
                ocxHostKiller.start();
                Container ocxContainer = null;
        
                Object mapiSession = null;
                
                boolean bIsNewPreviousUserSet = false;
                // Reuse path: only when the credentials recorded by an earlier new-container logon
                // still match AuthInfo; the container is looked up under their concatenated key.
                if (m_bIsAuthInfoSet) {
                    if (m_szPreviousUser != null) {
                        ocxContainer = (Container)_oContainers.get(m_szPreviousUser
                                                                   +m_szPreviousDomain
                                                                   +m_szPreviousPassword);
                    }
        	        if (ocxContainer != null) {
                        try {
                            // Creating a session doubles as a liveness check; on failure the flag
                            // is cleared and the new-container path below runs.
                            mapiSession = ocxContainer.create(MAPI_SESSION);
                        } catch (Exception e) {
                            m_bIsAuthInfoSet = false;
                            ocxContainer = null;
                        }
                    }
                }
            
        	    if (ocxContainer == null) {
                    try {
                        m_bIsAuthInfoSet = false;
            		    // setDefault changes the credentials for the whole process, which is why
            		    // the lock is on AuthInfo.class. bIsNewPreviousUserSet asks for this
            		    // container and these credentials to be recorded after success.
            		    AuthInfo.setDefault(domain, user, password);
            		    ocxContainer = new Container(ocxHostLocation);
            		    mapiSession = ocxContainer.create(MAPI_SESSION);
                        bIsNewPreviousUserSet = true;
                    } catch(EOFException ef) {
            			String strMessage = ef.getMessage();
            			// Only this disconnect message is counted. The fifth occurrence drops all
            			// cached containers, releases every DCOM object and sleeps ten seconds.
            			// The exception is rethrown in every case.
            			if (strMessage.indexOf("The DCOM connection to the remote object has been disconnected (waitForResponse2)") != -1) {
                            if (m_iNumOfDCOMDisconnectedError > 3) {
                                _oContainers = new HashMap();
            					m_bIsAuthInfoSet = false;
                                bIsNewPreviousUserSet = false;
            					Cleaner.releaseAll();
                                m_iNumOfDCOMDisconnectedError = 0;
                                Thread.sleep(10*1000L);
            				} else {
            	                m_iNumOfDCOMDisconnectedError++;
            	            }
            			}
            			throw ef;
            		    } catch(Exception ef) {
                    	// Any other container or session failure clears the flag so that the next
                    	// logon sets the credentials again.
                    	m_bIsAuthInfoSet = false;
                    	throw ef;
                    }
        	    }
        
                if (mapiSession != null) {
                    try {
            		    // Replaces any earlier session handle with a wrapper around the new MAPI
            		    // session object.
            		    _ocxSession = new Session(mapiSession);
                    } catch(Exception eff) {
                        m_bIsAuthInfoSet = false;
                        throw eff;
                    }
                }
    
                //Logon
                StringBuffer profileInfo = new StringBuffer(server);
                // Profile is server, newline, mailbox; for example server "mx01" and mailbox
                // "user1" give "mx01\nuser1".
                profileInfo.append("\n");
                profileInfo.append(mailbox);
    
                try {
	                // All other logon arguments are null; the profile string carries the server
	                // and mailbox.
	                _ocxSession.logon(null, 
	                                  null, 
	                                  null, 
	                                  null, 
	                                  null, 
	                                  null, 
	                                  profileInfo.toString());
    	        } catch(AutomationException ee) {
    	            String message = ee.getMessage();
        			// Either message triggers the same full reset as repeated disconnects, without
        			// the counter, followed by a ten second sleep before the rethrow.
        			if (message.indexOf("[Collaboration Data Objects - [E_INVALIDARG(80070057)]]") != -1
                            || message.indexOf("The server threw an exception. in 'Invoke'") != -1) {
    	                _oContainers = new HashMap();
        				m_bIsAuthInfoSet = false;
                        bIsNewPreviousUserSet = false;
    		   			Cleaner.releaseAll();
                        Thread.sleep(10*1000L);
                    }
    	            throw ee;
    	        } catch(Exception ee) {
    	            throw ee;
    	        }
        
                // Proves the new session works. Its checkStatus may start a nested logon, which
                // the reentrant lock allows.
                getInbox();
                
                // Outlook logon is best effort: a failure is printed, outlookLogon stays false and
                // the CDO logon still succeeds.
                if(outlookLocation != null) {
                    try {
                        outlookApp = new Application(outlookLocation);
                        outlookNs = outlookApp.getNamespace("MAPI");
                        outlookLogon = false;
                        outlookNs.logon(
        	                null, 
        	                null, 
        	                null, 
        	                null);
                        outlookLogon = true;
                    } catch(Exception ex) {
                        ex.printStackTrace();
                    }
                }
                // Set only after the CDO logon and the inbox check have passed.
                loggedOn = true;
                // Stores this container under the user+domain+password key and marks AuthInfo as
                // matching, so the next logon can take the reuse path.
                if (bIsNewPreviousUserSet) {
                    m_szPreviousUser = user;
                    m_szPreviousDomain = domain;
                    m_szPreviousPassword = password;
    	            _oContainers.put(m_szPreviousUser
                                 +m_szPreviousDomain
                                 +m_szPreviousPassword, ocxContainer);
                    m_bIsAuthInfoSet = true;
                }
            } catch(LorronoExchangeException e) {
                e.printStackTrace();
                throw e;
            } catch(UnknownHostException e) {
                e.printStackTrace();
                throw e;
            } catch(Exception e) {
                e.printStackTrace();
                throw new LorronoExchangeException(e);
            } finally {
                // Runs on success and failure alike, so the watchdog acts only on a logon still in
                // progress after 30 seconds.
                m_bLogonProcessDone = true;
            }
        }
    }
    
    /**
     * Does nothing when not logged on. A failed CDO logoff is swallowed and loggedOn stays true; a
     * failed Outlook logoff is printed and loggedOn is still cleared. Cached containers are kept.
     */
    public void logoff() throws LorronoExchangeException {
        if(loggedOn) {
            try {
                _ocxSession.logoff();
                if(outlookLogon) {
                    try {
                        outlookNs.logoff();
                        outlookLogon = false;
                    } catch(Exception ex) {
                        ex.printStackTrace();
                    }
                }
                loggedOn = false;
    	    } catch(Exception e) {
    	    }
        }
    }
    
    public String createConversationIndex() throws LorronoExchangeException {
        try {
            // Passes null as the parent index; the overload below passes the caller's parent.
            return (String)_ocxSession.createConversationIndex(null);
        } catch(Exception e) {
            throw new LorronoExchangeException(e);
        }
    }
    
	public boolean compareIds(String id1, String id2)
			throws LorronoExchangeException {
	    try {
			// Converts the Boolean returned over DCOM to a primitive; a null result would throw
			// and be wrapped.
			return ((Boolean)_ocxSession.compareIDs(id1, id2)).booleanValue();
        } catch(Exception e) {
            throw new LorronoExchangeException(e);
        }
    }
    
    public String createConversationIndex(String parentIndex)
			throws LorronoExchangeException {
		try {
	    	return (String)_ocxSession.createConversationIndex(parentIndex);
        } catch(Exception e) {
            throw new LorronoExchangeException(e);
        }
	}
    
    public ExchangeAddressEntry getCurrentUser() throws LorronoExchangeException {
        try {
			// No checkStatus here, so a dead session is reported as an exception rather than
			// reconnected.
			AddressEntry resultHandle = new AddressEntryProxy(_ocxSession.getCurrentUser());
    	    return new ExchangeAddressEntry(resultHandle);
    	} catch(Exception e) {
    	    throw new LorronoExchangeException(e);
    	}
    }
    
    public ExchangeInfoStores getInfoStores() throws LorronoExchangeException {
        try {
            checkStatus();
            
            InfoStores handle = new InfoStoresProxy(_ocxSession.getInfoStores());
            return new ExchangeInfoStores(handle);
        } catch (Exception e) {
            throw new LorronoExchangeException(e);
        }
    }
    
    public ExchangeAddressEntry getAddressEntry(int entryId)
    		throws LorronoExchangeException {
    	try {
    	    // The int id is boxed to Integer for the automation call.
    	    return new ExchangeAddressEntry(new AddressEntryProxy(_ocxSession.getAddressEntry(
                new Integer(entryId))));
    	} catch(Exception e) {
    	    throw new LorronoExchangeException(e);
    	}
    }

    public ExchangeAddressLists getAddressLists() throws LorronoExchangeException {
        try {
            checkStatus();
            
            return new ExchangeAddressLists(new AddressListsProxy(_ocxSession.getAddressLists()));
        } catch(Exception e) {
            throw new LorronoExchangeException(e);
        }
    }
                       
    public ExchangeAddressList getAddressList(int type)
    		throws LorronoExchangeException {
        try {
            checkStatus();
            
            // The int list type is boxed; manipulateMailbox uses type 0.
            return new ExchangeAddressList(new AddressListProxy(_ocxSession.getAddressList(
                new Integer(type))));
    	} catch (Exception e) {
    	    throw new LorronoExchangeException(e);
    	}
    }
    public ExchangeFolder getDrafts() throws LorronoExchangeException {
        try {
            checkStatus();
            // The drafts folder is found indirectly: a field of the inbox holds its entry id as a
            // String, which is then opened with a null store id.
            Folder inboxFolder = new FolderProxy(_ocxSession.getInbox());
            Fields exFields = new FieldsProxy(inboxFolder.getFields());
            // the inbox field holding the entry id of the drafts folder
            Field exField = new FieldProxy(exFields.getItem(
                new Integer(920060162), null));

            String id = (String)exField.getValue();
            
            return new ExchangeFolder(new FolderProxy(_ocxSession.getFolder(id,  null)));
        } catch(Exception e) {
            throw new LorronoExchangeException(e);
        }
    }
    
    public ExchangeFolder getInbox() throws LorronoExchangeException {                     
        try {
            checkStatus();
            Folder folderHandle = new FolderProxy(_ocxSession.getInbox());
            return new ExchangeFolder(folderHandle);
        } catch(Exception e) {
            throw new LorronoExchangeException(e);
        }
    }
                                 
    public ExchangeFolder getOutbox() throws LorronoExchangeException {
        try {
            checkStatus();
            Folder folderHandle = new FolderProxy(_ocxSession.getOutbox());
            return new ExchangeFolder(folderHandle);
        } catch(Exception e) {
            throw new LorronoExchangeException(e);
        }
    }
    
    public ExchangeFolder getCalendar() throws LorronoExchangeException {
        try {
            // Delegates to getDefaultFolder with 0; its exception is wrapped a second time.
            return getDefaultFolder(0); 
        } catch(Exception e) {
            throw new LorronoExchangeException(e);
        }
    }
    
    public ExchangeFolder getContacts() throws LorronoExchangeException {
        try {
            // Delegates to getDefaultFolder with 5.
            return getDefaultFolder(5); 
        } catch(Exception e) {
            throw new LorronoExchangeException(e);
        }          
    }

    /**
     * Returns the raw Outlook folder, not a wrapper. Null when Outlook is not logged on or userId
     * does not resolve to a recipient.
     */
    public MAPIFolder getContacts(String userId) throws LorronoExchangeException {
        try {
            if(outlookLogon == false)
                return null;
            Recipient rep = outlookNs.createRecipient(userId);
            boolean check = rep.resolve();
            if(check) {
                return outlookNs.getSharedDefaultFolder(rep, 10/*olFolderContacts*/) ; 
            } else return null;
        } catch(Exception e) {
            throw new LorronoExchangeException(e);
        }                         
    }
    
    /**
     * Same lookup as getContacts(String), but for the shared calendar folder.
     */
    public MAPIFolder getCalendar(String userId) throws LorronoExchangeException {
        try {
            if(outlookLogon == false)
                return null;
                
            Recipient rep = outlookNs.createRecipient(userId);
            boolean check = rep.resolve();
            if(check) {
                return outlookNs.getSharedDefaultFolder(rep, 9/*olFolderCalendar*/); 
            } else return null;
        } catch(Exception e) {
            throw new LorronoExchangeException(e);
        } 
    }
    
    public ExchangeFolder getFolder(String folderId, String infoStoreId)
    		throws LorronoExchangeException {
    	try {
    	    checkStatus();
    	    
    	    // Both ids pass through unchanged, including a null infoStoreId.
    	    Folder folderHandle = new FolderProxy(_ocxSession.getFolder(folderId, infoStoreId));

    	    return new ExchangeFolder(folderHandle);
        } catch (Exception e) {
    	    throw new LorronoExchangeException(e);
    	}
    }
    
    public ExchangeFolder getDefaultFolder(int id) throws LorronoExchangeException {
        // Negative ids are clamped, so getDefaultFolder(-3) opens the same folder as getCalendar
        // and records type 0.
        if (id < 0) id = 0;
        
    	try {
            checkStatus();
            
			Folder folderHandle = new FolderProxy(_ocxSession.getDefaultFolder(new Integer(id)));
			ExchangeFolder f = new ExchangeFolder(folderHandle);
            // The wrapper records the clamped id as its folder type.
            f.setFolderType(id);
            
			return f;
        } catch(Exception e) {
    	    throw new LorronoExchangeException(e);
		}
    }
                                                                                   
    /**
     * The return type is Object: a meeting item, appointment item, plain message or null, so
     * callers must test the type.
     */
    public Object getMessage(String messageId, String infoStoreId)
    		throws LorronoExchangeException {              
        try {
            checkStatus();

            try {
                // A null result means no such message and returns null before any wrapping.
                Object obj = _ocxSession.getMessage(messageId, infoStoreId);
                if(obj == null) {
                    return null;
                }
                
                // The message is fetched a second time for the message proxy; the first object is
                // reused for the meeting and appointment proxies.
                Message mesgHandle = new MessageProxy(_ocxSession.getMessage(messageId, infoStoreId));
                
                ExchangeMessage msg = new ExchangeMessage(mesgHandle);
                
    	        // The class type read through the message wrapper chooses the wrapper: 27 gives a
    	        // meeting item, 26 an appointment item, and anything else the plain message.
    	        if(msg.getClassType() == 27) {
                    MeetingItem meetingHandle = new MeetingItemProxy(obj);
    	            return new ExchangeMeetingItem(meetingHandle);
                } else if(msg.getClassType() == 26) {
                    AppointmentItem apptHandle = new AppointmentItemProxy(obj);
                    return new ExchangeAppointmentItem(apptHandle);
    	        } else {
    		        return msg;
    	        }
            }
            catch(Exception notFound) {
                if(notFound instanceof AutomationException) {
                    AutomationException er = (AutomationException)notFound;
                    // The code is narrowed to int so that it can be compared with the signed
                    // 32-bit constant below.
                    int errCode = Long.valueOf(er.getCode()).intValue();
                    // MAPI_E_NOT_FOUND
                    if(errCode  == -2147221233) {
                       return null;
                    } else {
                        // Every other error is wrapped here and then wrapped again by the outer
                        // catch.
                        throw new LorronoExchangeException(notFound);
                    }
                } else {
                    throw new LorronoExchangeException(notFound);
                }
            }    	    
    	} catch(Exception e) {
    	    throw new LorronoExchangeException(e);  
    	}
    }
                  
    public Object getMessage(String messageId) throws LorronoExchangeException {
        // A null info store id is passed on.
        return getMessage(messageId, null);
    }
                                        
    public ExchangeMessage getArticle(String messageId, String newsgroup) 
    		throws LorronoExchangeException {
        try {
            // No checkStatus; the info store id is passed as null.
            return new ExchangeMessage(new MessageProxy(_ocxSession.getArticle(messageId, newsgroup,
                null)));
        } catch(Exception e) {
            throw new LorronoExchangeException(e);
        }
    }
    
    public ExchangeMessage getArticle(String messageId, String newsgroup, String infoStoreId) 
    		throws LorronoExchangeException {
        try {
            return new ExchangeMessage(new MessageProxy(_ocxSession.getArticle(messageId, newsgroup,
                infoStoreId)));
        } catch(Exception e) {
            throw new LorronoExchangeException(e);
		}
   	}  
                                  
    public void deliverNow() throws LorronoExchangeException {
        try {
            _ocxSession.deliverNow();
        } catch(Exception e) {
    	    throw new LorronoExchangeException(e);
    	}
    }
                                      
    public String getVersion() throws LorronoExchangeException {
        try {
            return (String)_ocxSession.getVersion();
        } catch(Exception e) {
            throw new LorronoExchangeException(e);
        }
    }
                                   
    public String getOperatingSystem() throws LorronoExchangeException {
        try {
            return (String)_ocxSession.getOperatingSystem();
        } catch(Exception e) {
            throw new LorronoExchangeException(e);
        }
    }                                     
    
    public boolean getOutOfOffice() throws LorronoExchangeException {
    	try {
            checkStatus();
            
			// Unboxes the Boolean returned by the session.
			return ((Boolean)_ocxSession.getOutOfOffice()).booleanValue();
    	} catch(Exception e) {
            throw new LorronoExchangeException(e);
		}
	}  
	
    public void setOutOfOffice(boolean status) throws LorronoExchangeException {
        try {
            checkStatus();
            
			// Boxes the flag for the automation call.
			_ocxSession.setOutOfOffice(new Boolean(status));
        } catch (Exception e) {
            throw new LorronoExchangeException(e);
		}
	}                    
    
    public String getOutOfOfficeText() throws LorronoExchangeException {
    	try {
            checkStatus();
            
			return (String)_ocxSession.getOutOfOfficeText();
    	} catch(Exception e) {
            throw new LorronoExchangeException(e);
		}
	}  
	
    public void setOutOfOfficeText(String message)
    		throws LorronoExchangeException {               
        try {
            // Unlike the getter, this skips checkStatus, so a dead session is not reconnected.
            _ocxSession.setOutOfOfficeText(message);
        } catch(Exception e) {
            throw new LorronoExchangeException(e);
        }
   	}    
    
    public ExchangeInfoStore getInfoStore() throws LorronoExchangeException {          
        try {
            // Passes a null store id to the session.
            return new ExchangeInfoStore(new InfoStoreProxy(_ocxSession.getInfoStore(null)));
        } catch(Exception e) {
            throw new LorronoExchangeException(e);
        }
    }
                                        
    public ExchangeInfoStore getInfoStore(String infoStoreId)
    		throws LorronoExchangeException {
    	try {
            return new ExchangeInfoStore(new InfoStoreProxy(_ocxSession.getInfoStore(infoStoreId)));
        } catch(Exception e) {
            throw new LorronoExchangeException(e);
        }
    }
    
    /**
     * Package-private: gives other wrappers the raw session after it has been checked or
     * reconnected.
     */
    Session getSessionHandle() throws LorronoExchangeException {               
        try {
            checkStatus();
            
            return _ocxSession;
        } catch(Exception e) {
            throw new LorronoExchangeException(e);
        }
    }
             
    /**
     * getApplication serves as a cheap probe. On failure it throws when autoConnect is false;
     * otherwise it clears loggedOn and runs logon with the stored credentials and current mailbox,
     * which can also sleep up to ten seconds for pacing.
     */
    private void checkStatus() throws LorronoExchangeException {
    	try {
    		_ocxSession.getApplication();
    	} catch(Exception e) {
			if(!autoConnect) {
			    throw new LorronoExchangeException("ExchangeSession: checkStatus() failed!");
			} else {
			    try {
    				loggedOn = false;
    				logon();
    			} catch(Exception ee) {
    		    	throw new LorronoExchangeException(ee);
    			}
			}
	    }
    }
    
    // releases all DCOM objects if a logon has not finished within 30 seconds
    private static class OcxHostKiller extends Thread {

    	/**
    	 * Used only to read the session's logon-done flag.
    	 */
    	private final ExchangeSession session;

    	private OcxHostKiller(ExchangeSession session) {
    		this.session = session;
    	}

    	public void run() {
    		try {
    			// An interrupt ends the wait early; the flag is then checked at once.
    			Thread.sleep(30*1000L);
    		} catch (InterruptedException e) {
    			e.printStackTrace();
    		}
    		// On a stalled logon it drops every cached container and releases all DCOM objects in
    		// the process, which affects all sessions; the logon thread itself is not interrupted.
    		if(!session.m_bLogonProcessDone)  {
    			_oContainers = new HashMap();
    			m_bIsAuthInfoSet = false;
    			Cleaner.releaseAll();
    		}
    	}

    }
}
