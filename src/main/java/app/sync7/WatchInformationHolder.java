/*
 * Wraps one WatchInformationRepository in a final field that is set once.
 */
package app.sync7;

import app.sync.WatchInformationRepository;

/** Holds the shared [WatchInformationRepository]. */
public final class WatchInformationHolder {

    /** The shared [WatchInformationRepository]. */
    public final WatchInformationRepository repository;

    /**
     * The repository passes through dl.b_2.m with its parameter name before it is stored.
     */
    public WatchInformationHolder(WatchInformationRepository watchInformationRepository) {
        dl.b_2.m(watchInformationRepository, "watchInformationRepository");
        this.repository = watchInformationRepository;
    }
}
