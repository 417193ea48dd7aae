// Stand-in for Firebase Crashlytics utils (com.google.firebase:firebase-crashlytics, not served by the registry): the continuation that releases a waiting thread.
package com.google.firebase.crashlytics.internal.common;

import com.google.android.gms.tasks.Task;
import java.util.concurrent.CountDownLatch;

public class Utils {
    /** The awaited task finished: release the waiter. */
    public static Object c(CountDownLatch latch, Task<?> task) {
        latch.countDown();
        return null;
    }
}
