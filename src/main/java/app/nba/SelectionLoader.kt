/*
 * Loads the team list and the favourite team, then hands both to updateState. The stored list is
 * queried first on the settings' dispatcher, and teams are loaded and saved only when that list is
 * empty.
 */
package app.nba

import app.mywatch.UiCallback
import app.sync.TeamQueryLambda
import app.nba.parcel.NbaTeam
import app.zip.CoroutineLauncher
import com.fenbetia.chronosnba.presentation.feature.nba.NbaSelectionViewModel
import kotlin.jvm.internal.Ref
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class SelectionLoader(
    private val viewModel: NbaSelectionViewModel
) : suspend (CoroutineScope) -> Unit {
    /** Launch form: the completion is unused; the launch supplies its own. */
    constructor(
        viewModel: NbaSelectionViewModel,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    ) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        load()
    }

    suspend fun load() {
        val settings = viewModel.nbaSettings

        val ref = Ref.ObjectRef<Any?>()
        ref.element = CoroutineLauncher.withContext(
            dispatcher = settings.dispatcher,
            block = TeamQueryLambda(settings, null)
        )

        // The query result must be a List or this cast throws. If the list is empty, teams are
        // loaded and saved, and a failed load leaves an empty ArrayList.
        if ((ref.element as List<*>).isEmpty()) {
            val result = settings.loadAndSaveTeams()
            val video = result.getOrDefault(ArrayList<Any?>())
            ref.element = video
        }

        // The favourite may be null, and UiCallback receives the ref itself rather than its
        // element.
        val team = settings.fetchFavoriteTeam() as NbaTeam?

        viewModel.updateState(
            UiCallback(2, ref, team)
        )
    }
}
