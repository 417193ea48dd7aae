/*
 * Abstract Parcelable base that the Chinese, Japanese and Default markers extend.
 */
package app.watch;

import android.os.Parcelable;

public abstract class FontLoaded implements Parcelable {
}
