package com.fenbetia.chronosnba.presentation.model;

/**
 * The watch's Bluetooth link as the screens show it.
 */
public enum ConnectionStateApp {
    DISCONNECTED,
    CONNECTING,
    CONNECTED
}
