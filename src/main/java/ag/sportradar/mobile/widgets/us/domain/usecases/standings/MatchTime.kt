package ag.sportradar.mobile.widgets.us.domain.usecases.standings

import ag.sportradar.mobile.widgets.us.data.model.common.Match
import ag.sportradar.mobile.widgets.us.data.model.common.Time

/** The match's actual kick-off time ("time"), as the Java getter reads it. */
internal fun Match.getTime(): Time? = time
