package profile

/** One option of the profile screen's picker: the label it shows. */
interface ProfileOption {
    val label: String
}
