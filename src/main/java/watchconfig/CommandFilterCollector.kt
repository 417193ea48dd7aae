/*
 * Filters values flowing into a downstream collector, forwarding each one only when a check on the
 * held target object passes. The kind fixed at construction decides both how target is cast and
 * which check emit runs. Kinds 0 to 11 treat each value as a byte array and pass it on only while
 * the target reports the new protocol, and kinds 0, 4 and 8 also test length and opcode. Any other
 * kind treats values as counts and sends SharingCommand.START at most once. A target whose type
 * does not match its kind fails with a ClassCastException on the first emit.
 */
package watchconfig

import app.watch.flow.ActivityTrackerSettingsWriter
import app.ble.device.BleMessageSender
import com.fenbetia.tissotble.security.mutualauth.CommandsOpCodeVal
import flow.continuation.PowerWorker as ContinuationSettings
import app.coroutines.continuation.CompassWorker as EmitterSource
import app.velnoza.VelnoZa
import altavel.AltimeterWorker as AltaVelSource
import kotlinx.coroutines.flow.SharingCommand
import kotlin.jvm.internal.Ref.BooleanRef
import kotlinx.coroutines.flow.FlowCollector
import watch.notifications.NotificationSettingsWorker
import app.timedate.TimeDateSettings
import app.watch.timezone.WatchTimeZoneService
import app.units.UnitSettingsWriter
import app.watch.settings.WatchUserInterfaceSettings
import app.ble.userpersonal.UserPersonalDataOperation

class CommandFilterCollector : FlowCollector<Any?> {
    val delegate: FlowCollector<Any?>
    val target: Any

    // Selects the filter applied in emit; 12 forwards START once the count becomes positive
    val kind: Int

    /**
     * Start-command mode: the BooleanRef is owned by the caller, so once any collector sharing it
     * has flipped it, no further START is sent through this one.
     */
    constructor(startedRef: BooleanRef, delegate:  FlowCollector<Any?>) {
        kind = 12
        target = startedRef
        this.delegate = delegate
    }

    /**
     * The target is typed as BleMessageSender but emit casts it to the concrete class expected for
     * the given kind, so the two arguments must agree.
     */
    constructor(delegate:  FlowCollector<Any?>, target: BleMessageSender, kind: Int) {
        this.kind = kind
        this.delegate = delegate
        this.target = target

    }



    /**
     * For counts 0, 1, 2 only the 1 emits START. Later values see element already true and are
     * ignored, and zero or negative counts never emit. Nothing here resets the flag.
     */
    suspend fun emitStartCommand(i: Int) {
        if (i > 0) {
            val startedRef = target as BooleanRef
            if (!startedRef.element) {
                startedRef.element = true
                delegate.emit(SharingCommand.START)
            }
        }
    }

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                 val bArr = value as ByteArray
                 val e2 = target as WatchConfigCommand
                 // The size check guards first() and bArr[2]. With settingIndex 5, the array
                 // [VARIOUS_SETTINGS opcode, x, 5, y] passes, while a three-byte array or one
                 // whose third byte is not 5 is dropped.
                 if (e2.isNewProtocol() && bArr.size > 3 && bArr.first() == CommandsOpCodeVal.VARIOUS_SETTINGS.opCode && bArr[2] == e2.settingIndex) {
                     delegate.emit(value)
                 }
            }
            1 -> {
                val bArr = value as ByteArray
                if ((target as ActivityTrackerSettingsWriter).isNewProtocol()) {
                    delegate.emit(value)
                }

            }
            2 -> {
                val bArr = value as ByteArray
                if ((target as AltaVelSource).isNewProtocol()) {
                    delegate.emit(value)
                }
            }
            3 -> {
                val bArr = value as ByteArray
                if ((target as EmitterSource).isNewProtocol()) {
                    delegate.emit(value)
                }
            }
            4 -> {
                val bArr = value as ByteArray
                // Only arrays of exactly two bytes that start with the FIND_MY_WATCH_STATUS opcode
                // pass.
                if ((target as VelnoZa).isNewProtocol() && bArr.size == 2 && bArr.firstOrNull() == CommandsOpCodeVal.FIND_MY_WATCH_STATUS.opCode) {
                    delegate.emit(value)
                }
            }
            5 -> {
                val bArr = value as ByteArray
                if ((target as NotificationSettingsWorker).isNewProtocol()) {
                    delegate.emit(value)
                }
            }
            6 -> {
                val bArr = value as ByteArray
                if ((target as ContinuationSettings).isNewProtocol()) {
                    delegate.emit(value)
                }
            }
            7 -> {
                val bArr = value as ByteArray
                if ((target as TimeDateSettings).isNewProtocol()) {
                    delegate.emit(value)
                }
            }
            8 -> {
                val bArr = value as ByteArray
                // Needs at least four bytes starting with SELECTED_TZ. Unlike kind 0, no index
                // byte is compared.
                if ((target as WatchTimeZoneService).isNewProtocol() && bArr.size > 3 && bArr.first() == CommandsOpCodeVal.SELECTED_TZ.opCode) {
                    delegate.emit(value)
                }
            }
            9 -> {
                val bArr = value as ByteArray
                if ((target as UnitSettingsWriter).isNewProtocol()) {
                    delegate.emit(value)
                }
            }
            10 -> {
                val bArr = value as ByteArray
                if ((target as WatchUserInterfaceSettings).isNewProtocol()) {
                    delegate.emit(value)
                }
            }
            11 -> {
                val bArr = value as ByteArray
                if ((target as UserPersonalDataOperation).isNewProtocol()) {
                    delegate.emit(value)
                }
            }
            else -> emitStartCommand((value as Number).toInt())
        }
    }
}
