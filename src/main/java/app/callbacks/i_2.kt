// Hands on to androidx.activity.compose.ComponentActivityKt (setContent).
package app.callbacks

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

object i_2 {
    /** setContent(content) on [activity], with no parent composition. */
    @JvmStatic
    fun a(activity: ComponentActivity, content: Any) {
        @Suppress("UNCHECKED_CAST")
        activity.setContent(content = content as @Composable () -> Unit)
    }
}
