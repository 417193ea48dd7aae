/*
 * Keeps the last seen match status id in a static field reached through INSTANCE, so every caller
 * reads the most recent value set, which is null until the first set.
 */
package ag.sportradar.mobile.widgets.us.viewmodel.score.helpers;

import ag.sportradar.mobile.widgets.us.data.model.enums.MatchStatusId;

final class MatchStatusHelperData {
    public static final MatchStatusHelperData INSTANCE = new MatchStatusHelperData();
    static MatchStatusId lastMatchStatusId;

    private MatchStatusHelperData() {
    }

    public MatchStatusId getLastMatchStatusId() {
        return this.lastMatchStatusId;
    }

    public void setLastMatchStatusId(MatchStatusId value) {
        this.lastMatchStatusId = value;
    }
}
