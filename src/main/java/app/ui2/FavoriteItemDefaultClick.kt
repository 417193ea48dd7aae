// WatchStatusViews.drawFavoriteItem's default onClick (the parameter's default, an action that does nothing).
package app.ui2

class FavoriteItemDefaultClick private constructor() : () -> Unit {
    override fun invoke() {}

    companion object {
        @JvmField
        val c = FavoriteItemDefaultClick()
    }
}
