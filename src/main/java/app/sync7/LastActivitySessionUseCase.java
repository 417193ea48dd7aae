/*
 * Keeps one ActivityRepositoryImpl in a public final field, assigned once by the constructor, for
 * callers that read the repository straight from the use case.
 */
package app.sync7;

import app.sync.ActivityRepositoryImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the activity repository; null is rejected at construction.
 */
public final class LastActivitySessionUseCase {
    public final ActivityRepositoryImpl repository;

    public LastActivitySessionUseCase(ActivityRepositoryImpl activityRepositoryImpl) {
        Intrinsics.checkNotNullParameter(activityRepositoryImpl, "repository");
        this.repository = activityRepositoryImpl;
    }
}
