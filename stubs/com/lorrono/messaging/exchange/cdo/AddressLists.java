// Stand-in for the J-Integra generated binding of the CDO 1.21 AddressLists interface; see README.
package com.lorrono.messaging.exchange.cdo;

public interface AddressLists {
}
