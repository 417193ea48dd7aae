package fonts

import android.graphics.Paint

/** One Paint per thread, for deriving varied typefaces without sharing a Paint between threads. */
val threadLocalPaint: ThreadLocal<Paint> = ThreadLocal()
