// A Lottie animation kept in the app's raw resources (lottie-compose's LottieCompositionSpec.RawRes, which
// Java code can't build: it is a value class): its resource id.
package w5

class RawResSpec(@JvmField val resId: Int) {
    /** The lottie-compose spec this stands for. */
    fun toSpec(): com.airbnb.lottie.compose.LottieCompositionSpec = com.airbnb.lottie.compose.LottieCompositionSpec.RawRes(resId)
}
