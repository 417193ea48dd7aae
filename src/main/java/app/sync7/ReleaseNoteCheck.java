/*
 * Decides whether to show a release note: for the app when caseId is 0, and for the firmware
 * otherwise. check copies the two version strings into a new instance with the same settings and
 * runs its body at once; the body never suspends and returns a Boolean. When no previous version
 * is stored, the app check records the current version, while the firmware check never writes.
 */
package app.sync7;

import app.database.ResultUtils;
import app.logging.TogLogger;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

public final class ReleaseNoteCheck extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public String currentVersion;
    public String lastVersion;
    public final int caseId;
    public final ReleaseNoteProvider settings;

    public ReleaseNoteCheck(ReleaseNoteProvider settings, Continuation completion, int caseId) {
        super(3, completion);
        this.caseId = caseId;
        this.settings = settings;
    }

    /**
     * Any caseId other than 0 becomes 1 on the copy, which selects the same firmware branch.
     */
    public final Boolean check(String currentVersion, String lastVersion, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        switch (caseId) {
            case 0:{
                ReleaseNoteCheck copy = new ReleaseNoteCheck(settings, continuation, 0);
                copy.currentVersion = currentVersion;
                copy.lastVersion = lastVersion;
                return (Boolean) copy.invokeSuspend(unit);
            }
            default:{
                ReleaseNoteCheck copy = new ReleaseNoteCheck(settings, continuation, 1);
                copy.currentVersion = currentVersion;
                copy.lastVersion = lastVersion;
                return (Boolean) copy.invokeSuspend(unit);
            }
        }
    }

    /**
     * Both arms make the same call; caseId picks the actual check later, in invokeSuspend.
     */
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (caseId) {
            case 0:
                return check((String) p1, (String) p2, (Continuation) p3);
            default:
                return check((String) p1, (String) p2, (Continuation) p3);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (caseId) {
            case 0:{
                CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultUtils.throwOnFailure(obj);
                String currentVersion = this.currentVersion;
                String lastVersion = this.lastVersion;
                TogLogger logger = TogLogger.INSTANCE;
                TogLogger.requireMessage("shouldDisplayAppReleaseNote " + currentVersion + "; " + lastVersion);
                boolean shouldDisplay = false;
                // True when currentVersion is null or empty, and that case always yields false.
                if ((currentVersion != null && currentVersion.length() != 0 ? 0 : 1) != 0) {
                    return false;
                }
                if ((lastVersion != null && lastVersion.length() != 0 ? 0 : 1) != 0) {
                    // On a first run with no stored version, the current one is marked read and no
                    // note is shown: current "3.2" with last null gives false after
                    // markApplicationVersionRead("3.2").
                    settings.markApplicationVersionRead(currentVersion);
                } else if (settings.loadApplicationReleaseNote() != null && !Intrinsics.areEqual(currentVersion, lastVersion)) {
                    // A note is shown only when one exists and the versions differ: "3.2" after
                    // "3.1" with a note gives true, while "3.2" after "3.2" gives false.
                    shouldDisplay = true;
                }
                return shouldDisplay;
            }
            default:{
                CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultUtils.throwOnFailure(obj);
                String currentVersion = this.currentVersion;
                String lastVersion = this.lastVersion;
                TogLogger logger = TogLogger.INSTANCE;
                TogLogger.requireMessage("shouldDisplayFirmwareReleaseNote " + currentVersion + "; " + lastVersion);
                boolean shouldDisplay = false;
                if ((currentVersion != null && currentVersion.length() != 0 ? 0 : 1) != 0) {
                    return false;
                }
                // Unlike the app branch, a null or empty lastVersion counts as a change: current
                // "5.0", last null and a stored firmware note give true.
                return settings.loadFirmwareReleaseNote() != null && !Intrinsics.areEqual(currentVersion, lastVersion) ? true : shouldDisplay;
            }
        }
    }
}
