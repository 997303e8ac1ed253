// Stand-in for the J-Integra generated MeetingItemProxy of the CDO 1.21 binding; see README.
package com.lorrono.messaging.exchange.cdo;

public class MeetingItemProxy extends MessageProxy implements MeetingItem {
    public MeetingItemProxy(Object o) {
        super(o, "MeetingItemProxy");
    }
}
