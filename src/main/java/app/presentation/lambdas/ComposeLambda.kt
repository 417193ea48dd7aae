/*
 * Bundles four unrelated four-argument callbacks into one Function4 class and picks one by the
 * kind value fixed at construction, with capture holding the single object that callback needs.
 * Kind 0 passes a captured HttpErrorListener's value to a call along with the composer. Kind 1
 * resolves a Typeface through a font loader. Kind 2 acts as a SQLite cursor factory that binds a
 * captured query's arguments before building the cursor. Every other kind renders one pager page
 * through emit.
 */
package app.presentation.lambdas

import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteQuery
import android.graphics.Typeface
import androidx.compose.runtime.Composer
import com.fenbetia.chronosnba.presentation.feature.widgets.nba.NbaPages
import app.data.ConnectedSetting
import androidx.sqlite.db.framework.FrameworkSQLiteProgram as QueryEvent
import androidx.sqlite.db.SupportSQLiteQuery as EventSink
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontFamily.Resolver as FontLoader
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.TypefaceResult.Immutable as LoadedFont
import kotlin.jvm.functions.Function4
import app.ui.helpers.ComposeHelpers
import kotlin.jvm.internal.Lambda
import androidx.compose.foundation.pager.PagerScope
import app.teams.NbaPagesSwitchMap
import app.teams.NbaWidgetUIState
import androidx.compose.ui.text.platform.AndroidParagraphIntrinsics as FontCache
import ui.ModifierCompanion
import util.ByteUtils

/**
 * capture must have the type that the chosen kind casts it to, or invoke throws
 * ClassCastException; the 4 passed to Lambda is the arity matching Function4.
 */
class ComposeLambda(@JvmField val capture: Any, @JvmField val kind: Int) : Lambda<Any?>(4), Function4<Any?, Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        when (kind) {
            // The first two arguments are only cast and converted, so a non-Number there fails
            // with ClassCastException before anything else runs.
            0 -> {
                (p1 as Number).toFloat()
                (p2 as Number).toFloat()
                val composer = p3 as Composer
                // Infix and binds tighter than ==, so the flags are masked with 0xB first: 2 gives
                // 2 and goes on to the composer check, while 3 gives 3 and always takes the else
                // path.
                if ((p4 as Number).toInt() and 0xB == 2 && (composer as Composer).none()) {
                    composer.restore()
                } else {
                    val errorListener = capture as HttpErrorListener
                    com.bumptech.glide.c.k(errorListener.value, null, composer, 0, 2)
                }
                return Unit
            }
            1 -> {
                val errorBody = p1 as FontFamily?
                val errorCode = p2 as FontWeight
                val composer = (p3 as FontStyle).value
                val impl = (p4 as FontSynthesis).value
                // FontStyle and FontSynthesis are unwrapped to their Int values because get takes
                // them as plain integers.
                return get(capture as FontCache, errorBody, errorCode, composer, impl)
            }
            2 -> {
                // This matches SQLiteDatabase.CursorFactory.newCursor. The captured query binds
                // its arguments into the framework SQLiteQuery, wrapped as a program, before the
                // cursor is created, so the cursor runs with those bindings.
                val prepState = p1 as SQLiteDatabase?
                val context = p2 as SQLiteCursorDriver?
                val cancelState = p3 as String?
                val requestForm = p4 as SQLiteQuery
                (capture as EventSink).bindTo(QueryEvent(requestForm))
                return SQLiteCursor(context, cancelState, requestForm)
            }
        }
        // Any kind other than 0, 1 or 2 reaches here and reads the arguments as pager scope, page
        // index, composer and change flags.
        return emit(
            p1 as PagerScope,
            (p2 as Number).toInt(),
            p3 as Composer,
            (p4 as Number).toInt()
        )
    }

    private fun get(
        fontCache: FontCache,
        fontFamily: FontFamily?,
        fontWeight: FontWeight,
        fontStyle: Int,
        fontSynthesis: Int,
    ): Typeface {
        val loadState =
            (fontCache.loader as FontLoader).load(fontFamily, fontWeight, fontStyle, fontSynthesis)
        // A result that is not TypefaceResult.Immutable is wrapped in a new ConnectedSetting that
        // receives the previous fontCache.connectedSetting, and that wrapper replaces it on
        // fontCache; an immutable result is used directly.
        val resolved = if (loadState !is LoadedFont) {
            ConnectedSetting(
                loadState,
                fontCache.connectedSetting
            ).also { fontCache.connectedSetting = it }.value
        } else {
            loadState.value
        }
        // Throws ClassCastException if the resolved value is not an Android Typeface.
        return resolved as Typeface
    }

    private fun emit(
        pagerState: PagerScope,
        page: Int,
        content: Composer,
        prepResult: Int,
    ) {
        // firstOrNull takes the first entry whose index equals page, so with duplicate indexes the
        // earliest declared entry wins.
        val tab = NbaPages.entries.firstOrNull { it.index == page }
        // Switch-map position of the page, -1 when no page has this index
        when (if (tab == null) -1 else NbaPagesSwitchMap.map[tab.ordinal]) {
            1 -> {
                val composer = content as Composer
                // Each branch opens a replaceable group with its own key, so changing page type
                // swaps the emitted group instead of reusing another branch's slots; every start
                // is paired with an end before the branch exits.
                composer.startReplaceableGroup(LAST_GAME_TILE_GROUP)
                val uiState = capture as NbaWidgetUIState
                ByteUtils.LastGameTile(
                    uiState.tiles,
                    uiState.lastGameDateFormatted,
                    composer,
                    8
                )
                composer.endReplaceableGroup(false)
            }
            2 -> {
                val composer = content as Composer
                composer.startReplaceableGroup(NEXT_GAME_TILE_GROUP)
                val uiState = capture as NbaWidgetUIState
                ComposeHelpers.NextGameTile(
                    uiState.tiles,
                    uiState.nextGameDateFormatted,
                    uiState.nextGameTimeFormatted,
                    composer,
                    8
                )
                composer.endReplaceableGroup(false)
            }
            3 -> {
                val composer = content as Composer
                composer.startReplaceableGroup(EMPTY_TILE_GROUP)
                val uiState = capture as NbaWidgetUIState
                com.bumptech.glide.d.o(uiState.tiles, composer, 8)
                composer.endReplaceableGroup(false)
            }
            else -> {
                // Reached for an unmatched page index and for any map value other than 1, 2 or 3.
                val composer = content as Composer
                composer.startReplaceableGroup(SPACER_GROUP)
                androidx.compose.foundation.layout.a_2.d(
                    androidx.compose.foundation.layout.d.e(
                        ModifierCompanion.INSTANCE,
                        1.0f
                    ),
                    composer,
                    6
                )
                composer.endReplaceableGroup(false)
            }
        }
    }

    /**
     * Group keys for the four branches of emit; they must stay distinct from one another.
     */
    private companion object {
        private const val EMPTY_TILE_GROUP = 624351135
        private const val LAST_GAME_TILE_GROUP = 624350899
        private const val NEXT_GAME_TILE_GROUP = 624351004
        private const val SPACER_GROUP = 624351191
    }
}
