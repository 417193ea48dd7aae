// R8-merged action lambdas of the main activity. Kind 5 is the close-app action the main screen hands to its
// update prompt: it runs the activity's closeAppAction.
package ie

import com.fenbetia.chronosnba.presentation.feature.main.MainActivity

class l_2(private val activity: MainActivity, private val kind: Int) : (Boolean) -> Unit {
    override fun invoke(close: Boolean) {
        activity.closeAppAction(close)
    }
}
