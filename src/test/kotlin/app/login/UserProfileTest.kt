package app.login

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import com.fenbetia.chronosnba.presentation.feature.login.LoginActivity
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity
import app.test.AppHost
import app.test.AppTestRunner
import com.fenbetia.chronosnba.presentation.feature.main.MainActivity
import java.awt.image.BufferedImage
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import javax.imageio.ImageIO
import org.junit.Assert.assertEquals
import org.junit.Assert.assertArrayEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * Job 9: the Settings tab's profile card shows the signed-in user; tapped, it opens the profile, where the user
 * edits the first name, which is saved on the backend, picks the height and the weight in their units (on a phone's
 * screen), which are kept and sent to the backend, sets a picture from the gallery, which is sent to the backend, or takes
 * one with the camera, which writes it through the app's provider, logs out: the session closes on the backend and the
 * login screen opens, or deletes the account, confirmed: it is deleted on the backend and the login screen opens.
 */
@RunWith(AppTestRunner::class)
class UserProfileTest {
    @get:Rule val compose = createEmptyComposeRule().also { UserPath.rule = it }

    @Test(timeout = 120_000)
    fun theProfileCardOpensTheProfileWhereTheNameIsEdited() {
        NetTestApp.online()
        val account = AppHost.signIn()
        AppHost.mainNavigation()
        compose.onNode(hasText("SETTINGS") and isSelectable()).performClick()
        AppHost.await("the profile card", 20_000) { compose.onAllNodesWithText("Ada Walker").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Ada Walker").performClick()

        val firstName = compose.onNode(hasSetTextAction() and hasText("Ada"))
        firstName.performTextReplacement("Grace")
        compose.onNode(hasSetTextAction() and hasText("Grace")).performImeAction() // Done: the field is left, the name saved
        AppHost.await("the new first name on the backend", 20_000) { account.accountJson().get("firstname").asString == "Grace" }
    }

    @Test(timeout = 120_000)
    fun loggingOutFromTheProfileClosesTheSessionOnTheBackend() {
        val account = UserPath.existingAccount("leaving@example.com", """"firstname":"Ada","lastname":"Walker","lang":"en"""")
        UserPath.open(MainActivity::class.java, UserPath.signIn(UserPath.startScreen(), "leaving@example.com"))
        compose.onNode(hasText("SETTINGS") and isSelectable()).performClick()
        AppHost.await("the profile card", 20_000) { compose.onAllNodesWithText("Ada Walker").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Ada Walker").performClick()
        compose.onNodeWithText("Log out", ignoreCase = true).performScrollTo().performClick()
        AppHost.await("the logout on the backend", 20_000) { account.lastLogout() != null }
        AppHost.await("the login screen", 20_000) { shadowOf(AppHost.app).nextStartedActivity?.component?.className == LoginActivity::class.java.name }
    }

    @Test(timeout = 120_000)
    fun deletingTheAccountFromTheProfileDeletesItOnTheBackend() {
        UserPath.existingAccount("deleting@example.com", """"firstname":"Ada","lastname":"Walker","lang":"en"""")
        UserPath.open(MainActivity::class.java, UserPath.signIn(UserPath.startScreen(), "deleting@example.com"))
        compose.onNode(hasText("SETTINGS") and isSelectable()).performClick()
        AppHost.await("the profile card", 20_000) { compose.onAllNodesWithText("Ada Walker").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Ada Walker").performClick()
        compose.onNodeWithText("Delete account").performScrollTo().performClick()
        compose.onNodeWithText("Delete").performClick()
        AppHost.await("the account gone from the backend", 20_000) { AppHost.standIns.backend.store().accounts().none { it.email == "deleting@example.com" } }
        AppHost.await("the login screen", 20_000) { shadowOf(AppHost.app).nextStartedActivity?.component?.className == LoginActivity::class.java.name }
    }

    @Test(timeout = 120_000)
    @Config(qualifiers = "w411dp-h891dp") // a phone's screen
    fun heightAndWeightArePickedInTheirUnitsAndKept() {
        NetTestApp.online()
        val account = AppHost.signIn()
        AppHost.mainNavigation()
        compose.onNode(hasText("SETTINGS") and isSelectable()).performClick()
        AppHost.await("the profile card", 20_000) { compose.onAllNodesWithText("Ada Walker").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Ada Walker").performClick()
        pick("Height", "70", "ft")
        pick("Weight", "165", "lb")
        shows("70 in", "165 lb") // 70 in = 178 cm, 165 lb = 75 kg
        AppHost.await("the height on the backend", 20_000) { account.accountJson().get("height")?.asInt == 1780 } // in millimetres

        // Kept: the profile opened again reads them back from the stored account and units.
        AppHost.mainActivity().onBackPressedDispatcher.onBackPressed()
        AppHost.await("the settings list", 20_000) { compose.onAllNodesWithText("70 in").fetchSemanticsNodes().isEmpty() }
        compose.onNodeWithText("Ada Walker").performClick()
        shows("70 in", "165 lb")
        compose.onNodeWithText("Log out", ignoreCase = true).performScrollTo().performClick()
        AppHost.await("the login screen", 20_000) { shadowOf(AppHost.app).nextStartedActivity?.component?.className == LoginActivity::class.java.name }
    }

    @Test(timeout = 120_000)
    fun aPicturePickedFromTheGalleryIsSentToTheBackend() {
        NetTestApp.online()
        val account = AppHost.signIn()
        val screen = pictureFrom("Photo gallery", Manifest.permission.READ_MEDIA_IMAGES)
        val gallery = AppHost.awaitValue(10_000, "the gallery") { screen.nextStartedActivityForResult }
        assertEquals(Intent.ACTION_PICK, gallery.intent.action)
        val picture = Uri.parse("content://app.test.gallery/pictures/1")
        val png = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB), "png", it) }.toByteArray()
        shadowOf(AppHost.app.contentResolver).registerInputStreamSupplier(picture) { ByteArrayInputStream(png) }
        screen.receiveResult(gallery.intent, Activity.RESULT_OK, Intent().setData(picture))
        AppHost.await("the picture on the backend", 20_000) { account.picture() != null }
    }

    @Test(timeout = 120_000)
    fun aPictureTakenWithTheCameraIsWrittenThroughTheAppsProvider() {
        NetTestApp.online()
        AppHost.signIn()
        val screen = pictureFrom("Camera", Manifest.permission.CAMERA)
        val camera = AppHost.awaitValue(10_000, "the camera") { screen.nextStartedActivityForResult }
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.action)
        // The camera app is another app: it is handed a content address of the app's provider, never a file's.
        val output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT, Uri::class.java)!!
        assertEquals(output.toString(), AppHost.app.packageName + ".provider", output.authority)
        // The picture written there is the file the screen reads back once the camera returns.
        val png = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB), "png", it) }.toByteArray()
        AppHost.app.contentResolver.openOutputStream(output)!!.use { it.write(png) }
        assertArrayEquals(png, java.io.File(AppHost.app.cacheDir, "profile_picture.jpg").readBytes())
    }

    /** With [permission] granted, opens the signed-in user's profile and taps its picture [source]: the main screen, which starts that source. */
    private fun pictureFrom(source: String, permission: String): ShadowActivity {
        shadowOf(AppHost.app).grantPermissions(permission)
        AppHost.mainNavigation()
        compose.onNode(hasText("SETTINGS") and isSelectable()).performClick()
        AppHost.await("the profile card", 20_000) { compose.onAllNodesWithText("Ada Walker").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Ada Walker").performClick()
        compose.onNodeWithText(source).performScrollTo().performClick()
        return shadowOf(AppHost.mainActivity())
    }

    /** The profile's [row] opened, [value] typed in [unit], then OK. */
    private fun pick(row: String, value: String, unit: String) {
        compose.onNodeWithText(row).performScrollTo().performClick()
        compose.onNode(hasSetTextAction() and hasAnyAncestor(isDialog())).performTextReplacement(value)
        compose.onNodeWithText(unit).performClick()
        compose.onNodeWithText("OK").performClick()
    }

    private fun shows(vararg texts: String) = texts.forEach { text ->
        AppHost.await(text, 20_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }
    }
}
