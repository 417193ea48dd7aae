// compose-ui's Android pointer icon (AndroidPointerIconType, under its R8 name), built from an Android
// PointerIcon type, e.g. 1008 (TYPE_TEXT).
package androidx.compose.ui.input.pointer

fun a_2(type: Int): PointerIcon = PointerIcon(type)
