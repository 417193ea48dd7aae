/*
 * Keeps the user-settings screen state in one MutableStateFlow and changes it only through
 * reducers passed to updateState. The state starts with placeholder values: a default user, height
 * 180, weight 80, male, today's date, centimetres, kilograms, the DD_MM_YY format and a picture
 * path under filesDir. Construction then launches LoadSettingsAction on ioDispatcher to replace
 * those values with stored ones. Name setters store a value and its validation status. A picked
 * picture is cropped, PNG-encoded and size-checked before an upload runs on ioDispatcher. Log out
 * and account deletion both end in SyncSettingsJob.
 */
package com.fenbetia.chronosnba.presentation.feature.settings.usersettings.model

import account.UserSettingNameUpdater
import account.UserSettingStringUpdater
import app.sync7.AnalyticsTracker2
import android.content.Context
import android.graphics.Bitmap
import androidx.lifecycle.viewModelScope
import auth.AuthSessionManager
import com.fenbetia.chronosnba.base.BaseViewModel
import com.fenbetia.chronosnba.domain.model.enumeration.DateFormat
import com.fenbetia.chronosnba.domain.model.enumeration.Gender
import com.fenbetia.chronosnba.domain.model.enumeration.HeightUnit
import com.fenbetia.chronosnba.domain.model.enumeration.WeightUnit
import com.fenbetia.chronosnba.services.network.NetworkAvailabilityObserver
import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import app.zip.TimedValue
import defaults.createDefaultUser
import java.io.ByteArrayOutputStream
import java.io.File
import java.time.LocalDate
import kotlin.math.min
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.logging.TogLogger as AppLogger
import app.sync.FormatSettingsManager
import app.sync.PersonalDataRepository
import app.sync.UnitSettingsRepository
import app.repository.UserAccountRepository
import app.storage.HuaweiStorageChecker
import app.storage.StorageRepository
import app.migration2.SyncManager
import app.core.TermsAssets
import app.alarm2.User
import app.alarm2.UserPersonalData
import username.NameValidationResult
import app.usersettings.UserSettingsUiState
import app.usersettings.UserSettingsUiState.Companion.copy
import validation.ValidationResult

