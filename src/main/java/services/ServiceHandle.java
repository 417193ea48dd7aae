package services;

/**
 * A service the graph is built with (the pairing-watch and watch-list sync-events services); the
 * graph only keeps it.
 */
public interface ServiceHandle {
}
