package app.ui.compose3

/**
 * A magnifier created for a view; [MagnifierImpl] is the one backed by the platform widget.
 */
interface MagnifierHandle
