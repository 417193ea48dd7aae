/*
 * Soccer standings widget that lists the soccer tournaments as id and name pairs, reads an
 * attribute that controls the tournament selector, and offers chained setters for organization
 * type, standings type and tournament. The tournament id falls back to the first listed
 * tournament, and each new match click listener is forwarded to an observer.
 */
package ag.sportradar.mobile.widgets.us.ui.standings.widgets

import ag.sportradar.mobile.widgets.us.R
import ag.sportradar.mobile.widgets.us.domain.models.enums.SportType
import ag.sportradar.mobile.widgets.us.presentation.OnMatchClickListener
import ag.sportradar.mobile.widgets.us.presentation.enums.StandingsSoccerTournaments
import ag.sportradar.mobile.widgets.us.presentation.enums.StandingsType
import ag.sportradar.mobile.widgets.us.presentation.enums.TournamentMode
import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import androidx.core.view.isVisible

class SoccerStandingsWidget(
	context: Context,
	attrs: AttributeSet? = null
) : StandingsWidget(context, attrs ) {

	var showTournamentSelector: Boolean = true
		set(value) {
			field = value
			// The selector stays hidden when there are no tournaments, even if showing it was
			// requested.
			binding.spinnerStandingsTournament.isVisible = value && tournamentList.isNotEmpty()
		}

	override val sportType: SportType = SportType.Soccer

	override fun setAttributes(styleResId: TypedArray) {
		try {
			for (i in 0 until styleResId.length()) {
				when (i) {
					R.styleable.StandingsWidget_sr_showTournamentSelector -> showTournamentSelector =
						styleResId.getBoolean(i, true)
				}
			}
		} catch (e: Exception) {
			e.printStackTrace()
		} finally {
			// The base attributes are applied in finally, so they are still read when reading this
			// attribute throws.
			super.setAttributes(styleResId)
		}
	}

	override val tournamentList: List<Pair<Long, String>> = StandingsSoccerTournaments.values().map { entry ->
		Pair(entry.utid, entry.tournamentName)
	}

	// Falls back to the first listed tournament when none was selected
	override var tournamentId: Long? = null
		get() {
			val tournamentId = field
			// first() throws NoSuchElementException if the tournament list is empty.
			return tournamentId ?: tournamentList.first().first
		}

	var onMatchClicked: OnMatchClickListener? = null
		set(value) {
			field = value
			// Each new listener, null included, is pushed to the observer so that clicks reach the
			// current one.
			matchesClickListenerObserver.update(value)
		}

	override fun setOrganizationType(type: TournamentMode) = apply {
		setSubSpinnerAbbr(type.abbr)
	}

	fun setDefaultType(type: StandingsType) = apply {
		setMainSpinnerAbbr(type.abbr)
	}

	fun selectTournament(tournament: StandingsSoccerTournaments) = apply {
		tournamentId = tournament.utid
	}
}
