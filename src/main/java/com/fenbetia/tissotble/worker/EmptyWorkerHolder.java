/*
 * Declares an empty final class with no members.
 */
package com.fenbetia.tissotble.worker;

public final class EmptyWorkerHolder {
}
