/*
 * Manages floating overlay bubbles for fake watches during pairing. Wrappers are kept in
 * wrappersByWatchId in insertion order, and watchList projects them to their devices, which are
 * published through watchesState and exposed read-only as watchesStateHolder. addWatchBubble
 * builds and tints a DraggableView for an existing wrapper and attaches it to the activity, while
 * removeWatch detaches the view, drops the map entry and republishes the list. Both view changes
 * go through posted ViewAttachTask runnables instead of happening inline.
 */
package ui.pairing;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.RelativeLayout;

import com.tissotwatches.smartwatch.solar.R;

import app.database.ResultUtils;
import app.zip.CoroutineLauncher;

import kotlin.jvm.internal.Intrinsics;

import app.device.FakeWatchDevice;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.NoSuchElementException;

import app.collections.u_2;

import kotlin.Unit;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

import app.repository.UserAccountRepository;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlowKt;

public final class PairingOverlayManager {
    public final UserAccountRepository userAccountRepository;
    public final String[] colorHexes;
    public final List colorResIds;
    public final LinkedHashMap colorIndexByWatch;
    public final LinkedHashMap wrappersByWatchId;
    public final MutableStateFlow watchesState;
    public final StateFlow<List<FakeWatchDevice>> watchesStateHolder;


    public PairingOverlayManager(UserAccountRepository userAccountRepository) {
        Intrinsics.checkNotNullParameter(userAccountRepository, "userAccountRepository");
        this.userAccountRepository = userAccountRepository;
        // Five colour hex strings, the same count as the colour resource ids below.
        this.colorHexes = new String[]{
                "99B81817FF",
                "9956B971FF",
                "99FFE000FF",
                "999C12B8FF",
                "9924F8FFFF"
        };

        Integer[] arrayOfColorResIds = {
                R.color.bubble_transparent_red, // 🔴
                R.color.bubble_transparent_green, // 🟢
                R.color.bubble_transparent_yellow, // 🟡
                R.color.bubble_transparent_purple, // 🟣
                R.color.bubble_transparent_cyan // 🔵
        };
        this.colorResIds = ((List) CoroutineLauncher.asList(arrayOfColorResIds));
        this.colorIndexByWatch = new LinkedHashMap();
        this.wrappersByWatchId = new LinkedHashMap();
        // This must come after the maps are created, because watchList reads wrappersByWatchId; as
        // a result the flow starts with an empty list.
        this.watchesState = StateFlowKt.MutableStateFlow(this.watchList());
        this.watchesStateHolder = FlowKt.asStateFlow(this.watchesState);
    }

    public final void addWatchBubble(Activity activity, String macAddress, int colorRes) {
        // Does nothing when no wrapper is stored under macAddress, so the wrapper must be
        // registered before its bubble is added.
        FakeAppWatchWrapper wrapper = (FakeAppWatchWrapper) this.wrappersByWatchId.get(macAddress);
        if (wrapper != null) {
            DraggableView bubble = new DraggableView(activity);
            bubble.setWatchId(macAddress);

            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT
            );
            params.setMargins(32, 32, 32, 32);
            bubble.setLayoutParams(params);

            bubble.setImageResource(R.drawable.e32_image);

            Integer colorResId = colorRes;
            // colorRes is a colour resource id, resolved against the bubble's theme into an ARGB
            // int used for the tint.
            int colorInt = bubble.getContext().getResources().getColor(colorResId, bubble.getContext().getTheme());
            bubble.setBackgroundTintList(ColorStateList.valueOf(colorInt));

            bubble.setOnClickListener(new WatchClickListener());

            bubble.setSize(1);

            Context ctx = bubble.getContext();
            Activity activity2 = ctx instanceof Activity ? (Activity) ctx : null;
            android.view.View root = activity2 != null ? activity2.findViewById(android.R.id.content) : null;
            if (root != null) {
                // Measured height is 0 before the first layout pass, which places the bubble at
                // the top; with a 1920 px root the bubble starts at y = 960.
                int height = root.getMeasuredHeight();
                bubble.setY(height / 2f);
            }

            // Stores the colour resource id, not an index, under the bubble's mac address.
            colorIndexByWatch.put(macAddress, colorResId);


            wrapper.fakeAppWatchView = bubble;

            View content = activity.findViewById(android.R.id.content);
            // Posting defers the attach to the content view's message queue; if the content view
            // is not a ViewGroup, no bubble is attached even though the wrapper already references
            // it.
            if (content instanceof ViewGroup) content.post(new ViewAttachTask(bubble, (ViewGroup) content));
        }
    }

    public final ArrayList watchList() {
        Iterable<FakeAppWatchWrapper> wrappers = wrappersByWatchId.values();
        // Builds a new list on each call, in map insertion order, so setting it on the StateFlow
        // replaces the published value instead of mutating it.
        ArrayList<FakeWatchDevice> result = new ArrayList<>(u_2.h0(wrappers, 10));
        for (FakeAppWatchWrapper w : wrappers) {
            result.add(w.fakeAppWatch);
        }
        return result;
    }

    public final Object removeWatch(String macAddress) {
        Intrinsics.checkNotNullParameter(macAddress, "macAddress");

        LinkedHashMap<String, FakeAppWatchWrapper> map = this.wrappersByWatchId;

        FakeAppWatchWrapper wrapper = null;
        // Linear scan matching on the device's mac address; it takes the first hit in insertion
        // order.
        for (FakeAppWatchWrapper w : map.values()) {
            if (Intrinsics.areEqual(w.fakeAppWatch.getMacAddress(), macAddress)) {
                wrapper = w;
                break;
            }
        }

        // When nothing matches, a ResultUtils.failure value wrapping NoSuchElementException is
        // returned instead of an exception being thrown; a match returns Unit.
        if (wrapper == null) {
            java.util.NoSuchElementException error = new NoSuchElementException();
            return ResultUtils.failure(error);
        }
        {
            android.view.View view = wrapper.fakeAppWatchView;
            if(view != null) {
                android.view.ViewParent parent = view.getParent();

                ViewGroup parentGroup = parent instanceof ViewGroup ? (ViewGroup) parent : null;
                if (parentGroup != null) {
                    // The detach runs later on the parent's queue; a view without a ViewGroup
                    // parent is left where it is.
                    parentGroup.post(new ViewAttachTask(parentGroup, view));
                }
            }

            // The map entry is removed under the watch's serial number, and the list is then
            // republished so collectors of watchesStateHolder see the change.
            map.remove(wrapper.fakeAppWatch.getSerialNumber());

            ArrayList list = this.watchList();
            this.watchesState.setValue(list);

            return Unit.INSTANCE;
        }

    }
}
