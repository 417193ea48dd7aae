package androidx.compose.ui.platform

/** The compose view base whose Content() the view's composition lambda draws. */
typealias a_2 = AbstractComposeView
