package ag.sportradar.mobile.widgets.us.ui.standings.widgets

import ag.sportradar.mobile.widgets.us.data.model.enums.ErrorType
import androidx.lifecycle.MutableLiveData

// Members the standings widgets call under their Java-style names.

/** The widget's stored attribute values (BaseWidget.attrResources), keyed by styleable index. */
internal fun StandingsWidget.getAttrResources(): MutableMap<Int, Int> = attrResources

/** Sets [StandingsWidget.mainSpinnerAbbr]. */
internal fun StandingsWidget.setMainSpinnerAbbr(abbr: String?) {
    mainSpinnerAbbr = abbr
}

/** Sets [StandingsWidget.subSpinnerAbbr]. */
internal fun StandingsWidget.setSubSpinnerAbbr(abbr: String?) {
    subSpinnerAbbr = abbr
}

/** A model's error; a model marked as an error always carries one, else the base widget's default. */
internal fun StandingsWidget.showError(error: ErrorType?) {
    if (error != null) showError(error) else showError()
}

/** Hands [value] to the observers, as StandingsWidget.onTeamClicked does with its listener. */
internal fun <T> MutableLiveData<T>.update(value: T) {
    postValue(value)
}
