// Stand-in for the J-Integra proxy plumbing: lets one proxy be built from another; see README.
package com.lorrono.messaging.exchange.cdo;

public interface ProxyTarget {
    Object proxyTarget();
}
