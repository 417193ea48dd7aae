/*
 * Builds the schedule widget's view binding. It inflates the layout with the widget's content as
 * parent, looks up each required child by id and throws on the first one missing. The binding is
 * returned as Any, so the caller must cast it and attach its root.
 */
package ag.sportradar.mobile.widgets.us.ui.schedule.widgets

import app.bindings.ScheduleWidgetBinding
import androidx.viewbinding.ViewBindings as ViewLookup

import ag.sportradar.mobile.widgets.us.R
import ag.sportradar.mobile.widgets.us.ui.common.views.ErrorView

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ProgressBar
import android.widget.Spinner

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

class ScheduleBindingFactory(private val context: Context, private val widget: ScheduleWidget) : () -> Any {
    override fun invoke(): Any {
        val inflater = LayoutInflater.from(context)
        val root = widget.content
        // The root is passed only for layout params; with attachToRoot false the view is not added
        // to content here.
        val view = inflater.inflate(R.layout.widget_schedule, root, false)
        val id: ErrorView? = ViewLookup.findChildViewById(view, R.id.error_layout)
        if (id == null) {
            // getResourceName gives the full package:type/entry name, so the message names the
            // exact missing id.
            val resourceName = view.resources.getResourceName(R.id.error_layout)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        val layoutHeader: ConstraintLayout? = ViewLookup.findChildViewById(view, R.id.layout_header)
        if (layoutHeader == null) {
            val resourceName = view.resources.getResourceName(R.id.layout_header)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        // Only checked for presence; the binding does not keep it
        val scheduleLoading: ProgressBar? = ViewLookup.findChildViewById(view, R.id.schedule_loading)
        if (scheduleLoading == null) {
            val resourceName = view.resources.getResourceName(R.id.schedule_loading)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        val scheduleLoadingView: ConstraintLayout? = ViewLookup.findChildViewById(view, R.id.schedule_loading_view)
        if (scheduleLoadingView == null) {
            val resourceName = view.resources.getResourceName(R.id.schedule_loading_view)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        val scheduleRecyclerView: RecyclerView? = ViewLookup.findChildViewById(view, R.id.scheduleRecyclerView)
        if (scheduleRecyclerView == null) {
            val resourceName = view.resources.getResourceName(R.id.scheduleRecyclerView)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        val separatorHeader: View? = ViewLookup.findChildViewById(view, R.id.separator_header)
        if (separatorHeader == null) {
            val resourceName = view.resources.getResourceName(R.id.separator_header)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        val spinnerGroups: Spinner? = ViewLookup.findChildViewById(view, R.id.spinner_groups)
        if (spinnerGroups == null) {
            val resourceName = view.resources.getResourceName(R.id.spinner_groups)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        val spinnerTeams: Spinner? = ViewLookup.findChildViewById(view, R.id.spinner_teams)
        if (spinnerTeams == null) {
            val resourceName = view.resources.getResourceName(R.id.spinner_teams)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        // The inflated root must be a ConstraintLayout or this cast throws ClassCastException;
        // arguments follow the binding constructor's order, and the loading ProgressBar is not
        // among them.
        return ScheduleWidgetBinding(
            view as ConstraintLayout,
            id,
            layoutHeader,
            scheduleLoadingView,
            scheduleRecyclerView,
            separatorHeader,
            spinnerGroups,
            spinnerTeams
        )
    }
}
