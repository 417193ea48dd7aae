package com.fenbetia.chronosnba.presentation.feature.developermode.menu

import app.user.dao.AppUtils
import com.fenbetia.chronosnba.data.repository.StepsLogsRepository
import com.fenbetia.chronosnba.domain.model.AncsCategory
import com.fenbetia.chronosnba.domain.model.enumeration.ActivityType
import com.fenbetia.toolkit.enumeration.ExtendedEnvironment
import org.joda.time.DateTime

/**
 * Immutable snapshot of the developer menu; any change means building a new instance through copy.
 * The caller keeps ownership of welnoLiaNames, so later changes to that list show through this
 * state. The default fakeStepsStart is the start of the day before now and the default
 * fakeStepsEnd is now; both are computed on every construction, so two instances built at
 * different moments differ in these fields.
 */
data class DeveloperMenuUIState(
    @JvmField val isDeveloperModeEnable: Boolean = false,
    @JvmField val isFakeWatchEnable: Boolean = false,
    @JvmField val isFirmwareSkipCompatibility: Boolean = false,
    @JvmField val isFirmwareCustom: Boolean = false,
    @JvmField val isFirmwareUpdateMinInterval: Boolean = false,
    @JvmField val isServerErrorEnabled: Boolean = false,
    @JvmField val hideBackendErrorSnackbar: Boolean = false,
    @JvmField val shouldShowFirebaseEventLogs: Boolean = false,
    @JvmField val extendedPairing: Boolean = false,
    @JvmField val fakeStepsChartData: Boolean = false,
    @JvmField val fakeStepsPattern: StepsLogsRepository.FakeStepPattern? = StepsLogsRepository.FakeStepPattern.INCREMENTAL,
    @JvmField val fakeStepsStart: DateTime? = AppUtils.startOfDay(AppUtils.now()).minusDays(1),
    @JvmField val fakeStepsEnd: DateTime? = AppUtils.now(),
    @JvmField val extendedEnvironment: ExtendedEnvironment? = ExtendedEnvironment.DEV,
    @JvmField val welnoLiaNames: List<Any?> = emptyList(),
    @JvmField val watchRegistrationEnable: Boolean = false,
    @JvmField val kalmanFilterEnable: Boolean = false,
    @JvmField val phoneType: String = "",
    @JvmField val notificationCategory: AncsCategory? = AncsCategory.OTHER,
    @JvmField val notificationSubject: String? = "test",
    @JvmField val notificationContent: String? = "fake content for test purpose",
    @JvmField val notificationAmount: Int = 1,
    @JvmField val generationId: GenerationId? = GenerationId.INCREMENTED,
    @JvmField val activityType: ActivityType? = ActivityType.UNKNOWN,
    @JvmField val activityAmount: Int = 1,
    @JvmField val showMockApplicationReleaseNotes: Boolean = false,
    @JvmField val showMockFwReleaseNotes: Boolean = false,
    @JvmField val ignoreLocationFilter: Boolean = false,
    @JvmField val pushLogsToBeEnabled: Boolean = true,
    @JvmField val okhttpLogsEnabled: Boolean = false,
    @JvmField val nordicLogsEnabled: Boolean = false,
    @JvmField val rssiLogsEnabled: Boolean = false,
    @JvmField val rssiDisconnectionLogsEnabled: Boolean = false,
    @JvmField val strictModeEnabled: Boolean = false,
    @JvmField val isLoading: Boolean = false,
    @JvmField val isSaveUnfilteredActivity: Boolean = false,
    @JvmField val isLogBoost: Boolean = false,
) {
    /**
     * The values read from the developer settings; the fields this reading doesn't store (steps
     * pattern and dates, notification texts and amounts, generation id, activity type and amount)
     * take their defaults where their bit of defaultMask is set, else null or 0. Each other set bit
     * of defaultMask / defaultMask2 replaces the matching argument with its default, in parameter
     * order of the primary constructor (bit 31 of defaultMask is rssiLogsEnabled; defaultMask2
     * holds the last five). isLoading is always false.
     */
    constructor(
        isDeveloperModeEnable: Boolean, isFakeWatchEnable: Boolean, isFirmwareSkipCompatibility: Boolean,
        isFirmwareCustom: Boolean, isFirmwareUpdateMinInterval: Boolean, isServerErrorEnabled: Boolean,
        hideBackendErrorSnackbar: Boolean, shouldShowFirebaseEventLogs: Boolean, extendedPairing: Boolean,
        fakeStepsChartData: Boolean, extendedEnvironment: ExtendedEnvironment?, welnoLiaNames: ArrayList<Any?>,
        watchRegistrationEnable: Boolean, kalmanFilterEnable: Boolean, phoneType: String,
        showMockApplicationReleaseNotes: Boolean, showMockFwReleaseNotes: Boolean, ignoreLocationFilter: Boolean,
        pushLogsToBeEnabled: Boolean, okhttpLogsEnabled: Boolean, nordicLogsEnabled: Boolean,
        rssiLogsEnabled: Boolean, rssiDisconnectionLogsEnabled: Boolean, strictModeEnabled: Boolean,
        isLogBoost: Boolean, defaultMask: Int, defaultMask2: Int,
    ) : this(
        if (defaultMask and 1 != 0) false else isDeveloperModeEnable,
        if (defaultMask and 2 != 0) false else isFakeWatchEnable,
        if (defaultMask and 4 != 0) false else isFirmwareSkipCompatibility,
        if (defaultMask and 8 != 0) false else isFirmwareCustom,
        if (defaultMask and 0x10 != 0) false else isFirmwareUpdateMinInterval,
        if (defaultMask and 0x20 != 0) false else isServerErrorEnabled,
        if (defaultMask and 0x40 != 0) false else hideBackendErrorSnackbar,
        if (defaultMask and 0x80 != 0) false else shouldShowFirebaseEventLogs,
        if (defaultMask and 0x100 != 0) false else extendedPairing,
        if (defaultMask and 0x200 != 0) false else fakeStepsChartData,
        if (defaultMask and 0x400 != 0) StepsLogsRepository.FakeStepPattern.INCREMENTAL else null,
        if (defaultMask and 0x800 != 0) AppUtils.startOfDay(AppUtils.now()).minusDays(1) else null,
        if (defaultMask and 0x1000 != 0) AppUtils.now() else null,
        if (defaultMask and 0x2000 != 0) ExtendedEnvironment.DEV else extendedEnvironment,
        if (defaultMask and 0x4000 != 0) emptyList() else welnoLiaNames,
        if (defaultMask and 0x8000 != 0) false else watchRegistrationEnable,
        if (defaultMask and 0x10000 != 0) false else kalmanFilterEnable,
        if (defaultMask and 0x20000 != 0) "" else phoneType,
        if (defaultMask and 0x40000 != 0) AncsCategory.OTHER else null,
        if (defaultMask and 0x80000 != 0) "test" else null,
        if (defaultMask and 0x100000 != 0) "fake content for test purpose" else null,
        if (defaultMask and 0x200000 != 0) 1 else 0,
        if (defaultMask and 0x400000 != 0) GenerationId.INCREMENTED else null,
        if (defaultMask and 0x800000 != 0) ActivityType.UNKNOWN else null,
        if (defaultMask and 0x1000000 != 0) 1 else 0,
        if (defaultMask and 0x2000000 != 0) false else showMockApplicationReleaseNotes,
        if (defaultMask and 0x4000000 != 0) false else showMockFwReleaseNotes,
        if (defaultMask and 0x8000000 != 0) false else ignoreLocationFilter,
        if (defaultMask and 0x10000000 != 0) true else pushLogsToBeEnabled,
        if (defaultMask and 0x20000000 != 0) false else okhttpLogsEnabled,
        if (defaultMask and 0x40000000 != 0) false else nordicLogsEnabled,
        if (defaultMask and 0x80000000.toInt() != 0) false else rssiLogsEnabled,
        if (defaultMask2 and 1 != 0) false else rssiDisconnectionLogsEnabled,
        if (defaultMask2 and 2 != 0) false else strictModeEnabled,
        false,
        false,
        if (defaultMask2 and 0x10 != 0) false else isLogBoost,
    )

    /** The "skip onboarding watch registration" switch shows watchRegistrationEnable. */
    val skipOnboarding: Boolean get() = watchRegistrationEnable

    /** Start of the fake steps range, handed to the debug section with the steps pattern. */
    val extraDebugFlag: DateTime? get() = fakeStepsStart

    /** The generation id setting goes with the generation id to the generation section. */
    val generationSetting: GenerationId? get() = generationId

    /** What the menu shows of the watch set-up: fake watch, extended pairing and environment. */
    val watchDetails: List<Pair<String, String>>
        get() = listOf(
            "Fake watch" to isFakeWatchEnable.toString(),
            "Extended pairing" to extendedPairing.toString(),
            "Environment" to extendedEnvironment.toString(),
        )

    /** Key of the menu's start effect: the certificate check runs again when extended pairing changes. */
    val refreshKey: Boolean get() = extendedPairing
}
