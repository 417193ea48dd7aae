/*
 * The add-time-zone screen's error dialog state when no dialog shows.
 */
package app.timezone2

object NoErrorDialog : ErrorDialogState()
