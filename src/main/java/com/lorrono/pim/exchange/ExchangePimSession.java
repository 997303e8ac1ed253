/*
 * Exposes the folders, address lists and current user of one ExchangeSession as PIM wrapper
 * objects. Most getters fetch the folder from the session on every call, then either create the
 * cached wrapper on first use or repoint the existing one at the fresh folder, so every caller
 * gets the same wrapper instance. The getFresh variants build an uncached wrapper that later calls
 * do not alter. The public getExchangeXFolder helpers throw raw LorronoExchangeException; the
 * PIM-level getters rethrow it as ExchangePimException.
 */
package com.lorrono.pim.exchange;

import com.lorrono.messaging.exchange.LorronoExchangeException;
import com.lorrono.messaging.exchange.ExchangeAddressEntry;
import com.lorrono.messaging.exchange.ExchangeAddressList;
import com.lorrono.messaging.exchange.ExchangeField;
import com.lorrono.messaging.exchange.ExchangeFields;
import com.lorrono.messaging.exchange.ExchangeFolder;
import com.lorrono.messaging.exchange.ExchangeInfoStore;
import com.lorrono.messaging.exchange.ExchangeInfoStores;
import com.lorrono.messaging.exchange.ExchangeSession;
import com.lorrono.pim.exchange.outlook.OutlookPimCalendar;
import com.lorrono.pim.exchange.outlook.OutlookPimContact;
import com.lorrono.pim.interfaces.PimSession;

/**
* Supports Shared Contacts and Shared Calendar as Outlook PIM Objects.
*/
public class ExchangePimSession implements PimSession
{

  /**
   * All folder and store lookups go through getExchangeSession(), which returns this field.
   */
  ExchangeSession _oSession = null;
  /**
   * Wrapper caches, each null until its getter first succeeds and then reused; a later call
   * repoints the wrapper that earlier callers still hold.
   */
  ExchangePimInbox m_oPimInbox;
  ExchangePimContact m_oPimContact;
  ExchangePimGlobalAddressEntry m_oPimGlobalAddressEntry;
  ExchangePimCalendar m_oPimCalendar;
  ExchangePimOutbox m_oPimOutbox;
  ExchangePimJournal m_oPimJournal;
  ExchangePimTask m_oPimTask;
  ExchangePimNotes m_oPimNotes;
  ExchangePimSent m_oPimSent;
  ExchangePimDeleted m_oPimDeleted;
  ExchangePimFolder m_oPimRootFolder;
  ExchangePimFolder m_oPimPublicRootFolder;
  /**
   * One cached wrapper serves every shared path, so calling getContact or getCalendar with a new
   * path repoints the object an earlier caller received for another path.
   */
  OutlookPimContact m_oOutContact;
  OutlookPimCalendar m_oOutCalendar;
	
  /**
   * Supplies the user info; it is not cached in this class.
   */
  private ExchangePimContainer m_oPimContainer;

  public ExchangePimSession(ExchangeSession inSession,ExchangePimContainer inPimContainer)
  {
    _oSession = inSession;
    m_oPimContainer = inPimContainer;
  }

  public ExchangePimUserInfo getPimUserInfo()
  {
    return m_oPimContainer.getPimUserInfo();
  }

  public ExchangeSession getExchangeSession()
    throws ExchangePimException
  {
    return _oSession;
  }

  public void logoff()
    throws ExchangePimException
  {
    try
    {
      // The cached wrappers are left in place and still point at folders fetched from this
      // session.
      getExchangeSession().logoff();
    }
    catch (LorronoExchangeException e)
    {
      throw new ExchangePimException(e);
    }
  }
	
	
	public OutlookPimContact getContact(String inSharedContactPath) throws ExchangePimException
	{
		try
		{
      // Created on the first call, otherwise repointed; the lookup runs before construction or
      // setOutlookContact, so a failed lookup leaves the cached wrapper on its previous folder.
      if( m_oOutContact == null )
      { 
        m_oOutContact = new OutlookPimContact(getExchangeSession().getContacts(inSharedContactPath));
      }
      else
      {
        m_oOutContact.setOutlookContact(getExchangeSession().getContacts(inSharedContactPath));
      }

      return m_oOutContact;
		}
		catch(LorronoExchangeException e)
		{
			throw new ExchangePimException(e);
		}
		
		
	}


