/*
 * Routes one untyped argument to one of many small conversions, chosen by the integer kind fixed
 * at construction, so a single class can serve as many different (Any?) -> Any? callbacks. The
 * companion holds ready-made instances for every kind from 4 to 29. Kinds 0 to 3 can only be
 * reached by constructing with those numbers. Each call casts its input to the type its kind
 * expects, so an input of the wrong type throws ClassCastException. Any kind without its own
 * branch is treated as a watch off/on model.
 */
package app.dispatch

import android.bluetooth.BluetoothDevice
import android.view.View
import androidx.compose.ui.graphics.a_2
import androidx.compose.ui.layout.Placeable
import androidx.work.impl.model.WorkSpec
import app.logging.TogLogger
import app.settings.OffOnMappings
import app.zip.PackedTimestamp
import androidx.compose.ui.graphics.Color as ColorValue
import androidx.compose.ui.graphics.compositeOver
import androidx.savedstate.R
import com.fenbetia.chronosnba.data.remote.network.entity.WeChatTokenWsEntity
import com.fenbetia.chronosnba.data.remote.network.model.nba.NbaGameLiveStatsModel
import com.fenbetia.chronosnba.data.remote.network.model.nba.NbaSchedulesModel
import com.fenbetia.chronosnba.data.remote.network.model.nba.NbaStandingsModel
import com.fenbetia.chronosnba.data.remote.network.model.nba.NbaTeamModel
import com.fenbetia.chronosnba.data.remote.network.model.nba.NbaTeamStatsModel
import com.fenbetia.chronosnba.data.remote.network.model.nba.NbaTilesModel
import com.fenbetia.chronosnba.data.remote.network.model.nba.convert
import com.fenbetia.chronosnba.data.sync.webservice.model.get.GetCollectionRequestResponse
import com.fenbetia.chronosnba.domain.model.settings.OffOnBoolean
import com.fenbetia.tissotble.models.UserInterfaceDataWatch.Companion.OffOnDataModelWatch
import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import androidx.sqlite.db.SupportSQLiteDatabase as PathProvider
import androidx.sqlite.db.SupportSQLiteStatement
import okhttp3.ResponseBody
import androidx.savedstate.SavedStateRegistryOwner
import theme.AppColors
import java.util.Calendar

/**
 * kind is read on every call and never changes, so a given instance always performs the same
 * conversion.
 */
class ActionDispatcher(@JvmField val kind: Int) : (Any?) -> Any? {

    companion object {
        /**
         * Kinds 21, 22 and 24 to 29 have no branch of their own in invoke and all reach the else
         * branch, so these eight instances behave identically.
         */
        @JvmField val watchOffOnPrimary     = ActionDispatcher(21)
        @JvmField val watchOffOnSecondary   = ActionDispatcher(22)
        @JvmField val watchOffOnTertiary    = ActionDispatcher(24)
        @JvmField val watchOffOnQuaternary  = ActionDispatcher(25)
        @JvmField val watchOffOnQuinary     = ActionDispatcher(26)
        @JvmField val watchOffOnSenary      = ActionDispatcher(27)
        @JvmField val watchOffOnSeptenary   = ActionDispatcher(28)
        @JvmField val watchOffOnOctonary    = ActionDispatcher(29)
        /**
         * Kinds 20 and 23 run the same conversion, which truncates any Number to Int; for example,
         * 3.9 becomes 3.
         */
        @JvmField val boxIntIdentity        = ActionDispatcher(20)
        @JvmField val boxIntAlternate       = ActionDispatcher(23)
        @JvmField val unitIgnore            = ActionDispatcher(19)
        @JvmField val teamListConvert       = ActionDispatcher(18)
        @JvmField val tilesConvert          = ActionDispatcher(17)
        @JvmField val teamStatsConvert      = ActionDispatcher(16)
        @JvmField val standingsConvert      = ActionDispatcher(15)
        @JvmField val schedulesConvert      = ActionDispatcher(14)
        @JvmField val liveStatsConvert      = ActionDispatcher(13)
        @JvmField val mapEntryToString      = ActionDispatcher(12)
        @JvmField val tokenCast             = ActionDispatcher(11)
        @JvmField val docsList              = ActionDispatcher(10)
        @JvmField val dateTimeSync          = ActionDispatcher(9)
        @JvmField val transformOffset       = ActionDispatcher(8)
        @JvmField val layoutUnit            = ActionDispatcher(7)
        @JvmField val workTypeLabel         = ActionDispatcher(6)
        @JvmField val savedStateOwner       = ActionDispatcher(5)
        @JvmField val parentView            = ActionDispatcher(4)
    }

