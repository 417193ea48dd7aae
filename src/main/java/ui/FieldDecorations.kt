package ui

import androidx.compose.material.Text
import androidx.compose.runtime.Composable

/** The hints the developer menu's free-text fields show while they are empty. */
object FieldDecorations {
    @JvmField
    val subject: @Composable () -> Unit = { Text("Notification subject") }

    @JvmField
    val fakeContent: @Composable () -> Unit = { Text("Notification content") }
}
