// Stands for androidx.compose.foundation.text.selection.TextFieldSelectionManager (the text field's selection state and actions).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
package selection

typealias SelectionManager = androidx.compose.foundation.text.selection.TextFieldSelectionManager