  public ExchangePimContact getFreshContact()
    throws ExchangePimException
  {
    try
    {
      // Not stored in m_oPimContact, so later getContact() calls never repoint this object.
      return new ExchangePimContact( getExchangeContactFolder(), this );
    }
    catch (LorronoExchangeException e)
    {
      throw new ExchangePimException(e);
    }
  }
  
  public ExchangePimContact getContact()
    throws ExchangePimException
  {
    try
    {
      // Fetched before the cache check, so a failed lookup throws before the cached wrapper is
      // created or changed.
      ExchangeFolder _oFolder = getExchangeContactFolder();
      if( m_oPimContact == null )
      { 
        m_oPimContact = new ExchangePimContact( _oFolder, this );
      }
      else
      {
        m_oPimContact.setExchangeContact( _oFolder );
      }

      return m_oPimContact;
    }
    catch (LorronoExchangeException e)
    {
      throw new ExchangePimException(e);
    }
  }

  public ExchangeFolder getExchangeContactFolder()
    throws LorronoExchangeException,ExchangePimException
  {
    return getExchangeSession().getContacts();
  }

  public ExchangePimAddressEntryItem getCurrentUser()
    throws ExchangePimException
  {
    try
    {
      // A new wrapper is built on each call; a null entry from the session gives null.
      ExchangeAddressEntry _oAddressEntry = getExchangeSession().getCurrentUser();
      if( _oAddressEntry == null )
      {
        return null;
      }
      else
      {
        return new ExchangePimAddressEntryItem( _oAddressEntry,this );
      }
    }
    catch (LorronoExchangeException e)
    {
      throw new ExchangePimException(e);
    }
  }

  // E-Mail folders
  public ExchangePimInbox getFreshInbox()
    throws ExchangePimException
  {
    try
    {
      return new ExchangePimInbox( getExchangeInboxFolder(), this );
    }
    catch (LorronoExchangeException e)
    {
      throw new ExchangePimException(e);
    }
  }

  public ExchangePimInbox getInbox()
    throws ExchangePimException
  {
    try
    {
      ExchangeFolder _oFolder = getExchangeInboxFolder();
      if( m_oPimInbox == null )
      { 
        m_oPimInbox = new ExchangePimInbox( _oFolder, this);
      }
      else
      {
        m_oPimInbox.setExchangeInbox( _oFolder );
      }
    }
    catch (LorronoExchangeException e)
    {
      throw new ExchangePimException(e);
    }
    // Reached only when the lookup succeeded; after a failure the exception propagates and the
    // cache keeps its earlier value.
    return m_oPimInbox;
  }

  public ExchangeFolder getExchangeInboxFolder()
    throws LorronoExchangeException,ExchangePimException
  {
    return getExchangeSession().getInbox();
  }


 public ExchangePimGlobalAddressEntry getFreshAddressLists()
    throws ExchangePimException
  {
    try
    {
      return new ExchangePimGlobalAddressEntry( getExchangeGlobalAddressListFolder(), this );
    }
    catch (LorronoExchangeException e)
    {
      throw new ExchangePimException(e);
    }
  }

  public ExchangePimGlobalAddressEntry getAddressLists()
    throws ExchangePimException
  {
    try
    {
      // This cache holds an address list rather than a folder, so it is repointed with
      // setExchangeGlobalAddressEntry.
      ExchangeAddressList _oAddressList = getExchangeGlobalAddressListFolder();      
      if( m_oPimGlobalAddressEntry == null )
      { 
        m_oPimGlobalAddressEntry = new ExchangePimGlobalAddressEntry( _oAddressList, this );
      }
      else
      {
        m_oPimGlobalAddressEntry.setExchangeGlobalAddressEntry( _oAddressList );
      }
    }
    catch (LorronoExchangeException e)
    {
      throw new ExchangePimException(e);
    }
    return m_oPimGlobalAddressEntry;
  }

  public ExchangeAddressList getExchangeGlobalAddressListFolder()
    throws LorronoExchangeException,ExchangePimException
  {
    // Always takes the address list at index 0 of the session's lists.
    return getExchangeSession().getAddressList(0);
  }




