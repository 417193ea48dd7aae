package app.bindings;

import ag.sportradar.mobile.widgets.us.ui.common.views.ErrorView;

import android.view.View;
import android.widget.Spinner;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import binder.LayoutBinder;

/**
 * Views of the schedule widget's layout (widget_schedule), looked up by
 * ScheduleBindingFactory: the error panel, the header with the group and team selectors, the
 * loading view and the list of matches.
 */
public final class ScheduleWidgetBinding implements LayoutBinder {
  public final ConstraintLayout root;

  public final ErrorView errorLayout;

  public final ConstraintLayout layoutHeader;

  public final ConstraintLayout scheduleLoadingView;

  public final RecyclerView scheduleRecyclerView;

  public final View separatorHeader;

  public final Spinner spinnerGroups;

  public final Spinner spinnerTeams;

  public ScheduleWidgetBinding(ConstraintLayout root, ErrorView errorLayout,
      ConstraintLayout layoutHeader, ConstraintLayout scheduleLoadingView,
      RecyclerView scheduleRecyclerView, View separatorHeader, Spinner spinnerGroups,
      Spinner spinnerTeams) {
    this.root = root;
    this.errorLayout = errorLayout;
    this.layoutHeader = layoutHeader;
    this.scheduleLoadingView = scheduleLoadingView;
    this.scheduleRecyclerView = scheduleRecyclerView;
    this.separatorHeader = separatorHeader;
    this.spinnerGroups = spinnerGroups;
    this.spinnerTeams = spinnerTeams;
  }

  @Override
  public final View getRoot() {
    return root;
  }
}
