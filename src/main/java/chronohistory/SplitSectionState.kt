package chronohistory

/** The "last split" section of the chrono history: the formatted time of the latest split. */
class SplitSectionState(@JvmField val lastSplit: String)
