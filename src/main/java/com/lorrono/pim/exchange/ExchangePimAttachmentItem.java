/*
 * Wraps one Exchange attachment so the PIM layer can use it as a PimAttachmentItem. Size, name and
 * content are all read from the attachment's field collection. The size is parsed from the
 * attach-size field. The name comes from the long-filename field, with the attachment's own name
 * as a fallback. The content is decoded from the hex text held in the binary-data field.
 * writeToFile reads through getInputStream, so both share that decoding. Apart from getSize, which
 * reports -1, methods turn a LorronoExchangeException into an ExchangePimException.
 */
package com.lorrono.pim.exchange;

import com.lorrono.messaging.exchange.LorronoExchangeException;
import com.lorrono.messaging.exchange.ExchangeAttachment;
import com.lorrono.messaging.exchange.ExchangeField;
import com.lorrono.messaging.exchange.ExchangeFields;
import com.lorrono.messaging.exchange.util.ExchangeMapiType;
import com.lorrono.pim.exceptions.PimException;
import com.lorrono.pim.interfaces.PimAttachmentItem;
import com.lorrono.pim.interfaces.PimFieldItems;

import java.io.ByteArrayInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;

/**
 * Exchange implementation of <code>PimAttachmentItem</code>.
 * <p>
 */
