/*
 * Outgoing body whose whole content comes as one byte array.
 */
package http.content;

public abstract class ByteArrayContent extends OutgoingContent {
    public abstract byte[] bytes();
}
