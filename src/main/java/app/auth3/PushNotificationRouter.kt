package app.auth3

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.fenbetia.chronosnba.data.remote.network.enumeration.Authentication
import com.fenbetia.chronosnba.data.sync.webservice.model.PushTagFeature
import com.fenbetia.chronosnba.data.sync.webservice.model.PushTagsModel
import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import app.logging.TogLogger
import app.nba.parcel.GameNotification

/**
 * Handles data from a received push notification
 */
class PushNotificationRouter(
    private val router: LiveGameNotifier,
    private val pushPayload: String,
    private val pushFeature: String,
) {
    /** Launch form: the completion is unused; the launch supplies its own. */
    constructor(
        router: LiveGameNotifier,
        pushPayload: String,
        pushFeature: String,
        @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    ) : this(router, pushPayload, pushFeature)

    /**
     * First the method will check if the user that received the push notification is the same that is logged in.
     * If both user match, will get the data from the message model and then get the push tag to know if is a live games
     * push notification and to get the resource id to pass the game data to the next method.
     */
    suspend fun route() {
        // A missing stored id becomes an empty string, so it matches only an oid whose string form
        // is empty.
        val userId = app.prefs.PreferenceStore.getString(router.tokenStore.secureStorage, Authentication.USER_ID_FIREBASE_TOKEN).orEmpty()
        val oid = router.accountRepository.getUserOid()
        if (userId == oid.toString()) {
            // Only malformed JSON is caught here; other exceptions reach the caller.
            try {
                val gson = Gson()
                val pushTagModel = gson.fromJson(pushPayload, PushTagsModel::class.java)
                TogLogger.debug(TogPrivacy.N, "PushNotificationObserver: ${pushTagModel.feature}")
                // Only live game reminders are handled; any other feature is logged and dropped.
                if (pushTagModel.feature == PushTagFeature.LIVE_GAME_REMINDER.value) {
                    val pushResourceId = pushTagModel.resource
                    // The second payload is parsed only for live game reminders, and its syntax
                    // errors land in the same catch.
                    val gameNotifications = gson.fromJson(pushFeature, GameNotification::class.java)
                    router.showLiveGameNotification(pushResourceId, gameNotifications, false, false)
                } else {
                    TogLogger.debug(TogPrivacy.N, "Unknown push id")
                }
            } catch (e: JsonSyntaxException) {
                val errorDescription = "Unable to route push notification, push tag syntax invalid. "
                TogLogger.error(TogPrivacy.N, errorDescription + e.message)
            }
        } else {
            TogLogger.error(TogPrivacy.N, "Received a push notification but there is no user authorized")
        }

    }

}
