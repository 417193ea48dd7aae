package devoptions

/** One option of the developer menu's picker: the label it shows. */
interface DeveloperOption {
    val label: String
}
