/*
 * Holds thirty shared Compose bodies for the watch screens, each chosen by an integer index and
 * exposed as an (Any?, Any?) -> Any? function object. invoke casts its arguments to a Composer and
 * an Int and hands them to Content. Content first tries to skip recomposition, then runs the
 * single when-branch for its index. Index 8 is answered by invoke with a grid span instead of
 * being drawn. Only the drop-down arrow branch keeps state: a lazily built icon held in a shared
 * field.
 */
package app.mywatch

import androidx.compose.material.m3_2
import androidx.compose.material.z8_2

import com.tissotwatches.smartwatch.solar.R

import container.ScreenContainer
import app.user.dao.AppUtils
import screens.ScreenLambdas
import sections.SectionLambdas
import app.ui2.BottomSheetItem
import sheets.SheetLambdas
import theme.AppTheme
import app.alarm.ui.WidgetComposables

class WatchScreenContent(
    val index: Int
) : Function2<Any?, Any?, Any?> {

    /**
     * The skip test keeps bits 0, 1 and 3 of changed. For example, changed = 6 (0110) masks to 2,
     * so a skip is tried, while changed = 7 masks to 3 and always composes.
     */
    fun Content(composer: androidx.compose.runtime.Composer, changed: Int) {
        val modifier = androidx.compose.ui.Modifier
        // Nothing changed and the composer may skip: jump to the end of the group
        if ((changed and 0xb) == 2) {
            // This cast is unchecked, so a composer that is not a androidx.compose.runtime.Composer throws ClassCastException
            // here, but only on the skip path.
            val composerImpl = composer as androidx.compose.runtime.Composer
            // A matching mask alone is not enough; the composer must also report that it may skip,
            // otherwise the branch below runs.
            if (composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
                return
            }
        }
        // Only the index picks the branch; names are not consulted. For example, deleteAllDialog
        // holds 26, which draws AppTheme.icon, and the delete-all dialog is index 25
        // (fallbackScreen).
        when (index) {
            // The watch name is the literal "SAMPLE_WATCH", not a string resource.
            0 -> WidgetComposables.WatchNameRow(
                "SAMPLE_WATCH",
                ScreenLambdas.watchNameClick, composer, 54,
            )
            // Branches 1 to 3 build a new WatchPreviewState on each composition; nothing here
            // remembers it between calls.
            1 -> WidgetComposables.WidgetDialog(WatchPreviewState(), null, composer, 8, 2)
            2 -> WidgetComposables.CountryList(WatchPreviewState(), ScreenLambdas.countrySelect, composer, 56)
            3 -> WidgetComposables.SetFavoriteWatchSection(
                WatchPreviewState(), ScreenLambdas.favoriteSectionStart,
                SectionLambdas.favoriteSectionHeader, SectionLambdas.favoriteSectionList,
                ScreenLambdas.favoriteSectionSelect, ScreenLambdas.favoriteSectionConfirm,
                ScreenLambdas.favoriteSectionDismiss, composer, 1797560,
            )
            // The dialog message is a hard-coded English literal, so it is not localized through
            // resources.
            4 -> WidgetComposables.PreferredWatchButton(
                ScreenLambdas.preferredConfirm, ScreenLambdas.preferredCancel, ScreenLambdas.preferredDismiss,
                "Would you like to set the new watch as your preferred? Please note that you can change it back in the watch settings",
                composer, 3510, 0,
            )
            // Shows the ic_arrow_left drawable wired to ScreenLambdas.backClick.
            5 -> WidgetComposables.WatchLoadingIndicator(ScreenLambdas.backClick, R.drawable.ic_arrow_left, composer, 54, 0)
            // All three leading arguments are null, with 7 as the trailing argument.
            6 -> WidgetComposables.WatchAppBar(null, null, null, composer, 0, 7)
            // Passes the theme's divider color, read from the composer on each call.
            7 -> db.d.i(
                androidx.compose.foundation.layout.d.i(modifier, 1),
                AppTheme.colors(composer).divider, 0.0f, 0.0f, composer, 6, 12,
            )
            // Draws AppUtils.CountryList with an empty list and MyWatchLambdas.countryItem.
            9 -> AppUtils.CountryList(emptyList(), null, MyWatchLambdas.countryItem, composer, 390, 2)
            // Indices 10, 22 and 23 draw nothing, but they still pass the skip check above.
            10 -> {}
            11 -> {
                // Builds the filled drop-down arrow once and caches it
                var icon = sa.a_2.c_2
                // The icon is built only while the cached field is null; every later call reuses
                // the same ImageVector.
                if (icon == null) {
                    val builder = androidx.compose.ui.graphics.vector.ImageVector.Builder("Filled.ArrowDropDown", androidx.compose.ui.unit.Dp(24.0f), androidx.compose.ui.unit.Dp(24.0f), 24.0f, 24.0f)
                    val defaultFillType = androidx.compose.ui.graphics.vector.DefaultFillType
                    val brush = androidx.compose.ui.graphics.SolidColor(androidx.compose.ui.graphics.Color.Black)
                    val pathBuilder = androidx.compose.ui.graphics.vector.PathBuilder()
                    // The path starts at (7, 10), moves by (5, 5) to (12, 15), then by (5, -5) to
                    // (17, 10), and closes. This gives a downward triangle in the 24×24 viewport.
                    val moveTo = androidx.compose.ui.graphics.vector.PathNode.MoveTo(7.0f, 10.0f)
                    val nodes = pathBuilder.nodes.toMutableList()
                    nodes.add(moveTo)
                    nodes.add(androidx.compose.ui.graphics.vector.PathNode.RelativeLineTo(5.0f, 5.0f))
                    nodes.add(androidx.compose.ui.graphics.vector.PathNode.RelativeLineTo(5.0f, -5.0f))
                    nodes.add(androidx.compose.ui.graphics.vector.PathNode.Close)
                    builder.addPath(nodes, defaultFillType, "", brush)
                    icon = builder.build()
                    sa.a_2.c_2 = icon
                }
                // The theme's primary color is passed as the raw Long of its packed value, not as
                // a Color object.
                m3_2.b(icon, AppTheme.colors(composer).primary.value.toLong(), composer)
            }
            // Indices 12 to 17 share one call shape with trailing 56 and 124, and differ only in
            // the permission drawable resource.
            12 -> androidx.compose.foundation.a_2.c(
                com.bumptech.glide.c.L(R.drawable.img_calendar_permission, composer),
                null, null, null, null, 0.0f, null, composer, 56, 124,
            )
            13 -> androidx.compose.foundation.a_2.c(
                com.bumptech.glide.c.L(R.drawable.img_contact_permission, composer),
                null, null, null, null, 0.0f, null, composer, 56, 124,
            )
            14 -> androidx.compose.foundation.a_2.c(
                com.bumptech.glide.c.L(R.drawable.img_location_permission, composer),
                null, null, null, null, 0.0f, null, composer, 56, 124,
            )
            15 -> androidx.compose.foundation.a_2.c(
                com.bumptech.glide.c.L(R.drawable.img_access_notification_permission, composer),
                null, null, null, null, 0.0f, null, composer, 56, 124,
            )
            16 -> androidx.compose.foundation.a_2.c(
                com.bumptech.glide.c.L(R.drawable.img_push_notification_permission, composer),
                null, null, null, null, 0.0f, null, composer, 56, 124,
            )
            17 -> androidx.compose.foundation.a_2.c(
                com.bumptech.glide.c.L(R.drawable.img_phone_call_permission, composer),
                null, null, null, null, 0.0f, null, composer, 56, 124,
            )
            // Builds an uppercased settings title with the theme's labelLarge style and onSurface
            // color.
            18 -> {
                val dp = 15f
                // 15 is passed for both of the first two dimensions and 0 for the third.
                val mod = androidx.compose.foundation.layout.a_2.t(modifier, dp, dp, 0.0f, 20, 4)
                // Kotlin's uppercase() maps case without regard to locale, so the title's casing
                // does not follow the device language.
                val title = sa.a_2.u0(R.string.SettingScreen_Title, composer).uppercase()
                val style = AppTheme.typography(composer).labelLarge
                z8_2.b(
                    title,
                    mod,
                    AppTheme.colors(composer).onSurface(),
                    0L, null, null, null, 0L, null, null, 0L,
                    0,
                    false, 0, 0, null, style, composer, 0, 0, 65528,
                )
            }
            // Draws two texts in sequence, title then description. They use the same
            // bodyMedium-based style and color, and differ only in the string resource and the
            // c0_2 member passed (j versus f).
            19 -> {
                z8_2.c(
                    androidx.compose.ui.text.AnnotatedString(com.bumptech.glide.d.H(R.string.DashboardScreen_WidgetAllowNotifications_Title, composer)),
                    null, AppTheme.colors(composer).onSurface().value.toLong(), 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null,
                    androidx.compose.ui.text.g0_2.b(
                        16777211, 0L, 0L, 0L, 0L, null,
                        AppTheme.typography(composer).bodyMedium,
                        null, c2.c0_2.j, null, null,
                    ),
                    composer, 0, 0, 131066,
                )
                z8_2.c(
                    androidx.compose.ui.text.AnnotatedString(com.bumptech.glide.d.H(R.string.DashboardScreen_WidgetAllowNotifications_Description, composer)),
                    null, AppTheme.colors(composer).onSurface().value.toLong(), 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null,
                    androidx.compose.ui.text.g0_2.b(
                        16777211, 0L, 0L, 0L, 0L, null,
                        AppTheme.typography(composer).bodyMedium,
                        null, c2.c0_2.f, null, null,
                    ),
                    composer, 0, 0, 131066,
                )
            }
            // Wraps MyWatchLambdas.emptyStateContent in ScreenContainer.
            20 -> ScreenContainer.Wrap(MyWatchLambdas.emptyStateContent, composer, 6)
            // Shows the ic_plus drawable with an empty content description, tinted with the
            // theme's onSurface value.
            21 -> androidx.compose.material3.s_2.a(
                com.bumptech.glide.c.L(R.drawable.ic_plus, composer), "",
                null, AppTheme.colors(composer).onSurface().value.toLong(), composer, 56, 4,
            )
            22 -> {}
            23 -> {}
            // Bottom sheet with four entries, in the order Rename, Time 1, Time 2, Delete, each
            // pairing a drawable with its lambda.
            24 -> AppTheme.menu(
                BottomSheetItem(R.drawable.ic_rename, "Rename", MyWatchLambdas.renameAction),
                BottomSheetItem(R.drawable.ic_watch_t1, "Define as Time 1", SheetLambdas.defineTime1Action),
                BottomSheetItem(R.drawable.ic_watch_t2, "Define as Time 2", SheetLambdas.defineTime2Action),
                BottomSheetItem(R.drawable.ic_trash, "Delete", SheetLambdas.deleteAction),
                composer, 0,
            )
            // Confirmation dialog for deleting all timezones; the title and message are literals
            // and SheetLambdas.deleteAllAction is its action.
            25 -> AppTheme.dialog(
                "Delete All timezones", SheetLambdas.deleteAllAction,
                "*Are you sure you want to delete all timezones? \nAfter deleting all timezones, you will no longer have access to this information.",
                composer, 438,
            )
            // Indices 26 to 28 pass only defaults. The else branch serves 29, any out-of-range
            // index, and index 8 when Content is called directly.
            26 -> AppTheme.icon(null, 0.0f, null, null, composer, 0, 15)
            27 -> AppTheme.secondaryIcon(null, 0.0f, null, null, composer, 0, 15)
            28 -> AppTheme.button(null, null, null, composer, 0, 7)
            else -> AppTheme.card(null, null, null, null, composer, 0, 15)
        }
    }

    /**
     * Index 8 returns a span without reading comp or changed, so it can serve as a lazy grid span
     * callback. Every other index needs a real Composer and a Number.
     */
    override fun invoke(comp: Any?, changed: Any?): Any? {
        if (index == 8) {
            // Every grid item spans a single cell
            return androidx.compose.foundation.lazy.grid.GridItemSpan(1)
        }
        Content(comp as androidx.compose.runtime.Composer, (changed as Number).toInt())
        return Unit
    }

    /**
     * Thirty instances, for indices 0 to 29, are created once and reused, so repeated use passes
     * the same function object.
     */
    companion object {
        @JvmField
        val brandHeader = WatchScreenContent(0)
        @JvmField
        val permissionPreview = WatchScreenContent(1)
        @JvmField
        val firstRunScreen = WatchScreenContent(2)
        @JvmField
        val watchSettingsScreen = WatchScreenContent(3)
        @JvmField
        val preferredWatchDialog = WatchScreenContent(4)
        @JvmField
        val backArrowIcon = WatchScreenContent(5)
        @JvmField
        val emptyAppBar = WatchScreenContent(6)
        @JvmField
        val gradientBox = WatchScreenContent(7)
        @JvmField
        val listHeaderSection = WatchScreenContent(8)
        @JvmField
        val emptyListSection = WatchScreenContent(9)
        @JvmField
        val blankContent = WatchScreenContent(10)
        @JvmField
        val dropdownArrowIcon = WatchScreenContent(11)
        @JvmField
        val calendarPermissionImage = WatchScreenContent(12)
        @JvmField
        val contactPermissionImage = WatchScreenContent(13)
        @JvmField
        val locationPermissionImage = WatchScreenContent(14)
        @JvmField
        val notificationAccessImage = WatchScreenContent(15)
        @JvmField
        val pushNotificationImage = WatchScreenContent(16)
        @JvmField
        val phoneCallImage = WatchScreenContent(17)
        @JvmField
        val titleSection = WatchScreenContent(18)
        @JvmField
        val notificationsWidgetSection = WatchScreenContent(19)
        @JvmField
        val emptyStateSection = WatchScreenContent(20)
        @JvmField
        val addIconButton = WatchScreenContent(21)
        @JvmField
        val blankSection = WatchScreenContent(22)
        @JvmField
        val emptySection = WatchScreenContent(23)
        @JvmField
        val renameMenu = WatchScreenContent(24)
        @JvmField
        val fallbackScreen = WatchScreenContent(25)
        @JvmField
        val deleteAllDialog = WatchScreenContent(26)
        @JvmField
        val loadingIndicator = WatchScreenContent(27)
        @JvmField
        val messageCard = WatchScreenContent(28)
        @JvmField
        val defaultScreen = WatchScreenContent(29)
    }
}