    /**
     * The value of the when is the return value; branches kept only for a side effect or a type
     * check return Unit or null.
     */
    override fun invoke(input: Any?): Any? = when (kind) {

        // Kinds 0 to 3 wrap database calls: 0 returns the database file path, and 1 only checks
        // the type and yields null.
        0 -> (input as PathProvider).path

        1 -> {
            input as PathProvider
            null
        }

        // Returns the number of rows the statement changed.
        2 -> (input as SupportSQLiteStatement).executeUpdateDelete()

        // Returns the row ID of the inserted row.
        3 -> (input as SupportSQLiteStatement).executeInsert()

        // Yields null when the parent is not itself a View, as happens at the root of a view
        // hierarchy.
        4 -> (input as View).parent as? View

        // Reads the owner stored as a view tag under the saved-state registry id; the result is
        // null if no tag is set or the tag has another type.
        5 -> (input as View).getTag(R.id.view_tree_saved_state_registry_owner) as? SavedStateRegistryOwner

        6 -> if ((input as WorkSpec).isPeriodic) "Periodic" else "OneTime"

        // Empty placement block.
        7 -> {
            input as Placeable.PlacementScope
            Unit
        }

        8 -> {
            // The packed colour value is rebuilt into a Color before compositing; for example,
            // opaque white comes out as opaque grey with each channel at 0.7.
            val color = (input as ColorValue).value
            // Black at 30% alpha (the system bars' scrim) laid over the colour.
            ColorValue(0f, 0f, 0f, 0.3f).compositeOver(ColorValue(color))
        }

        // Answers the watch's date/time request with the current local time.
        9 -> {
            // The device is only type-checked, so every watch gets the same kind of reply.
            input as BluetoothDevice
            TogLogger.logDebug(TogPrivacy.N, "ONBTU_WATCH_ASK_FOR_DATE_TIME")
            // The timestamp comes from Calendar.getInstance(), so it reflects the default time
            // zone at the moment of the call.
            PackedTimestamp(Calendar.getInstance()).toByteArray()
        }

        // A null response yields an empty list instead of null.
        10 -> (input as GetCollectionRequestResponse<*>?)?.docs ?: emptyList<Any>()

        // Only narrows the type; a null input passes through unchanged.
        11 -> input as WeChatTokenWsEntity?

        12 -> {
            // For example, an entry with key "id" and value 7 becomes "id: 7"; a null key or value
            // prints as null.
            val entry = input as Map.Entry<*, *>
            "${entry.key}: ${entry.value}"
        }

        // Kinds 13 to 17 convert a network model to its app form and return null for a null input
        // instead of throwing.
        13 -> (input as NbaGameLiveStatsModel?)?.convert()

        14 -> (input as NbaSchedulesModel?)?.convert()

        15 -> (input as NbaStandingsModel?)?.convert()

        16 -> (input as NbaTeamStatsModel?)?.convert()

        17 -> (input as NbaTilesModel?)?.convert()

        // A null list becomes an empty list; otherwise each team is converted in order.
        18 -> (input as List<NbaTeamModel>?)?.map { listItem -> listItem.convert() } ?: emptyList<Any>()

        19 -> {
            // The response body is type-checked and discarded.
            input as ResponseBody?
            Unit
        }

        20 -> (input as Number).toInt()

        23 -> (input as Number).toInt()

        else -> mapWatchToOffOn(input as OffOnDataModelWatch)
    }

    /**
     * The else branch delegates here, so it and any direct caller get the same OffOnBoolean for a
     * given watch model.
     */
    fun mapWatchToOffOn(watch: OffOnDataModelWatch): OffOnBoolean {
        return OffOnMappings.toOffOnBoolean(watch)
    }
}
