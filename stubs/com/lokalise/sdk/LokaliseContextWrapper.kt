// Stand-in for the Lokalise SDK's context wrapper (com.lokalise.android:sdk, not served by the registry): the app's own resources already hold its strings, so the context is handed back as it is.
package com.lokalise.sdk

import android.content.Context
import android.content.ContextWrapper

class LokaliseContextWrapper(base: Context) : ContextWrapper(base) {
    companion object {
        fun wrap(context: Context): Context = context
    }
}