class UserSettingsViewModel(
    val nameUpdater: UserSettingNameUpdater,
    val profileMapper: UserSettingStringUpdater,
    val userSettingRepository: PersonalDataRepository,
    val unitSettingsRepository: UnitSettingsRepository,
    val userAuthentication: AuthSessionManager,
    val authRepository: FormatSettingsManager,
    val networkAvailability: NetworkAvailabilityObserver,
    val storageRepository: StorageRepository,
    val userAccountRepository: UserAccountRepository,
    val syncManager: SyncManager,
    val analyticsTracker: TermsAssets,
    val loggerFactory: HuaweiStorageChecker,
    val photoPicker: AnalyticsTracker2,
    @JvmField
    val ioDispatcher: CoroutineDispatcher,
    val defaultDispatcher: CoroutineDispatcher,
    val context: Context
) : BaseViewModel() {

    /**
     * Every personal value is wrapped with timestamp 0L, and all of them stay as placeholders
     * until the loader writes the stored settings.
     */
    private val _uiState = MutableStateFlow(
        UserSettingsUiState(
            createDefaultUser(),
            UserPersonalData(
                TimedValue(0L, 180.0f),
                TimedValue(0L, 80.0f),
                TimedValue(0L, Gender.MALE),
                TimedValue(0L, LocalDate.now())
            ),
            HeightUnit.CENTIMETERS,
            WeightUnit.KILOGRAMS,
            UserNameFieldStatus.VALID,
            UserNameFieldStatus.VALID,
            false,
            null,
            DateFormat.DD_MM_YY,
            File(context.filesDir, "user_profile_picture.png").absolutePath
        )
    )
    /**
     * A read-only view of the same flow, so screens can collect each new state but cannot set one.
     */
    val uiState: StateFlow<UserSettingsUiState>
        get() = _uiState.asStateFlow()

    /** The state itself, for the actions that set it once their work is done. */
    internal val mutableUiState: MutableStateFlow<UserSettingsUiState>
        get() = _uiState

    init {
        // Loading starts as soon as the view model exists and is cancelled with viewModelScope
        // when the view model is cleared.
        viewModelScope.launch(ioDispatcher) {
            loadSettings()
        }
    }

    /**
     * coroutineScope gives the action a scope whose children must all finish, so this call returns
     * only when the action's launched work is done.
     */
    private suspend fun loadSettings() {
        // The stored account, its personal data and units, then their later changes (LoadSettingsAction).
        kotlinx.coroutines.coroutineScope { app.usersettings.LoadSettingsAction(this@UserSettingsViewModel)(this) }
    }

    /** The repositories and the dispatcher under the names the settings' loader gives them. */
    val personalDataRepository: PersonalDataRepository get() = userSettingRepository
    val dateFormatRepository: FormatSettingsManager get() = authRepository
    val dispatcher: CoroutineDispatcher get() = defaultDispatcher

    /** The names' updaters under the names the save actions (SaveFirstNameTask, SaveLastNameTask) give them. */
    val firstNameUpdater: UserSettingNameUpdater get() = nameUpdater
    /**
     * This returns the UserSettingStringUpdater, not the name updater that firstNameUpdater
     * returns.
     */
    val lastNameUpdater: UserSettingStringUpdater get() = profileMapper

    /** Static forms of the calls, for the Java continuations that name them so. */
    companion object {
        @JvmStatic suspend fun processProfilePicture(bitmap: Bitmap, viewModel: UserSettingsViewModel) = viewModel.processProfilePicture(bitmap)
    }

    /**
     * Cropping and compression run on the caller's dispatcher. The upload runs in a new
     * CoroutineScope on ioDispatcher that is neither the caller's child nor part of
     * viewModelScope, so clearing the view model does not cancel it.
     */
    suspend fun processProfilePicture(bitmap: Bitmap) {
        val squareBitmap = cropToSquare(bitmap)
        val bytes = compressToPng(squareBitmap)
        // Pictures of 2 MiB or more are rejected
        if (bytes.size < 2097152) {
            // avatarPath is cleared before the upload starts, so the screen stops showing the old
            // path while the new picture uploads.
            updateState { copy(avatarPath = null) }
            CoroutineScope(ioDispatcher).launch {
                app.usersettings.UploadProfilePictureAction(squareBitmap, this@UserSettingsViewModel, bytes).invoke(this)
            }
        } else {
            // The oversized picture is dropped: nothing is uploaded and avatarPath keeps its
            // value. Only the error dialog flag is set.
            AppLogger.log(TogPrivacy.N, "Error: image too large ${bytes.size}")
            updateState { copy(shouldShowFileTooLargeErrorDialog = true) }
        }
    }

    /** Crops the centre square of the bitmap, scaled down to at most 512 x 512. */
    private suspend fun cropToSquare(bitmap: Bitmap): Bitmap {
        // Example: a 1200 x 800 bitmap gives size 800, offsets (200, 0), and is then scaled to
        // 512. A 300 x 400 bitmap gives size 300, offsets (0, 50), and is kept at 300.
        val size = min(bitmap.width, bitmap.height)
        val cropped = Bitmap.createBitmap(
            bitmap,
            (bitmap.width - size) / 2,
            (bitmap.height - size) / 2,
            size,
            size
        )
        // Scaling only shrinks. Squares of 512 or less are returned at their own size and never
        // enlarged.
        return if (size > 512) {
            Bitmap.createScaledBitmap(cropped, 512, 512, true)
        } else {
            cropped
        }
    }

    private suspend fun compressToPng(bitmap: Bitmap): ByteArray {
        val stream = ByteArrayOutputStream()
        // PNG is lossless, so Android ignores the quality value 50 for this format.
        bitmap.compress(Bitmap.CompressFormat.PNG, 50, stream)
        return stream.toByteArray()
    }

    /**
     * Both INVALID_CHARACTER and INVALID_FORMAT map to the same status, so the screen cannot tell
     * them apart.
     */
    fun toFieldStatus(result: ValidationResult): UserNameFieldStatus = when (result) {
        NameValidationResult.EMPTY -> UserNameFieldStatus.EMPTY
        NameValidationResult.INVALID_CHARACTER, NameValidationResult.INVALID_FORMAT ->
            UserNameFieldStatus.CONTAINS_INVALID_CHARACTER
        NameValidationResult.VALID -> UserNameFieldStatus.VALID
    }

    fun setFirstName(firstName: String, fromUser: Boolean) {
        // Only typed input is trimmed, so "  Ann " becomes "Ann". Values that do not come from the
        // user are stored exactly as given.
        val value = if (fromUser) firstName.trim() else firstName
        // The name and its status are set in two separate updates, so a collector can briefly see
        // the new name with the old status.
        updateState { copy(user = user.copy(firstName = value)) }
        updateState { copy(firstNameStatus = toFieldStatus(nameUpdater.validate(value))) }
    }

    fun setLastName(lastName: String, fromUser: Boolean) {
        val value = if (fromUser) lastName.trim() else lastName
        updateState { copy(user = user.copy(lastName = value)) }
        // The last name is checked by the same nameUpdater.validate as the first name.
        updateState { copy(lastNameStatus = toFieldStatus(nameUpdater.validate(value))) }
    }

    /** Log out (the screen's log out item): SyncSettingsJob closes the session here and on the backend. */
    fun logout() {
        viewModelScope.launch(ioDispatcher) { app.usersettings.SyncSettingsJob(this@UserSettingsViewModel)(this) }
    }

    /**
     * Delete account (the screen's delete item): the account is deleted on the backend and its data here
     * (UserAccountRepository.logout), then the session ends as on log out. A failed delete keeps everything.
     */
    fun deleteAccount() {
        viewModelScope.launch(ioDispatcher) { if (userAccountRepository.logout()) app.usersettings.SyncSettingsJob(this@UserSettingsViewModel)(this) }
    }

    fun updateState(reducer: UserSettingsUiState.() -> UserSettingsUiState) {
        // MutableStateFlow.update reruns the reducer if another update lands first, so a reducer
        // may run more than once and must only compute the new state.
        _uiState.update { reducer(it) }
    }

    /** The same, for the loaders' reducers (the settings loaded, a setting changed). */
    fun reduceState(reducer: (UserSettingsUiState) -> UserSettingsUiState) = updateState(reducer)
}
