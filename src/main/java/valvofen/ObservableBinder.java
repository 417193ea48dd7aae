/*
 * Reacts to each new value of a delegated property by pushing it into child views of group, and
 * type chooses the target. With type 0 it sets a player-click listener on every GameLeadersWidget
 * page of a GameLeadersSlider, and with type 1 it sets their player image background colour. Any
 * other type sets the listener on SavesAdapter and GoalsAdapter lists inside a ScoreLeadersLayout.
 * The property starts as null, and the old value is never used.
 */
package valvofen;

import ag.sportradar.mobile.widgets.us.presentation.OnPlayerClickListener;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import dl.b_2;

import kotlin.reflect.KProperty;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.properties.ObservableProperty;

public final class ObservableBinder<T> extends ObservableProperty<T> {
    public final ViewGroup group;
    /**
     * Selects the branch in afterChange. It must match the concrete class of group, or the cast
     * there throws ClassCastException.
     */
    public final int type;

    public ObservableBinder(ViewGroup viewGroup, int i) {
        super(null);
        this.type = i;
        this.group = viewGroup;
    }

    @Override // zn.a_2
    public final void afterChange(KProperty<?> property, T obj, T obj2) {
        switch (this.type) {
            case 0:
                b_2.m(property, "property");
                OnPlayerClickListener onPlayerClickListener = (OnPlayerClickListener) obj2;
                OnPlayerClickListener onPlayerClickListener2 = (OnPlayerClickListener) obj;
                // Only the widgets in the pager adapter's views list at the moment of the change
                // are updated.
                Iterator it = GameLeadersSlider.pagerAdapterOf((GameLeadersSlider) this.group).views.iterator();
                while (it.hasNext()) {
                    ((GameLeadersWidget) it.next()).setOnPlayerClicked(onPlayerClickListener);
                }
                return;
            case 1:
                b_2.m(property, "property");
                Integer num = (Integer) obj2;
                Integer num2 = (Integer) obj;
                Iterator it2 = GameLeadersSlider.pagerAdapterOf((GameLeadersSlider) this.group).views.iterator();
                while (it2.hasNext()) {
                    GameLeadersWidget gameLeadersWidget2 = (GameLeadersWidget) it2.next();
                    // A null colour leaves each widget's background as it was. In the listener
                    // branches, a null listener is still assigned, which clears it.
                    if (num != null) {
                        gameLeadersWidget2.setPlayerImgBackgroundColor(num.intValue());
                    }
                }
                return;
            default:
                b_2.m(property, "property");
                OnPlayerClickListener onPlayerClickListener3 = (OnPlayerClickListener) obj2;
                OnPlayerClickListener onPlayerClickListener4 = (OnPlayerClickListener) obj;
                // Views that are not RecyclerViews, or whose adapter is neither SavesAdapter nor
                // GoalsAdapter, are skipped.
                for (View view : (ArrayList<View>) ((ScoreLeadersLayout) this.group).childViews) {
                    boolean isRecyclerView = view instanceof RecyclerView;
                    GoalsAdapter goalsAdapter = null;
                    RecyclerView recyclerView;
                    if (isRecyclerView) {
                        recyclerView = (RecyclerView) view;
                    } else {
                        recyclerView = null;
                    }
                    RecyclerView.Adapter adapter;
                    if (recyclerView != null) {
                        adapter = recyclerView.getAdapter();
                    } else {
                        adapter = null;
                    }
                    SavesAdapter savesAdapter;
                    if (adapter instanceof SavesAdapter) {
                        savesAdapter = (SavesAdapter) adapter;
                    } else {
                        savesAdapter = null;
                    }
                    if (savesAdapter != null) {
                        savesAdapter.playerClickListener = onPlayerClickListener3;
                        // notifyDataSetChanged() is called only after the listener is set, so the list refreshes with
                        // the new listener.
                        savesAdapter.notifyDataSetChanged();
                    }
                    // The adapter is looked up again for the GoalsAdapter check. The new listener
                    // is applied the same way, and then that list is refreshed.
                    RecyclerView recyclerView2 = isRecyclerView ? (RecyclerView) view : null;
                    RecyclerView.Adapter adapter2 = recyclerView2 != null ? recyclerView2.getAdapter() : null;
                    if (adapter2 instanceof GoalsAdapter) {
                        goalsAdapter = (GoalsAdapter) adapter2;
                    }
                    if (goalsAdapter != null) {
                        goalsAdapter.playerClickListener = onPlayerClickListener3;
                        goalsAdapter.notifyDataSetChanged();
                    }
                }
                return;
        }
    }
}
