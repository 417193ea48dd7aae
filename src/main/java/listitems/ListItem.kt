package listitems

/** A row of a lazy list: its [id] is the row's key, so two rows with the same id share a key. */
interface ListItem {
    val id: Any
}
