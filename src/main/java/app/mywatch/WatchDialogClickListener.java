/*
 * Click listener for MyWatchFragment dialogs whose action field picks the behaviour. Action 0 logs
 * a watch_deleted event with the current watch id; with Bluetooth enabled it hands
 * ConnectionStateCheck and WatchFlowCollectCoroutine to uk.e.D, otherwise it replaces the
 * fragment's alert dialog with one asking to activate the watch connection. Any other action calls
 * onDialogAction(true). Both branches dismiss the clicked dialog last.
 */
package app.mywatch;

import android.content.Context;
import android.content.DialogInterface;

import app.alarm.ui.WidgetComposables;
import app.login.DismissDialogListener;

import com.fenbetia.chronosnba.presentation.feature.mywatch.MyWatchFragment;
import com.fenbetia.chronosnba.presentation.feature.mywatch.MyWatchViewModel;
import com.tissotwatches.smartwatch.solar.R;

import java.util.List;

public final class WatchDialogClickListener implements DialogInterface.OnClickListener {
    public final int action;
    public final MyWatchFragment fragment;

    public WatchDialogClickListener(MyWatchFragment fragment, int i) {
        this.action = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = this.action;
        MyWatchFragment fragment = this.fragment;
        switch (i2) {
            case 0: {
                MyWatchFragment this$0 = fragment;
                int i3 = MyWatchFragment.REQUEST_CODE;
                MyWatchViewModel viewModel = this$0.getViewModel();
                viewModel.watchSettingsRepository.logEvent("watch_deleted", viewModel.getUiState().watch.watchId, kotlin.collections.MapsKt.emptyMap());
                Context requireContext = this$0.requireContext();
                if (WidgetComposables.isBluetoothEnabled(requireContext)) {
                    // The watch list size is taken at click time and passed to
                    // WatchFlowCollectCoroutine.
                    int size = ((List) this$0.getViewModel().watchManager.watchList.getValue()).size();
                    MyWatchViewModel viewModel2 = this$0.getViewModel();
                    // MyWatchFragmentActions variants 7 and 8 are given to ConnectionStateCheck as
                    // its two callbacks.
                    MyWatchFragmentActions myWatchFragmentActions = new MyWatchFragmentActions(this$0, 7);
                    MyWatchFragmentActions myWatchFragmentActions2 = new MyWatchFragmentActions(this$0, 8);
                    uk.e.D(sa.a_2.Q(viewModel2), viewModel2.dispatcher, null, new ConnectionStateCheck(viewModel2, myWatchFragmentActions, myWatchFragmentActions2, null), 2);
                    uk.e.D(com.bumptech.glide.c.D(this$0), null, null, new WatchFlowCollectCoroutine(this$0, size, null), 3);
                } else {
                    m.AppAlertDialog alertDialog = this$0.alertDialog;
                    // Any alert dialog still held by the fragment gets e() before a new one
                    // replaces it in alertDialog.
                    if (alertDialog != null) {
                        alertDialog.e();
                    }
                    m.AlertDialogBuilder builder = new m.AlertDialogBuilder(this$0.requireContext());
                    m.AlertDialogParams params = builder.b;
                    params.f = params.a.getText(R.string.WatchSettingScreen_AlertDescription_ActivateWatchConnection);
                    // DismissDialogListener(3) is set through builder.g, and the built dialog is
                    // stored on the fragment before show so a later click can reach it.
                    builder.g(new DismissDialogListener(3));
                    (this$0.alertDialog = builder.a()).show();
                }
                // Dismissal runs on both Bluetooth branches of action 0, after any new alert is
                // shown.
                dialogInterface.dismiss();
                return;
            }
            default: {
                MyWatchFragment this$02 = fragment;
                int i4 = MyWatchFragment.REQUEST_CODE;
                this$02.onDialogAction(true);
                dialogInterface.dismiss();
                return;
            }
        }
    }
}
