/*
 * Parses a PasswordStatus by exact constant name; unknown names throw.
 */
package app.sync

import com.fenbetia.chronosnba.domain.model.enumeration.PasswordStatus

object PasswordStatusParser {
    val PARSER: (String) -> PasswordStatus = PasswordStatus::valueOf
}