public class ExchangePimAttachmentItem
extends ExchangePimItem
implements PimAttachmentItem
{

/**
 * Wrapped Exchange <code>Attachment</code>.
 */
protected ExchangeAttachment _oAttachment;

/**
 * Constructor.
 */
public ExchangePimAttachmentItem(ExchangeAttachment _oAttachment, ExchangePimSession pimSession)
{

   super(pimSession);

   this._oAttachment = _oAttachment;

}


/**
 * Replacing the wrapped attachment redirects every later read and write, because no field values
 * are cached in this object.
 */
public void setExchangeAttachment(ExchangeAttachment _oAttachment)
{

   this._oAttachment = _oAttachment;

}

public ExchangeAttachment getExchangeAttachment()
{

   return(this._oAttachment);

}

/**
 * Delete this item
 */
public void delete()
throws ExchangePimException
{
   try
   {
      // Deletion is delegated straight to the Exchange attachment; only its exception type is
      // translated.
      getExchangeAttachment().delete();
   }
   catch (LorronoExchangeException e)
   {
      throw new ExchangePimException(e);
   }
}

/**
 * Delete this item; the flag is ignored.
 */
public void delete(boolean doUnsaved)
throws PimException
{
   delete();
}


/**
 * Get the attachment size
 *
 * @return The size of this PIM object, or -1 if it cannot be determined
 */
public long getSize()
throws PimException
{
   try
   {
      ExchangeFields _oFields = getExchangeAttachment().getFields();
      // A missing field collection gives -1 rather than an exception, which keeps the documented
      // contract.
      if (_oFields == null)
      {
         return(-1);
      }

      // The size field is looked up by its constant; an absent field also gives -1.
      ExchangeField _oField = _oFields.getItem(ExchangeMapiType.CDO_ATTACH_SIZE);
      if (_oField == null)
      {
         return(-1);
      }

      // cast the value to a long
      return(Long.parseLong(_oField.getValue().toString()));
   }
   catch(Exception e)
   {
      // Any failure gives -1, including a value whose text is not a whole number, such as "12.5",
      // while "2048" parses to 2048L.
      return(-1);
   }
}

/**
 * @return ExchangePimFieldItems
 */
public PimFieldItems getFieldItems()
throws ExchangePimException
{
   try
   {
      // Returns null, not an empty collection, when the attachment has no fields, so callers must
      // check the result.
      ExchangeFields _oFields = getExchangeAttachment().getFields();
      if (_oFields == null)
      {
         return(null);
      }

      // The new wrapper shares this item's session, so field items resolve against the same
      // session.
      return(new ExchangePimFieldItems(_oFields, this.getPimSession()));
   }
   catch (LorronoExchangeException e)
   {
      throw new ExchangePimException(e);
   }
}

/**
 * @return String - The name of this PIM object
 */
public String getName()
throws ExchangePimException
{
	 
	try
	{
		// The long filename is tried first. Only a LorronoExchangeException from this lookup falls
		// back to the attachment's own name.
		ExchangeFields attachmentFields = getExchangeAttachment().getFields();
		ExchangeField attachmentTextField = attachmentFields.getItem(ExchangeMapiType.CDO_ATTACH_LONG_FILENAME);
		return (String)attachmentTextField.getValue();
	}	
	catch (LorronoExchangeException ae)
	{
		try
		{
			// If the fallback also fails, its exception is the one wrapped and thrown.
			return getExchangeAttachment().getName();
		}
		catch (LorronoExchangeException e)
	{
		throw new ExchangePimException(e);
	}
	}
}

/**
 * Set the name of this PIM object
 */
public void setName(String name)
throws ExchangePimException
{
   try
   {
      // The new name is handed to the Exchange attachment directly; no local copy is kept.
      getExchangeAttachment().setName(name);
   }
   catch (LorronoExchangeException e)
   {
      throw new ExchangePimException(e);
   }
}


/**
 * Set the source of this PIM object
 */
public void setSource(String source)
throws ExchangePimException
{
   try
   {
      getExchangeAttachment().setSource(source);
   }
   catch (LorronoExchangeException e)
   {
      throw new ExchangePimException(e);
   }
}


/**
 * @return An InputStream for this PIM object, decoded from its hex string data.
 */
public java.io.InputStream getInputStream()
throws ExchangePimException
{
   try
   {
	   // The content is not streamed from the server here; it comes as text from the binary-data
	   // field.
	   ExchangeFields attachmentFields = getExchangeAttachment().getFields();
	   ExchangeField attachmentTextField = attachmentFields.getItem(ExchangeMapiType.CDO_ATTACH_DATA_BIN);
	   String attachmentText = (String)attachmentTextField.getValue();
	   int j = 0;
	   // The text carries two hex characters per byte, so the buffer is half its length: "4AFF"
	   // gives a 2-byte buffer.
	   byte[] buff = new byte[attachmentText.length()/2];
	   String asc = null;

	   // The loop steps two characters at a time. With an odd-length text the last substring runs
	   // past the end, and that exception is wrapped by the second catch.
	   for(int i=0;i<attachmentText.length();i+=2){

		   asc = attachmentText.substring(i,i+2);
		   // Each pair is parsed as base 16. Values above 0x7F are shifted into Java's signed byte
		   // range: "FF" is 255, becomes -1 and is stored as byte 0xFF, while "4A" stays 74.
		   int b = Integer.parseInt(asc,16);
 	if(b>0x7F)
 		buff[j++]=(byte)(b - 0x100);
 	else
		buff[j++]= (byte)b;
   }
	  
  
   
	
      // The whole content is decoded into memory before the stream is returned.
      return(new ByteArrayInputStream(buff));
   }
   catch(LorronoExchangeException ae)
   {
      throw new ExchangePimException(ae);
   }
   catch(Exception e)
   {
      // Parse and index errors from the decoding land here and are wrapped like Exchange errors.
      throw new ExchangePimException(e);
   }
}

/**
 * Write this PIM object to the named file
 */
public void writeToFile(String fileName)
throws ExchangePimException
{
   try
   {
      // Open destination.
      FileOutputStream fileOutputStream = new FileOutputStream(fileName);

      // The output file is closed in finally, so the handle is released even if decoding or
      // copying fails; the failure is then wrapped below.
      try
      {
         // Read source and write.
         java.io.InputStream in = this.getInputStream();
         int b = 0;
         // Copies one byte per read call until the in-memory stream returns -1 at its end.
         while ((b = in.read()) != -1)
         {
            fileOutputStream.write(b);
         }
      }
      finally
      {
         fileOutputStream.close();
      }
   }
   catch(Exception e)
   {
      throw new ExchangePimException(e);
   }
}

/**
 * <code>readFromFile</code>
 */
public void readFromFile(String fileName)
throws ExchangePimException
{
   try
   {
      // Loading content from a file is left entirely to the Exchange attachment.
      getExchangeAttachment().readFromFile(fileName);
   }
   catch(LorronoExchangeException e)
   {
      throw new ExchangePimException(e);
   }
}

/**
 * Has no body, so calling it stores nothing.
 */
public void update()
throws ExchangePimException
{
}

/**
* @return String
*/
public String getID() throws ExchangePimException
{
   // Attachments report no identifier, so this always returns null.
   return(null);
}

}
