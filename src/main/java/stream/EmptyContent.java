package stream;

/**
 * Ktor outgoing HTTP content with no body, shared as the single EMPTY instance, and its length is
 * zero.
 */
public final class EmptyContent extends io.ktor.http.content.OutgoingContent.NoContent {
    public static final EmptyContent EMPTY = new EmptyContent();

    @Override
    public final Long getContentLength() {
        return 0L;
    }

    @Override
    public final String toString() {
        return "EmptyContent";
    }
}
