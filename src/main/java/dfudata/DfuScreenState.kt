package dfudata

/** What the firmware-update screen shows while an update runs (the values its progress content reads). */
interface DfuScreenState {
    val progress: Int
    val text: String
    val disconnect: Boolean
    val initialized: Boolean
}
