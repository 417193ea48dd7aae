// Stands for androidx.compose.ui.Modifier.Companion, the empty modifier, and hands every call on to it.
package app.ui

import androidx.compose.ui.Modifier

object ModifierCompanion : Modifier by Modifier
