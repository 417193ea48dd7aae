// com.airbnb.lottie.compose.LottieCompositionSpec under its R8 name.
package w5

typealias s_2 = com.airbnb.lottie.compose.LottieCompositionSpec
