/*
 * Empty final class with no fields or methods; only its type exists.
 */
package com.fenbetia.tissotble.worker.password;

public final class PasswordStatusMarker {}
