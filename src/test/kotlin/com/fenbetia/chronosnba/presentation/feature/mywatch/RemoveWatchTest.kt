package com.fenbetia.chronosnba.presentation.feature.mywatch

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import app.test.AppHost
import app.test.AppTestRunner
import com.fenbetia.chronosnba.presentation.FenbetiaApplication
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import standins.watch.PhoneGattServerTracker
import standins.watch.SystemBondRemoval

@RunWith(AppTestRunner::class)
@Config(shadows = [PhoneGattServerTracker::class, SystemBondRemoval::class], qualifiers = "w411dp-h891dp")
class RemoveWatchTest {
    @get:Rule val compose = createEmptyComposeRule()
    @After fun close() = AppHost.closeMainScreen()

    /** Jobs 14 and 18: Remove watch on the hub, confirmed: the watch is reset, released on the backend and gone from the app,
     *  which links to it no more. */
    @Test
    fun removeWatchResetsItAndReleasesItsOwner() {
        val (watch, _) = MyWatchPath.openHub(compose)
        val account = AppHost.standIns.backend.store().accounts().last()
        AppHost.await("watch registered") { account.accountJson().getAsJsonArray("watches").size() > 0 }

        MyWatchPath.tap(compose, "REMOVE WATCH")
        val confirm = AppHost.awaitValue(what = "the remove dialog") { ShadowDialog.getLatestDialog() as? AlertDialog }
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        AppHost.await("factory reset: ${watch.state().events}", 30_000) { watch.state().isFactoryResetPerformed }
        val links = { watch.state().events.count { it == "link: the app connects" } }
        val linksAtReset = links()
        AppHost.await("watch gone from the app", 30_000) { (AppHost.app as FenbetiaApplication).watchManager.watches.value.isEmpty() }
        // Its saved row goes too (the process's start reconnects the watches of that table)
        val saved = (AppHost.app as FenbetiaApplication).watchManager.watchInformationRepository
        AppHost.await("the watch's saved row gone", 30_000) { AppHost.call { saved.getAllWatches() }.isEmpty() }
        AppHost.await("watch owner released", 30_000) { account.accountJson().getAsJsonArray("watches").size() == 0 }
        // The watch back from its restart is not linked again
        val relinked = runCatching { AppHost.await("a new link", 8_000) { links() > linksAtReset || watch.isConnected() } }.isSuccess
        assertFalse("the removed watch was linked again: ${watch.state().events}", relinked)
    }
}
