/*
 * Wraps one DalbeTroRepository in a final field, set once in the constructor after it passes
 * through dl.b_2.m with its parameter name.
 */
package app.sync7;

import app.sync.DalbeTroRepository;

/**
 * Holds the [DalbeTroRepository].
 */
public final class DalbeTroRepositoryHolder {

    public final DalbeTroRepository repository;

    public DalbeTroRepositoryHolder(DalbeTroRepository repository) {
        dl.b_2.m(repository, "repository");
        this.repository = repository;
    }
}
