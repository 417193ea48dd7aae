package app.onboarding

/** The job that shows the onboarding's bottom sheet, under the name the country-picker callback uses. */
typealias SheetStateJob = AwaitSheetCoroutine
