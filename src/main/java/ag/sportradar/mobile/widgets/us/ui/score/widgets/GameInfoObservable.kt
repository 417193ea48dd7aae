/*
 * Observable Boolean property that, when its value really changes, redraws the widget's game info
 * from the stored match model, and does nothing while no model is stored.
 */
package ag.sportradar.mobile.widgets.us.ui.score.widgets

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class GameInfoObservable(value: Boolean, private val widget: TalbeRel) : ObservableProperty<Boolean>(value) {
	override fun afterChange(property: KProperty<*>, oldValue: Boolean, newValue: Boolean) {
		if (oldValue != newValue) {
			widget.generalMatchModel?.let { widget.setGameInfo(it) }
		}
	}
}
