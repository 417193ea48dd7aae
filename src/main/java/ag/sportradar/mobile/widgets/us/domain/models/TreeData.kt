/*
 * Declares a sealed base with no members, so its subclasses form a closed set.
 */
package ag.sportradar.mobile.widgets.us.domain.models

sealed class TreeData
