/*
 * Holds an Android Context fixed at construction and a writable SessionHolder reference that
 * starts null.
 */
package app.device4;

import android.content.Context;

import app.sync.SessionHolder;

public final class DeviceContextHolder {
    public final Context context;
    public SessionHolder watchInfo;

    public DeviceContextHolder(Context context) {
        this.context = context;
    }
}
