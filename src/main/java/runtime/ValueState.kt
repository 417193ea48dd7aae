package runtime

/** The value a form row shows and edits. */
interface ValueState {
    val value: String
}
