package dialog

/** One row of a choice dialog, handed to the dialog's callback when picked. */
open class DialogItem
