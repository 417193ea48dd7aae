// com.airbnb.lottie.LottieComposition under its R8 name.
package com.airbnb.lottie

typealias b_2 = LottieComposition
