/*
 * Outgoing body whose content is read from a ByteReadChannel.
 */
package http.content;

import io.ktor.utils.io.ByteReadChannel;

public abstract class ChannelContent extends OutgoingContent {
    public abstract ByteReadChannel channel();
}
