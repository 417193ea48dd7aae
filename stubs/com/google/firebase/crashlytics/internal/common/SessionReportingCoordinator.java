// Stand-in for Firebase Crashlytics session reporting (com.google.firebase:firebase-crashlytics, not served by the registry): the continuation of a report send.
package com.google.firebase.crashlytics.internal.common;

import com.google.android.gms.tasks.Task;

public class SessionReportingCoordinator {
    /** A report send finished: true when it succeeded. */
    public static Object a(SessionReportingCoordinator coordinator, Task<?> task) {
        return Boolean.valueOf(task.isSuccessful());
    }
}
