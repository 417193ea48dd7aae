/*
 * Loads the user settings screen's data once and then keeps it updated. It reads personal data,
 * the user account and the height and weight units, hands that snapshot to
 * SaveUserSettingsContinuation on the view model's dispatcher, and only then starts observing. The
 * stored account row, eight unit settings and the date format are merged into one stream, and each
 * value from it goes to ObserveSettingChangesLambda. The call stays suspended in collect until
 * every merged flow completes or the coroutine is cancelled.
 */
package app.usersettings

import app.account.emptyUser
import app.flow.PersonalDataFlow
import app.flow.UnitSettingsFlow
import app.sync.DistanceUnitParser
import app.sync.ElevationUnitParser
import app.sync.HeightUnitParser
import app.sync.HorizontalSpeedUnitParser
import app.sync.PressureUnitParser
import app.sync.TemperatureUnitValueOf
import app.sync.UnitSettingsLoader
import app.sync.VerticalSpeedUnitParser
import app.sync.WeightUnitParser
import app.alarm2.User
import app.alarm2.UserPersonalData
import app.user.dao.UserAccountCallable
import com.fenbetia.chronosnba.data.local.database.enumeration.SettingKey
import com.fenbetia.chronosnba.presentation.feature.settings.usersettings.model.UserSettingsViewModel
import gb.a_2
import app.compose.text.f1_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import androidx.room.RoomSQLiteQuery

class LoadSettingsAction(
    private val viewModel: UserSettingsViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val personalDataRepository = viewModel.personalDataRepository
        val personalDetail = UserPersonalData(
            personalDataRepository.getHeight(),
            personalDataRepository.getWeight(),
            personalDataRepository.getGender(),
            personalDataRepository.getBirthdate()
        )
        val userAccount = viewModel.userAccountRepository.getUserAccount()
        // A missing account falls back to emptyUser(), and a null login or mobile number becomes
        // an empty string rather than null.
        val user = if (userAccount != null) {
            User(
                userAccount.firstname,
                userAccount.lastname,
                userAccount.login ?: "",
                userAccount.mobileNumber ?: "",
                viewModel.loggerFactory.isHuawei()
            )
        } else {
            emptyUser()
        }
        val unitSettingsRepository = viewModel.unitSettingsRepository
        // Each withContext runs a fresh UnitSettingsLoader on the repository's dispatcher, so the
        // settings are read twice: once for the height unit and once for the weight unit.
        val heightUnit = withContext(
            unitSettingsRepository.dispatcher,
            UnitSettingsLoader(unitSettingsRepository)
        ).heightUnit
        val weightUnit = withContext(
            unitSettingsRepository.dispatcher,
            UnitSettingsLoader(unitSettingsRepository)
        ).weightUnit
        // This finishes before the observation below starts, because withContext suspends until
        // the block returns.
        withContext(
            viewModel.dispatcher,
            SaveUserSettingsContinuation(viewModel, user, personalDetail, heightUnit, weightUnit, null) as suspend CoroutineScope.() -> Unit
        )

        // Keeps watching the stored user account, the unit settings and the third settings flow.
        val userAccountDao = viewModel.personalDataRepository.userAccountDao
        // The query takes no bind arguments, and LIMIT 1 returns at most one account row.
        val query = RoomSQLiteQuery.acquire("SELECT `UserAccount`.`userOid` AS `userOid`, `UserAccount`.`identityProviderOid` AS `identityProviderOid`, `UserAccount`.`login` AS `login`, `UserAccount`.`firstname` AS `firstname`, `UserAccount`.`lastname` AS `lastname`, `UserAccount`.`gender` AS `gender`, `UserAccount`.`genderTimestamp` AS `genderTimestamp`, `UserAccount`.`birthdate` AS `birthdate`, `UserAccount`.`birthdateTimestamp` AS `birthdateTimestamp`, `UserAccount`.`mobileNumber` AS `mobileNumber`, `UserAccount`.`height` AS `height`, `UserAccount`.`heightTimestamp` AS `heightTimestamp`, `UserAccount`.`weight` AS `weight`, `UserAccount`.`weightTimestamp` AS `weightTimestamp`, `UserAccount`.`lang` AS `lang`, `UserAccount`.`watchIds` AS `watchIds`, `UserAccount`.`watches` AS `watches`, `UserAccount`.`termsAndConditionsVersion` AS `termsAndConditionsVersion`, `UserAccount`.`termsAndConditionsConsentStatus` AS `termsAndConditionsConsentStatus`, `UserAccount`.`termsAndConditionsVersionConsentDate` AS `termsAndConditionsVersionConsentDate`, `UserAccount`.`countryCode` AS `countryCode`, `UserAccount`.`hostingRegionCode` AS `hostingRegionCode` FROM UserAccount LIMIT 1", 0)
        val tables = arrayOf("UserAccount")
        val userAccountCallable = UserAccountCallable(userAccountDao, query, 1)
        // The row source is built from the DAO's database, the table names and the callable that
        // runs the query.
        val userAccountRows = a_2.L(userAccountDao.db, false, tables, userAccountCallable)
        val settingsRepository = viewModel.unitSettingsRepository
        // Each unit setting is watched under its own SettingKey and decoded by its own parser.
        val unitFlows = arrayOf(
            settingsRepository.observeSetting(SettingKey.HEIGHT_UNIT, HeightUnitParser),
            settingsRepository.observeSetting(SettingKey.WEIGHT_UNIT, WeightUnitParser),
            settingsRepository.observeSetting(SettingKey.DISTANCE_UNIT, DistanceUnitParser),
            settingsRepository.observeSetting(SettingKey.ELEVATION_UNIT, ElevationUnitParser),
            settingsRepository.observeSetting(SettingKey.SPEED_UNIT, HorizontalSpeedUnitParser),
            settingsRepository.observeSetting(SettingKey.PRESSURE_UNIT, PressureUnitParser),
            settingsRepository.observeSetting(SettingKey.TEMPERATURE_UNIT, TemperatureUnitValueOf),
            settingsRepository.observeSetting(SettingKey.VERTICAL_SPEED_UNIT, VerticalSpeedUnitParser)
        )
        // merge interleaves these sources in arrival order, so the handler below receives account,
        // unit and date-format values mixed together.
        val flows = arrayOf(
            PersonalDataFlow(userAccountRows, viewModel.personalDataRepository, 5),
            UnitSettingsFlow(unitFlows, 1),
            viewModel.dateFormatRepository.observeDateFormat()
        )
        // The casts make the handler and the continuation fit the function types that onEach and
        // withContext expect.
        merge(*flows).onEach(ObserveSettingChangesLambda(viewModel, null) as suspend (Any?) -> Unit).collect()
    }
}
