@file:JvmName("SDKConfigKt")

package ag.sportradar.mobile.widgets.us.data

import time.LanguagesFontsFragmentComponent

/**
 * Starts as LanguagesFontsFragmentComponent.DEFAULT_PROVIDER. The setter rejects null, so the
 * getter never returns null.
 */
var timeProvider: LanguagesFontsFragmentComponent = LanguagesFontsFragmentComponent.DEFAULT_PROVIDER
