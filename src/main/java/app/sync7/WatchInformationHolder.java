package app.sync7;

import app.sync.WatchRepository;

/** Holds the shared [WatchRepository]. */
public final class WatchInformationHolder {

    /** The shared [WatchRepository]. */
    public final WatchRepository repository;

    /**
     * The repository is kept as given, and the final field is never reassigned.
     */
    public WatchInformationHolder(WatchRepository watchInformationRepository) {
        dl.b_2.m(watchInformationRepository, "watchInformationRepository");
        this.repository = watchInformationRepository;
    }
}
