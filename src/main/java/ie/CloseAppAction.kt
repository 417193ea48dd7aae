// The close-app action (kind 5) of the main activity, which the main screen hands to its
// update prompt: it runs the activity's closeAppAction.
package ie

import com.fenbetia.chronosnba.presentation.feature.main.MainActivity

class CloseAppAction(private val activity: MainActivity, private val kind: Int) : (Boolean) -> Unit {
    override fun invoke(close: Boolean) {
        activity.closeAppAction(close)
    }
}
