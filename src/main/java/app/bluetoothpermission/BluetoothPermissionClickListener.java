/*
 * Routes a click from the Bluetooth permission dialog by the action id fixed when the listener is
 * built, not by the `which` index Android passes. Id 0 sends the user to the settings screen; any
 * other id cancels the activity.
 */
package app.bluetoothpermission;

import android.content.DialogInterface;

import com.fenbetia.chronosnba.presentation.feature.permission.bluetooth.BluetoothPermissionActivity;

import theme.AppTheme;

import util.Checks;

// Handles both buttons of the Bluetooth permission dialog: id 0 opens the settings, any other id cancels.
public final class BluetoothPermissionClickListener implements DialogInterface.OnClickListener {
    /**
     * Chosen once per instance, so each dialog button gets its own listener with a different id.
     */
    public final int actionId;
    public final BluetoothPermissionActivity activity;

    public BluetoothPermissionClickListener(BluetoothPermissionActivity bluetoothPermissionActivity, int actionId) {
        this.actionId = actionId;
        this.activity = bluetoothPermissionActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        int id = this.actionId;
        BluetoothPermissionActivity bluetoothPermissionActivity = this.activity;
        switch (id) {
            case 0: {
                int requestCode = BluetoothPermissionActivity.$stable;
                Checks.checkNotNullParameter(bluetoothPermissionActivity, "this$0");
                // The settings branch neither dismisses the dialog nor finishes the activity, so
                // both stay in place.
                AppTheme.openSettings(bluetoothPermissionActivity);
                return;
            }
            default: {
                int requestCode = BluetoothPermissionActivity.$stable;
                Checks.checkNotNullParameter(bluetoothPermissionActivity, "this$0");
                dialogInterface.dismiss();
                // A result code of 0 is Activity.RESULT_CANCELED. It must be set before finish()
                // so that the caller receives it.
                bluetoothPermissionActivity.setResult(0);
                bluetoothPermissionActivity.finish();
                return;
            }
        }
    }
}
