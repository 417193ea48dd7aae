package app.activity

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.fenbetia.chronosnba.domain.model.ChronoType
import com.fenbetia.chronosnba.domain.model.enumeration.ActivityType

/** Composables of the activity screens, called with the composer passed by hand. */
object ActivityComposables {

    /** Shows the activity type's name. */
    fun ActivityTypeContent(type: ActivityType, composer: Composer, changed: Int) =
        compose(composer, changed) { Text(type.name) }

    /** Shows the chrono type's name. */
    fun ChronoTypeContent(type: ChronoType, composer: Composer, changed: Int) =
        compose(composer, changed) { Text(type.name) }

    @Suppress("UNCHECKED_CAST")
    private fun compose(composer: Composer, changed: Int, content: @Composable () -> Unit) {
        (content as (Composer, Int) -> Unit)(composer, changed)
    }
}
