/*
 * Maps WorkManager's WorkInfo.State ordinals to switch cases 1 to 6, in the order RUNNING,
 * SUCCEEDED, ENQUEUED, FAILED, BLOCKED, CANCELLED; any unlisted state reads 0.
 */
package app.metrics2;

import androidx.work.WorkInfo;

public abstract class WorkInfoStateSwitchMap {
    /**
     * This array is built in the field initialiser, which runs before the static block below, so
     * it already exists when the block fills it.
     */
    public static final int[] workInfoStateMap = new int[WorkInfo.State.values().length];

    static {
        try {
            workInfoStateMap[WorkInfo.State.RUNNING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            workInfoStateMap[WorkInfo.State.SUCCEEDED.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            workInfoStateMap[WorkInfo.State.ENQUEUED.ordinal()] = 3;
        } catch (NoSuchFieldError e3) {
        }
        try {
            workInfoStateMap[WorkInfo.State.FAILED.ordinal()] = 4;
        } catch (NoSuchFieldError e4) {
        }
        try {
            workInfoStateMap[WorkInfo.State.BLOCKED.ordinal()] = 5;
        } catch (NoSuchFieldError e5) {
        }
        try {
            workInfoStateMap[WorkInfo.State.CANCELLED.ordinal()] = 6;
        } catch (NoSuchFieldError e6) {
        }
    }
}
