/*
 * Holds one DalletroRepository, rejecting null at construction through checkNotNullParameter.
 */
package app.sync7;

import app.sync.DalletroRepository;
import kotlin.jvm.internal.Intrinsics;

public final class RepositoryHolder {
    public final DalletroRepository repository;

    public RepositoryHolder(DalletroRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }
}
