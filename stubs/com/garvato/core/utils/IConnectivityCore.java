package com.garvato.core.utils;

/**
 * Stand-in for the host's connectivity core: the network states a page is told about.
 */
public interface IConnectivityCore {
    enum ConnectivityState {
        NetworkUnavailable, ConnectedViaWifi, ConnectedViaMobile
    }
}
