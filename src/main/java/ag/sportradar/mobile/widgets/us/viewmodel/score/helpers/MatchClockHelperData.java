/*
 * Keeps the previous clock object and the previous match in static fields, read and written
 * through INSTANCE. Because storage is static, all callers share one value of each, and every set
 * replaces the last one.
 */
package ag.sportradar.mobile.widgets.us.viewmodel.score.helpers;

import ag.sportradar.mobile.widgets.us.data.model.common.Match;

final class MatchClockHelperData {
	static ClockObj prevClockObj;
	static Match prevMatch;
	public static final MatchClockHelperData INSTANCE = new MatchClockHelperData();

	private MatchClockHelperData() {
	}

	public final ClockObj getPrevClockObj() {
		return prevClockObj;
	}

	public final Match getPrevMatch() {
		return prevMatch;
	}

	public final void setPrevClockObj(ClockObj clockObj) {
		prevClockObj = clockObj;
	}

	public final void setPrevMatch(Match match) {
		prevMatch = match;
	}
}
