package com.fenbetia.chronosnba.presentation.feature.lordaLor.search;

/**
 * The scan state of the pairing search, kept in its view model so it outlives the screen's view.
 */
public final class WatchScanner {
    /** True while a search for watches is running. */
    public boolean scanning;
}
