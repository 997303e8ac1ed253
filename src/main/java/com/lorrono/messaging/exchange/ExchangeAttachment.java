/*
 * Wraps one CDO attachment and passes field access, name, source, loading from a file and deletion
 * straight through. Any failure is rethrown as LorronoExchangeException. It pairs with
 * ExchangeAttachments.add, which returns an empty attachment for these setters to fill.
 */
package com.lorrono.messaging.exchange;

import com.lorrono.messaging.exchange.cdo.Attachment;
import com.lorrono.messaging.exchange.cdo.FieldsProxy;

/**
 * Wraps one CDO Attachment.
 */
public class ExchangeAttachment {
    private Attachment _oAttachment;

    public ExchangeAttachment(Attachment attachment) {
        _oAttachment = attachment;
    }

    public ExchangeFields getFields() throws LorronoExchangeException {
        try {
            Object obj = _oAttachment.getFields();
            if(obj == null) {
                return null;
            }
            // The raw fields object is wrapped in a FieldsProxy, and null stays null.
            return new ExchangeFields(new FieldsProxy(obj));
        } catch(Exception e) {
            throw new LorronoExchangeException(e);
        }
    }

    public String getName() throws LorronoExchangeException {
        try {
            return (String)_oAttachment.getName();
        } catch(Exception e) {
            throw new LorronoExchangeException(e);
        }
    }

    public void setName(String name) throws LorronoExchangeException {
        try {
            _oAttachment.setName(name);
        } catch(Exception e) {
            throw new LorronoExchangeException(e);
        }
    }

    public void setSource(String source) throws LorronoExchangeException {
        try {
            // The source string is forwarded unchanged; its format is neither checked nor
            // interpreted here.
            _oAttachment.setSource(source);
        } catch(Exception e) {
            throw new LorronoExchangeException(e);
        }
    }

    public void readFromFile(String fileName) throws LorronoExchangeException {
        try {
            // The file name goes to CDO unchanged without any existence check in Java. A failure
            // to read the file comes back as LorronoExchangeException.
            _oAttachment.readFromFile(fileName);
        } catch(Exception e) {
            throw new LorronoExchangeException(e);
        }
    }

    public void delete() throws LorronoExchangeException {
        try {
            // The wrapper keeps its handle after delete, and nothing here marks it as deleted, so
            // later calls still go to CDO.
            _oAttachment.delete();
        } catch(Exception e) {
            throw new LorronoExchangeException(e);
        }
    }
}
