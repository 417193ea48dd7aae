/*
 * Three pickers feed one dialog. The gender picker lists Gender.values() by name, while the two
 * option pickers read all constants of current's runtime class and show each constant's label. The
 * current value becomes the dialog title and stays among the choices, in declaration order. Every
 * picker goes through compose, which runs the dialog with the composer and changed bits the caller
 * passes.
 */
package profileui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.fenbetia.chronosnba.domain.model.enumeration.Gender
import com.tissotwatches.smartwatch.solar.R
import profile.ProfileOption
import settingsdata.SettingsOption

/**
 * The profile screen's pickers, called with the composer passed by hand: a dialog that shows the
 * current choice and offers the values; a tap hands the value to onSelect, dismissing calls onDismiss.
 */
object ProfilePickers {

    /**
     * ProfileOption is an interface, so its choices come from the class implementing it. An enum
     * gives all its constants; any other class makes enumConstants null, and only current is
     * listed.
     */
    fun profileOptionPicker(current: ProfileOption, onSelect: (Any?) -> Unit, onDismiss: () -> Unit, composer: Composer, changed: Int, defaults: Int) =
        compose(composer, changed) { picker(current.label, (current.javaClass.enumConstants ?: arrayOf(current)).map { it to it.label }, onSelect, onDismiss) }

    fun genderPicker(current: Gender, onSelect: (Any?) -> Unit, onDismiss: () -> Unit, composer: Composer, changed: Int, defaults: Int) =
        compose(composer, changed) { picker(current.name, Gender.values().map { it to it.name }, onSelect, onDismiss) }

    /**
     * Same route as the profile option picker: an enum's constants, or current alone when its
     * class is not an enum.
     */
    fun settingsOptionPicker(current: SettingsOption, onSelect: (Any?) -> Unit, onDismiss: () -> Unit, composer: Composer, changed: Int, defaults: Int) =
        compose(composer, changed) { picker(current.label, (current.javaClass.enumConstants ?: arrayOf(current)).map { it to it.label }, onSelect, onDismiss) }

    /**
     * A tap on a label calls onSelect without closing the dialog. OK and a dismiss request both
     * call onDismiss.
     */
    @Composable
    private fun picker(title: String, choices: List<Pair<Any?, String>>, onSelect: (Any?) -> Unit, onDismiss: () -> Unit) {
        AlertDialog(
            onDismissRequest = onDismiss,
            title = { Text(title) },
            text = { Column { choices.forEach { (value, label) -> Text(label, Modifier.clickable { onSelect(value) }) } } },
            confirmButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.Common_Alert_OK)) } },
        )
    }

    /**
     * Invokes the composable lambda directly with the caller's composer and changed bits, through
     * an unchecked cast.
     */
    @Suppress("UNCHECKED_CAST")
    private fun compose(composer: Composer, changed: Int, content: @Composable () -> Unit) {
        (content as (Composer, Int) -> Unit)(composer, changed)
    }
}
