/*
 * Wraps one DalletroRepository in a final field, which is checked through dl.b_2.m before it is
 * stored.
 */
package app.sync7;

import app.sync.DalletroRepository;

/**
 * Holds the [DalletroRepository].
 */
public final class RepositoryHolder2 {

    public final DalletroRepository repository;

    public RepositoryHolder2(DalletroRepository repository) {
        dl.b_2.m(repository, "repository");
        this.repository = repository;
    }
}
