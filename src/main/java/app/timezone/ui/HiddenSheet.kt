package app.timezone.ui

/** The content a time-zone sheet state holds while the sheet is hidden: nothing to show. */
object HiddenSheet
