/*
 * Renders the developer log and mode toggles as rows split by dividers, each row's switch sending
 * its own index to DeveloperMenuToggleCallback. Checked values are fixed constructor values, so a
 * row shows a change only once the section is built again with new values. The two public
 * constructors differ in argument order and set caseIndex to 1 or 0; index 1 only builds the index
 * 0 form and invokes it.
 */
package com.fenbetia.chronosnba.presentation.feature.developermode.menu

import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import theme.appColors
import components.ToggleRow
import com.fenbetia.chronosnba.presentation.feature.developermode.menu.DeveloperMenuToggleCallback as DeveloperToggleAction

/**
 * caseIndex 0 draws the rows; any other value delegates to an index 0 copy holding the same
 * values.
 */
internal class LogToggleSection private constructor(
    private val caseIndex: Int,
    private val fragment: DeveloperMenuFragment,
    private val pushLogs: Boolean,
    private val okHttpLogs: Boolean,
    private val nordicLogs: Boolean,
    private val rssiLogs: Boolean,
    private val rssiDisconnectionLogs: Boolean,
    private val boostMode: Boolean,
    private val firebaseEventLog: Boolean,
    // Change flags handed over by the caller
    private val flags: Int
) : @Composable () -> Unit {

    /**
     * Fragment-first argument order gives caseIndex 1.
     */
    constructor(
        fragment: DeveloperMenuFragment,
        pushLogs: Boolean,
        okHttpLogs: Boolean,
        nordicLogs: Boolean,
        rssiLogs: Boolean,
        rssiDisconnectionLogs: Boolean,
        boostMode: Boolean,
        firebaseEventLog: Boolean,
        flags: Int
    ) : this(1, fragment, pushLogs, okHttpLogs, nordicLogs, rssiLogs, rssiDisconnectionLogs, boostMode, firebaseEventLog, flags)

    /**
     * pushLogs-first argument order gives caseIndex 0, the form that draws the rows.
     */
    constructor(
        pushLogs: Boolean,
        flags: Int,
        okHttpLogs: Boolean,
        nordicLogs: Boolean,
        rssiLogs: Boolean,
        rssiDisconnectionLogs: Boolean,
        boostMode: Boolean,
        firebaseEventLog: Boolean,
        fragment: DeveloperMenuFragment
    ) : this(0, fragment, pushLogs, okHttpLogs, nordicLogs, rssiLogs, rssiDisconnectionLogs, boostMode, firebaseEventLog, flags)

    @Composable
    override fun invoke() {
        when (caseIndex) {
            0 -> run {
                // Toggle indexes follow row order, from 1 for push logs through 7 for the Firebase
                // event log.
                ToggleRow(
                    label = "Push logs to Backend",
                    checked = pushLogs,
                    onCheckedChange = DeveloperToggleAction(fragment, 1)
                )
                // appColors() is read for each divider, so all dividers share the current theme's
                // divider color.
                Divider(color = appColors().divider)
                ToggleRow(
                    label = "OkHttp logs",
                    checked = okHttpLogs,
                    onCheckedChange = DeveloperToggleAction(fragment, 2)
                )
                Divider(color = appColors().divider)
                ToggleRow(
                    label = "Nordic logs",
                    checked = nordicLogs,
                    onCheckedChange = DeveloperToggleAction(fragment, 3)
                )
                Divider(color = appColors().divider)
                ToggleRow(
                    label = "RSSI logs",
                    checked = rssiLogs,
                    onCheckedChange = DeveloperToggleAction(fragment, 4)
                )
                // The disconnection row and its leading divider appear only while RSSI logs are
                // on, so two dividers never follow each other.
                if (rssiLogs) {
                    Divider(color = appColors().divider)
                    ToggleRow(
                        label = "RSSI disconnection logs",
                        checked = rssiDisconnectionLogs,
                        onCheckedChange = DeveloperToggleAction(fragment, 5)
                    )
                }
                Divider(color = appColors().divider)
                ToggleRow(
                    label = "Boost mode",
                    checked = boostMode,
                    onCheckedChange = DeveloperToggleAction(fragment, 6)
                )
                Divider(color = appColors().divider)
                ToggleRow(
                    label = "Firebase event log",
                    checked = firebaseEventLog,
                    onCheckedChange = DeveloperToggleAction(fragment, 7)
                )
            }
            else -> LogToggleSection(pushLogs, flags, okHttpLogs, nordicLogs, rssiLogs, rssiDisconnectionLogs, boostMode, firebaseEventLog, fragment).invoke()
        }
    }
}
