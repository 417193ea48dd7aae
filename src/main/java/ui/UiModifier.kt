// The name some screens give Compose UI's Modifier.
package ui

typealias UiModifier = androidx.compose.ui.Modifier
