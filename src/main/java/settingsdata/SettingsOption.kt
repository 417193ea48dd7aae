package settingsdata

/** One option of a settings picker: the label it shows. */
interface SettingsOption {
    val label: String
}
