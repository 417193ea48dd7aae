package http.content;

import io.ktor.utils.io.o_2;

/**
 * Body whose data is provided through the object channel() returns.
 */
public abstract class ChannelContent extends OutgoingContent {
    public abstract o_2 channel();
}
