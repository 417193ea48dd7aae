package numbers

/** The range a number picker offers, with the unit shown after each value. */
interface NumberOptions {
    val range: IntRange
    val unit: String
}
