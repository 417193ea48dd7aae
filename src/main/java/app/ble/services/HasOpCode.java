/*
 * Declares one accessor returning a one-byte code.
 */
package app.ble.services;

public interface HasOpCode {
    byte getCode_w2LRezQ();
}
