/*
 * Update-dialog state that records whether the offered update is mandatory.
 */
package app.dfu2

import app.internal.j_2

data class AskUpdate(val updateMandatory:Boolean): j_2()
