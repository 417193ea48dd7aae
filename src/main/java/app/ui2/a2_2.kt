// The click handler the watch cards of WatchStatusViews remember for their onClick: a tap runs onClick.
// which names the card it was made for (10 to 15); every card's handler does the same.
package app.ui2

class a2_2(
    private val onClick: Function0<*>,
    private val which: Int,
) : () -> Unit {
    override fun invoke() {
        onClick.invoke()
    }
}
