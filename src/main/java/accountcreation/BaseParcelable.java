/*
 * Common abstract parent of the parcelable singletons in this package; it adds no members.
 */
package accountcreation;

import android.os.Parcelable;

public abstract class BaseParcelable implements Parcelable {
}
