/*
 * Immutable value holding an app name, a language and an untyped context.
 */
package ag.sportradar.mobile.widgets.us.data

/**
 * When no context is passed, it defaults to the integer 0.
 */
data class SDKConfig(val appName: String, val language: String, val context: Any = 0)
