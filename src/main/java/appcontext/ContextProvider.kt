package appcontext

import android.content.Context

/**
 * The application context as the app-wide component provides it (one instance for the app). Its
 * callers only build it: no member of it is read yet.
 */
class ContextProvider(val context: Context)
