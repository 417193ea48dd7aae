package sections

/**
 * The switch callbacks the my-watch settings preview passes (eco mode, sleep mode): a preview has
 * no watch behind it, so each one does nothing.
 */
object SectionLambdas {
    @JvmField val favoriteSectionHeader: (Any?) -> Unit = { }
    @JvmField val favoriteSectionList: (Any?) -> Unit = { }
}
