package senders;

/**
 * A sender the graph is built with (the sync-integrity and badge-listener senders); the graph only keeps it.
 */
public interface SenderHandle {
}
