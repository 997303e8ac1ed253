package com.lorrono.messaging.exchange;

/**
 * Empty class. Nothing in this file uses it.
 */
class ExchangeSession$1 {}