  public ExchangePimCalendar getCalendar()
    throws ExchangePimException
  {
    try
    {
      ExchangeFolder _oCalendar = getExchangeCalendarFolder();
      if( m_oPimCalendar == null )
      { 
        m_oPimCalendar = new ExchangePimCalendar( _oCalendar, this );
      }
      else
      {
        m_oPimCalendar.setExchangeCalendar( _oCalendar );
      }
    }
    catch (LorronoExchangeException e)
    {
      throw new ExchangePimException(e);
    }
    return m_oPimCalendar;
  }

  public ExchangeFolder getExchangeCalendarFolder()
    throws LorronoExchangeException,ExchangePimException
  {
    // Each folder helper passes a fixed default-folder index to the session; getTask and getSent
    // pass theirs inline and have no helper or fresh variant.
    return getExchangeSession().getDefaultFolder( 0 );
  }
  
  public OutlookPimCalendar getCalendar(String inSharedCalendarPath) throws ExchangePimException
	{
		try
		{
      if( m_oOutCalendar == null )
      {      
        m_oOutCalendar = new OutlookPimCalendar(this.getExchangeSession().getCalendar(inSharedCalendarPath));
      }
      else
      {
        m_oOutCalendar.setOutlookCalendar(this.getExchangeSession().getCalendar(inSharedCalendarPath));
      }

			return m_oOutCalendar;
		}
		catch(Exception e)
		{
			// Unlike the other getters this catches any Exception, so runtime failures from the
			// lookup are also rethrown as ExchangePimException.
			throw new ExchangePimException(e);
		}
		
		
  }

  public ExchangePimOutbox getOutbox()
    throws ExchangePimException
  {
    try
    {
      // No fresh variant exists for the outbox; every caller shares this cached wrapper.
      ExchangeFolder _oOutbox = getExchangeSession().getOutbox();
      if( m_oPimOutbox == null )
      { 
        m_oPimOutbox = new ExchangePimOutbox( _oOutbox,this );
      }
      else
      {
        m_oPimOutbox.setExchangeOutbox( _oOutbox );
      }
    }
    catch (LorronoExchangeException e)
    {
      throw new ExchangePimException(e);
    }
    return m_oPimOutbox;
  }

  public ExchangePimJournal getFreshJournal()
    throws ExchangePimException
  {
    try
    {
      return new ExchangePimJournal( getExchangeJournalFolder(),this );
    }
    catch (LorronoExchangeException e)
    {
      throw new ExchangePimException(e);
    }
  }

  public ExchangePimJournal getJournal()
    throws ExchangePimException
  {
    try
    {
      ExchangeFolder _oJournal = getExchangeJournalFolder();
      if( m_oPimJournal == null )
      { 
        m_oPimJournal = new ExchangePimJournal( _oJournal, this );
      }
      else
      {
        m_oPimJournal.setExchangeJournal( _oJournal );
      }		
    }
    catch (LorronoExchangeException e)
    {
      throw new ExchangePimException(e);
    }
    return m_oPimJournal;
  }

  public ExchangeFolder getExchangeJournalFolder()
    throws LorronoExchangeException,ExchangePimException
  {
    return getExchangeSession().getDefaultFolder( 6 );
  }

  public ExchangePimTask getTask()
    throws ExchangePimException
  {
    try
    {
      // The index is passed inline rather than through a helper.
      ExchangeFolder _oTask = getExchangeSession().getDefaultFolder( 8 );
      if( m_oPimTask == null )
      { 
        m_oPimTask = new ExchangePimTask( _oTask ,this);
      }
      else
      {
        m_oPimTask.setExchangeTask( _oTask );
      }		
    }
    catch (LorronoExchangeException e)
    {
      throw new ExchangePimException(e);
    }
    return m_oPimTask;
  }

  public ExchangePimNotes getFreshNotes()
    throws ExchangePimException
  {
    try
    {
      return new ExchangePimNotes( getExchangeNotesFolder(),this );
    }
    catch (LorronoExchangeException e)
    {
      throw new ExchangePimException(e);
    }
  }

  public ExchangePimNotes getNotes()
    throws ExchangePimException
  {
    try
    {
      ExchangeFolder _oNotes = getExchangeNotesFolder();    
      if ( m_oPimNotes == null )
	  	{
	  		m_oPimNotes = new ExchangePimNotes( _oNotes,this );
	  	}
		  else
		  {
		  	m_oPimNotes.setExchangeNotes( _oNotes );
		  	
		  }
    }
    catch (LorronoExchangeException e)
    {
      throw new ExchangePimException(e);
    }
    return m_oPimNotes;
  }

