/*
 * Returns the activity's default ViewModel creation extras, ignoring kind entirely.
 */
package app.onboarding

import androidx.activity.ComponentActivity

class CreationExtrasAccessor(val activity: ComponentActivity, val kind: Int) : () -> Any {

    override fun invoke(): Any {
        val activity: ComponentActivity = activity
        return activity.defaultViewModelCreationExtras
    }
}
