// com.airbnb.lottie.LottieResult under its R8 name.
package com.airbnb.lottie

typealias p_2 = LottieResult<*>
