/*
 * Common Parcelable supertype shared by the button model classes.
 */
package app.timezone.ui;

import android.os.Parcelable;

public abstract class ButtonModel implements Parcelable {
}
