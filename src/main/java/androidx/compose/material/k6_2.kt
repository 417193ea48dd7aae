// Stands for androidx.compose.material.SnackbarData (the message, action label and duration a
// snackbar shows, as its host's fade-in/fade-out animation keys it).
package androidx.compose.material

typealias k6_2 = SnackbarData
