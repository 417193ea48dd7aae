/*
 * Builds a StandingsBinding by inflating the standings layout, attaching it to the widget's
 * content container and looking up each required child by id. A missing view stops construction
 * with a NullPointerException naming the resource, so a layout that drops or renames an id fails
 * here rather than later. The space view is checked but not kept, and the final cast needs the
 * layout's root to be a ConstraintLayout, otherwise a ClassCastException is thrown.
 */
package ag.sportradar.mobile.widgets.us.ui.standings.widgets

import ag.sportradar.mobile.widgets.us.R
import ag.sportradar.mobile.widgets.us.ui.common.views.ErrorView
import ag.sportradar.mobile.widgets.us.ui.common.views.LockableNestedScrollView
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.Space
import android.widget.Spinner
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.bindings.StandingsBinding

// Inflates the standings layout into the widget's content and binds its required views
class StandingsBindingInflater(private val context: Context, private val widget: StandingsWidget) :
	() -> StandingsBinding {
	/**
	 * Each call inflates and adds another copy of the layout, so calling it twice puts the layout
	 * into the content twice.
	 */
	override fun invoke(): StandingsBinding {
		val content = widget.content
		// Passing the container with attachToRoot false gives the root layout params from the
		// container without adding it; the root is added explicitly on the next line.
		val binding = LayoutInflater.from(context).inflate(
			R.layout.widget_standings,
			content,
			false,
		)
		// The layout is added before the lookups, so when a required view is missing the layout is
		// still left attached to the content.
		content.addView(binding)
		// Each lookup returns the view or throws; for example, a layout without content_scroll
		// fails with a message ending in that id's resource name.
		val contentScroll = binding.findViewById<LockableNestedScrollView>(R.id.content_scroll).let { v: LockableNestedScrollView? ->
			if (v != null) {
				return@let v
			} else {
				val resourceName = binding.resources.getResourceName(R.id.content_scroll)
				throw NullPointerException("Missing required view with ID: ".plus(resourceName))
			}
		}
		val errorLayout = binding.findViewById<ErrorView>(R.id.error_layout).let { v: ErrorView? ->
			if (v != null) {
				return@let v
			} else {
				val resourceName = binding.resources.getResourceName(R.id.error_layout)
				throw NullPointerException("Missing required view with ID: ".plus(resourceName))
			}
		}
		val separatorStandingTitle = binding.findViewById<View>(R.id.separator_standing_title).let { v: View? ->
			if (v != null) {
				return@let v
			} else {
				val resourceName = binding.resources.getResourceName(R.id.separator_standing_title)
				throw NullPointerException("Missing required view with ID: ".plus(resourceName))
			}
		}
		// The space is only checked for presence; its view is not passed on to the binding.
		binding.findViewById<Space>(R.id.space).let { v: Space? ->
			if (v == null) {
				val resourceName = binding.resources.getResourceName(R.id.space)
				throw NullPointerException("Missing required view with ID: ".plus(resourceName))
			}
		}
		// All four spinners are required here, whatever the sport of the widget.
		val spinnerStandingsMain = binding.findViewById<Spinner>(R.id.spinner_standings_main).let { v: Spinner? ->
			if (v != null) {
				return@let v
			} else {
				val resourceName = binding.resources.getResourceName(R.id.spinner_standings_main)
				throw NullPointerException("Missing required view with ID: ".plus(resourceName))
			}
		}
		val spinnerStandingsSeason = binding.findViewById<Spinner>(R.id.spinner_standings_season).let { v: Spinner? ->
			if (v != null) {
				return@let v
			} else {
				val resourceName = binding.resources.getResourceName(R.id.spinner_standings_season)
				throw NullPointerException("Missing required view with ID: ".plus(resourceName))
			}
		}
		val spinnerStandingsSub = binding.findViewById<Spinner>(R.id.spinner_standings_sub).let { v: Spinner? ->
			if (v != null) {
				return@let v
			} else {
				val resourceName = binding.resources.getResourceName(R.id.spinner_standings_sub)
				throw NullPointerException("Missing required view with ID: ".plus(resourceName))
			}
		}
		val spinnerStandingsTournament = binding.findViewById<Spinner>(R.id.spinner_standings_tournament).let { v: Spinner? ->
			if (v != null) {
				return@let v
			} else {
				val resourceName = binding.resources.getResourceName(R.id.spinner_standings_tournament)
				throw NullPointerException("Missing required view with ID: ".plus(resourceName))
			}
		}
		val standingsHeader = binding.findViewById<ConstraintLayout>(R.id.standings_header).let { v: ConstraintLayout? ->
			if (v != null) {
				return@let v
			} else {
				val resourceName = binding.resources.getResourceName(R.id.standings_header)
				throw NullPointerException("Missing required view with ID: ".plus(resourceName))
			}
		}
		val standingsLoadingView = binding.findViewById<ProgressBar>(R.id.standings_loading_view).let { v: ProgressBar? ->
			if (v != null) {
				return@let v
			} else {
				val resourceName = binding.resources.getResourceName(R.id.standings_loading_view)
				throw NullPointerException("Missing required view with ID: ".plus(resourceName))
			}
		}
		val standingsTable = binding.findViewById<LinearLayout>(R.id.standings_table).let { v: LinearLayout? ->
			if (v != null) {
				return@let v
			} else {
				val resourceName = binding.resources.getResourceName(R.id.standings_table)
				throw NullPointerException("Missing required view with ID: ".plus(resourceName))
			}
		}
		val standingsTitle = binding.findViewById<TextView>(R.id.standings_title).let { v: TextView? ->
			if (v != null) {
				return@let v
			} else {
				val resourceName = binding.resources.getResourceName(R.id.standings_title)
				throw NullPointerException("Missing required view with ID: ".plus(resourceName))
			}
		}
		// The arguments follow the binding's constructor order; swapping two views of the same
		// type, such as two spinners, would still compile but would bind the wrong view.
		return StandingsBinding(
			binding as ConstraintLayout,
			contentScroll,
			errorLayout,
			separatorStandingTitle,
			spinnerStandingsMain,
			spinnerStandingsSeason,
			spinnerStandingsSub,
			spinnerStandingsTournament,
			standingsHeader,
			standingsLoadingView,
			standingsTable,
			standingsTitle,
		)
	}
}
