package app.repository

import app.flow.decodeSettings
import app.flow.mapStatus
import app.flow.readWith
import app.integration.AppServices
import app.watch.settings.WatchUserInterfaceSettings
import app.zip.TimedValue
import com.fenbetia.chronosnba.domain.model.settings.Language
import com.fenbetia.chronosnba.domain.model.settings.OffOnNumber
import com.fenbetia.chronosnba.domain.model.settings.OffOnWithValidation
import dailysteps.repository.StepsSyncSource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import numbermapping.toOffOnNumberWatch
import validationmapping.toDataModel
import watchmapping.toLanguageWatch

/**
 * Each setter sends the value with its timestamp in seconds and maps the value the watch echoes
 * back to the domain model. A failed Result passes through unchanged, and the mapping lambda never
 * runs.
 */
class UserInterfaceSyncRepository @Inject constructor(
    private val userInterfaceWorker: WatchUserInterfaceSettings,
) : StepsSyncSource {
    override suspend fun syncNotificationVibrationMode(entity: TimedValue<OffOnNumber>): Result<OffOnNumber?> {
        val result = userInterfaceWorker
            .setVibrationModeNotification(entity.value.toOffOnNumberWatch(), entity.toSeconds())
        return result.map { OffOnNumber.toOffOnNumber(it.value) }
    }

    override fun statusFlow(): Flow<Result<UiAppSettings?>> {
        // Order matters: values are read from the worker before decoding, and only decoded
        // settings reach the UI mapper.
        return userInterfaceWorker
            .buildSettingsFlow()
            .readWith(userInterfaceWorker)
            .decodeSettings()
            .mapStatus {
                AppServices.mapUiSerializerSettings(it)
            }
    }

    /**
     * This reads every UI value in one fetch and maps it through the legacy snapshot mapper.
     */
    override suspend fun clearSync(): Result<UiAppSettings?> {
        val result = userInterfaceWorker.fetchAllUserInterfaceValues()
        return result.map { AppServices.mapLegacySnapshot(it) }
    }

    override suspend fun syncLanguage(entity: TimedValue<Language>): Result<Language?> {
        val result = userInterfaceWorker.setLanguage(
            entity.value.toLanguageWatch(),
            entity.toSeconds(),
        )
        return result.map { Language.toLanguage(it.value) }
    }

    override suspend fun syncUiSoundMode(entity: TimedValue<OffOnWithValidation>): Result<OffOnWithValidation?> {
        val result = userInterfaceWorker
            .setUiSoundMode(entity.value.toDataModel(), entity.toSeconds())
        return result.map { OffOnWithValidation.toOffOnWithValidation(it.value) }
    }

    override suspend fun syncNotificationSoundMode(entity: TimedValue<OffOnNumber>): Result<OffOnNumber?> {
        val result =
            userInterfaceWorker.setSoundModeNotification(entity.value.toOffOnNumberWatch(), entity.toSeconds())
        return result.map { OffOnNumber.toOffOnNumber(it.value) }
    }

    override suspend fun syncUiVibrationMode(entity: TimedValue<OffOnWithValidation>): Result<OffOnWithValidation?> {
        val result = userInterfaceWorker
            .setUiVibrationMode(entity.value.toDataModel(), entity.toSeconds())
        return result.map { OffOnWithValidation.toOffOnWithValidation(it.value) }
    }
}