  public ExchangeFolder getExchangeNotesFolder()
    throws LorronoExchangeException,ExchangePimException
  {
    return getExchangeSession().getDefaultFolder( 7 );
  }
  

  public ExchangePimDeleted getFreshDeleted()
    throws ExchangePimException
  {
    try
    {
      return new ExchangePimDeleted( getExchangeDeletedFolder(),this );
    }
    catch (LorronoExchangeException e)
    {
      throw new ExchangePimException(e);
    }
  }

  public ExchangePimDeleted getDeleted()
    throws ExchangePimException
  {
    try
    {
      ExchangeFolder _oDeleted = getExchangeDeletedFolder();    
      if ( m_oPimDeleted == null )
        { 
          m_oPimDeleted = new ExchangePimDeleted( _oDeleted ,this);
        }
        else
        {
          m_oPimDeleted.setExchangeDeleted( _oDeleted );
        } 
    }
    catch (LorronoExchangeException e)
    {
      throw new ExchangePimException(e);
    }
    return m_oPimDeleted;
  }


  public ExchangeFolder getExchangeDeletedFolder()
    throws LorronoExchangeException,ExchangePimException
  {
    return getExchangeSession().getDefaultFolder( 4 );
  }
  public ExchangePimSent getSent()
    throws ExchangePimException
  {
    try
    {
      ExchangeFolder _oSent = getExchangeSession().getDefaultFolder( 3 );
      if ( m_oPimSent == null )
      { 
        m_oPimSent = new ExchangePimSent( _oSent,this );
      }
      else
      {
        m_oPimSent.setExchangeSent( _oSent );
      }  
    }
    catch (LorronoExchangeException e)
    {
      throw new ExchangePimException(e);
    }
    return m_oPimSent;
  }

  public ExchangeFolder getExchangeRootFolder()
    throws LorronoExchangeException,ExchangePimException
  {
    
    // The private root comes from the info store at index 2, whereas getExchangePublicRootFolder
    // uses the store at index 1.
    ExchangeInfoStores exchangeInfostores = getExchangeSession().getInfoStores();
    ExchangeInfoStore exchangeInfoStore = exchangeInfostores.getItem(2);
    return exchangeInfoStore.getRootFolder();
  }

  public ExchangePimFolder getRootFolder()
    throws ExchangePimException
  {
    try
    {
      ExchangeFolder _oFolder = getExchangeRootFolder();
      if ( m_oPimRootFolder == null )
      { 
        m_oPimRootFolder = new ExchangePimFolder( _oFolder,this );
      }
      else
      {
        m_oPimRootFolder.setExchangeFolder( _oFolder );
      }  
    }
    catch (LorronoExchangeException e)
    {
      throw new ExchangePimException(e);
    }
    return m_oPimRootFolder;
  }

  public ExchangeFolder getExchangePublicRootFolder()
    throws LorronoExchangeException,ExchangePimException
  {
    ExchangeInfoStores exchangeInfostores = getExchangeSession().getInfoStores();
    ExchangeInfoStore exchangeInfoStore = exchangeInfostores.getItem(1);
    // Reads one field of the store by its property tag, casts its value to String as a folder id
    // and opens that folder by folder id and store id; if the field lookup gives null or a
    // non-String value, a runtime exception is thrown that getPublicRootFolder does not catch.
    ExchangeFields fields = exchangeInfoStore.getFields();
    ExchangeField field = fields.getItem(new Integer( 0x66310102 ),null);
    String id = (String) field.getValue();
    return getExchangeSession().getFolder(id,exchangeInfoStore.getId());
  }

  public ExchangePimFolder getPublicRootFolder()
    throws ExchangePimException
  {
    try
    {
      // Same create-or-repoint pattern as getRootFolder, but with a separate cache field, so the
      // private and public root wrappers never share an instance.
      ExchangeFolder _oFolder = getExchangePublicRootFolder();
      if ( m_oPimPublicRootFolder == null )
      { 
        m_oPimPublicRootFolder = new ExchangePimFolder( _oFolder,this  );
      }
      else
      {
        m_oPimPublicRootFolder.setExchangeFolder( _oFolder );
      }  
    }
    catch (LorronoExchangeException e)
    {
      throw new ExchangePimException(e);
    }
    return m_oPimPublicRootFolder;
  }


}
