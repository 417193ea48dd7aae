// Stand-in for Firebase Crashlytics report files (com.google.firebase:firebase-crashlytics, not served by the registry): the orderings of report files by name.
package com.google.firebase.crashlytics.internal.persistence;

import java.io.File;

public class CrashlyticsReportPersistence {
    /** Newest first: report file names sort by time, so by name descending. */
    public static int a(File first, File second) {
        return second.getName().compareTo(first.getName());
    }

    /** Oldest first: by name ascending. */
    public static int c(File first, File second) {
        return first.getName().compareTo(second.getName());
    }
}
