/*
 * Builds command frames for the watch and sends them through a single BLE client service, whose
 * type the constructor picks from variant: 2 gives CONNECTION, 3 gives DEVICE_INFORMATION, and any
 * other value gives WATCH_CONFIGURATION. Every command method except the three characteristic
 * reads first checks isLegacyProtocol() and, if it is true, returns commandNotSupported() without
 * writing. Otherwise the method puts a one-byte op code in front of a payload, which is often
 * built field by field in a ByteChunkBuffer, and passes the result to writeCharacteristic. Methods
 * typed Result<Unit> discard the bytes the write returns, while the others hand those bytes back.
 */
package com.fenbetia.tissotble.worker

import android.content.Context
import bytecodec.toIntBytes
import bytecodec.toShortBytes
import io.bytes.ByteChunkBuffer
import com.fenbetia.tissotble.bleservice.ConnectionOpCodeCtrl
import com.fenbetia.tissotble.bleservice.common.BleClientServiceType
import com.fenbetia.tissotble.models.UserInterfaceDataWatch.Companion.OffOnDataModelWatch
import com.fenbetia.tissotble.models.nba.NbaFollowedDataWatch
import com.fenbetia.tissotble.security.mutualauth.CommandsOpCodeCtrl
import com.fenbetia.tissotble.security.mutualauth.CommandsOpCodeVal
import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import app.ble.device.BleMessageSender
import app.ble.device.BleMessenger
import gatt.DeviceInformationUuids
import geo.toE7Int
import geo.toScaledInt
import app.watch.location.LocationDataWatch
import app.watch.location.LocationSpeedDataWatch
import app.logging.TogLogger
import numbers.clamp
import app.nba.packet.GameLiveStatsWatch
import app.nba.packet.NextGameDataWatch
import app.nba.packet.TeamPairPacket
import results.commandNotSupported
import rounding.roundToNearestInt
import app.viewmodel.coroutines.TimerData

class WatchClientService(context: Context, bleManager: BleMessenger, val variant: Int) :
    BleMessageSender(
        bleManager, context, when (variant) {
            2 -> BleClientServiceType.CONNECTION
            3 -> BleClientServiceType.DEVICE_INFORMATION
            else -> BleClientServiceType.WATCH_CONFIGURATION
        }
    ) {


    // Variant 3, the DEVICE_INFORMATION service, always reports the new protocol. Every other
    // variant keeps the answer inherited from BleMessageSender.
    override fun isNewProtocol(): Boolean = when (variant) {
        3 -> true
        else -> super.isNewProtocol()
    }

    // When nextGame or its packet is null, the fixed eight-byte fallback follows the op code, so
    // that frame is nine bytes long. Otherwise the packet's bytes follow the op code unchanged.
    suspend fun sendNextNbaGame(nextGame: NextGameDataWatch?): Result<Unit> {
        return if (isLegacyProtocol()) {
            commandNotSupported()
        } else {
            val opCode = byteArrayOf(CommandsOpCodeCtrl.SET_NEXT_NBA_GAME.opCode)
            // Fallback payload when no packet is available
            writeCharacteristic(
                opCode + (nextGame?.packet?.toByteArray()
                    ?: byteArrayOf(0x00, 0x00, 0x01, 0x01, 0x00, 0x00, 0x00, 0x00)),
                true
            ).map { }
        }
    }

    suspend fun sendNbaGameLiveStats(gameStats: GameLiveStatsWatch): Result<Unit> {
        return if (isLegacyProtocol()) {
            commandNotSupported()
        } else {
            val opCode = byteArrayOf(CommandsOpCodeCtrl.SET_NBA_GAME_LIVE_STATS.opCode)
            val gameNumber = gameStats.gameNumber
            // The game number doubles as the started flag: zero or a negative number sends 0, and
            // any positive number sends 1.
            val isGameStarted = if (gameNumber > 0) 1 else 0
            // Field order and widths define the frame layout, with home before away for each
            // statistic. Reordering or resizing any field shifts every field after it.
            val fields = ByteChunkBuffer()
            val homeTeam = gameStats.homeTeam
            // Scores are clamped to 0..999 and written as two-byte shorts, so a score of 1050 goes
            // out as 999.
            fields.addBytes(homeTeam.score.clamp(0, 999).toShort().toShortBytes())
            val awayTeam = gameStats.awayTeam
            fields.addBytes(awayTeam.score.clamp(0, 999).toShort().toShortBytes())
            // Fouls, timeouts, assists, rebounds and turnovers each take one byte clamped to
            // 0..255, so a negative count goes out as 0.
            fields.addBytes(byteArrayOf(homeTeam.fouls.clamp(0, 255).toByte()))
            fields.addBytes(byteArrayOf(awayTeam.fouls.clamp(0, 255).toByte()))
            fields.addBytes(byteArrayOf(homeTeam.timeouts.clamp(0, 255).toByte()))
            fields.addBytes(byteArrayOf(awayTeam.timeouts.clamp(0, 255).toByte()))
            // Percentages are sent in tenths. For example, 45.67 times 10 is 456.7, which rounds
            // to 457, stays inside 0..1000 and is written as a short. A value of 100 percent
            // becomes 1000.
            fields.addBytes(
                (homeTeam.fieldGoalsPct * 10f).roundToNearestInt()
                    .clamp(0, 1000)
                    .toShort()
                    .toShortBytes()
            )
            fields.addBytes(
                (awayTeam.fieldGoalsPct * 10f).roundToNearestInt()
                    .clamp(0, 1000)
                    .toShort()
                    .toShortBytes()
            )
            fields.addBytes(
                (homeTeam.threePointsPct * 10f).roundToNearestInt()
                    .clamp(0, 1000)
                    .toShort()
                    .toShortBytes()
            )
            fields.addBytes(
                (awayTeam.threePointsPct * 10f).roundToNearestInt()
                    .clamp(0, 1000)
                    .toShort()
                    .toShortBytes()
            )
            fields.addBytes(
                (homeTeam.freeThrowsPct * 10f).roundToNearestInt()
                    .clamp(0, 1000)
                    .toShort()
                    .toShortBytes()
            )
            fields.addBytes(
                (awayTeam.freeThrowsPct * 10f).roundToNearestInt()
                    .clamp(0, 1000)
                    .toShort()
                    .toShortBytes()
            )
            fields.addBytes(byteArrayOf(homeTeam.assists.clamp(0, 255).toByte()))
            fields.addBytes(byteArrayOf(awayTeam.assists.clamp(0, 255).toByte()))
            fields.addBytes(byteArrayOf(homeTeam.rebounds.clamp(0, 255).toByte()))
            fields.addBytes(byteArrayOf(awayTeam.rebounds.clamp(0, 255).toByte()))
            fields.addBytes(byteArrayOf(homeTeam.turnovers.clamp(0, 255).toByte()))
            fields.addBytes(byteArrayOf(awayTeam.turnovers.clamp(0, 255).toByte()))
            // The quarter is clamped to 1..13, so a quarter of 0 is sent as 1.
            fields.addByte(gameStats.quarter.clamp(1, 13).toByte())
            fields.addByte(isGameStarted.toByte())
            // The started flag was computed from the unclamped number. A gameNumber of 12
            // therefore sends started 1 and number 9.
            fields.addByte(gameNumber.clamp(0, 9).toByte())
            // Each alias is prefixed by its character count clamped to 3..12, so a 15-character
            // alias is announced as 12. encodeAlias supplies the bytes that follow the count.
            fields.addBytes(byteArrayOf(homeTeam.alias.length.clamp(3, 12).toByte()))
            fields.addBytes(homeTeam.encodeAlias())
            fields.addBytes(byteArrayOf(awayTeam.alias.length.clamp(3, 12).toByte()))
            fields.addBytes(awayTeam.encodeAlias())

            writeCharacteristic(opCode + fields.toByteArray()).map { }
        }
    }

    // The frame is the op code alone, with no payload.
    suspend fun sendEndOfNbaGame(): Result<Unit> {
        return if (isLegacyProtocol()) {
            commandNotSupported()
        } else {
            val opCode = byteArrayOf(CommandsOpCodeCtrl.SET_END_OF_NBA_GAME.opCode)
            writeCharacteristic(opCode).map { }
        }
    }

    // This follows the same pattern as sendNextNbaGame, but its eight-byte fallback is all zeros
    // and is sent when result or its packet is null.
    suspend fun sendLastNbaGameResult(result: TeamPairPacket?): Result<Unit> {
        return if (isLegacyProtocol()) {
            commandNotSupported()
        } else {
            val opCode = byteArrayOf(CommandsOpCodeCtrl.SET_LAST_NBA_GAME_RESULT.opCode)
            // Fallback payload when no packet is available
            writeCharacteristic(
                opCode + (result?.packet?.toByteArray()
                    ?: byteArrayOf(0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00)),
                true
            ).map { }
        }
    }

    // The frame is the op code, then timer.duration in its Int encoding, then 1 to start the timer
    // or 0 otherwise. The write's returned bytes pass through unchanged.
    @JvmName("sendTimer")
    suspend fun sendTimer(timer: TimerData): Result<ByteArray> {
        return if (isLegacyProtocol()) {
            commandNotSupported()
        } else {
            val buffer = ByteChunkBuffer()
            buffer.addByte(CommandsOpCodeCtrl.SET_TIMER.opCode)
            buffer.addBytes(timer.duration.toIntBytes())
            buffer.addByte((if (timer.startTimer) 1 else 0).toByte())
            writeCharacteristic(buffer.toByteArray())
        }
    }

    @JvmName("factoryReset")
    suspend fun factoryReset(): Result<Unit> {
        return if (isLegacyProtocol()) {
            commandNotSupported()
        } else {
            writeCharacteristic(byteArrayOf(CommandsOpCodeCtrl.DO_FACTORY_RESET.opCode)).map { }
        }
    }

    suspend fun getConfStatus(): Result<ByteArray> {
        return if (isLegacyProtocol()) {
            commandNotSupported()
        } else {
            // Unlike the plain writes, this call waits for a reply carrying the CONF_STATUS op
            // code and drops the reply's first byte. A reply [op, a, b] yields [a, b], and an
            // empty reply yields an empty array.
            sendCommandWithResponse(
                byteArrayOf(CommandsOpCodeCtrl.GET_CONF_STATUS.opCode),
                /*Response OpCode*/
                CommandsOpCodeVal.CONF_STATUS.opCode,
            ).map { response -> response.drop(1).toByteArray() }
        }
    }


    // Returns the raw write result as a ByteArray rather than mapping it to Unit.
    @JvmName("activateSleepMode")
    suspend fun activateSleepMode(): Result<ByteArray> {
        return if (isLegacyProtocol()) {
            commandNotSupported()
        } else {
            writeCharacteristic(byteArrayOf(CommandsOpCodeCtrl.ACTIVATE_SLEEP_MODE.opCode))
        }
    }

    @JvmName("sendSeaLevelPressure")
    suspend fun sendSeaLevelPressure(hPa: Int): Result<ByteArray> {
        return if (isLegacyProtocol()) {
            commandNotSupported()
        } else {
            val opCode = byteArrayOf(CommandsOpCodeCtrl.SET_MEAN_SEA_LEVEL_PRESSURE.opCode)
            // The hPa value follows the op code in its Int encoding, with no range check applied
            // here.
            writeCharacteristic(opCode + hPa.toIntBytes())
        }
    }


    suspend fun sendFollowNbaGame(watch: NbaFollowedDataWatch, player1: String, player2: String):
            Result<Unit> {
        return if (isLegacyProtocol()) {
            commandNotSupported()
        } else {
            val opCode = byteArrayOf(CommandsOpCodeCtrl.SET_FOLLOW_NBA_GAME.opCode)
            val buffer = ByteChunkBuffer()
            // The first byte is watch.value, and the two length-prefixed player names follow it.
            buffer.addByte(watch.value)
            // Each name's length byte is its UTF-8 byte count, not its character count, so
            // "Dončić" counts 8. toByte keeps only the low 8 bits of larger counts.
            buffer.addByte(player1.toByteArray().size.toByte())
            buffer.addBytes(player1.toByteArray())
            buffer.addByte(player2.toByteArray().size.toByte())
            buffer.addBytes(player2.toByteArray())
            val data = buffer.toByteArray()
            writeCharacteristic(opCode + data).map { }
        }
    }

    suspend fun sendFavoriteNbaTeam(watch: OffOnDataModelWatch): Result<Unit> {
        return if (isLegacyProtocol()) {
            commandNotSupported()
        } else {
            val opCode = byteArrayOf(CommandsOpCodeCtrl.SET_FAVORITE_NBA_TEAM.opCode)
            // copyOf(2) widens the one-byte op code with a zero byte, and that byte is then
            // overwritten with watch.value. The result is the two-byte frame [op code, value].
            writeCharacteristic(opCode.copyOf(2).apply {
                this[1] = watch.value
            }).map { }
        }
    }


    @JvmName("sendPhoneFinePosition")
    suspend fun sendPhoneFinePosition(location: LocationDataWatch): Result<ByteArray> {
        // Logging runs before the protocol check, so the location bytes are logged even when the
        // command is then rejected. location.toByteArray() is called again for the write.
        TogLogger.logDebug(
            TogPrivacy.P,
            "Watch : location data = ${location.toByteArray().contentToString()}"
        )
        return if (isLegacyProtocol()) {
            commandNotSupported()
        } else {
            val opCode = byteArrayOf(CommandsOpCodeCtrl.SET_PHONE_FINE_POSITION.opCode)
            writeCharacteristic(opCode + location.toByteArray())
        }
    }

    @JvmName("sendPhoneRawPositionSpeed")
    suspend fun sendPhoneRawPositionSpeed(speed: LocationSpeedDataWatch): Result<ByteArray> {
        return if (isLegacyProtocol()) {
            commandNotSupported()
        } else {
            val opCode = byteArrayOf(CommandsOpCodeCtrl.SET_PHONE_RAW_POSITION_SPEED.opCode)
            val fields = ByteChunkBuffer()
            // The layout is the status byte, timedelta, latitude and longitude via toE7Int,
            // altitude via toScaledInt as a short, and then four shorts for the accuracies and
            // speed.
            fields.addByte(speed.positionStatus.value)
            fields.addBytes(speed.timedelta.toIntBytes())
            fields.addBytes(speed.latitude.toE7Int().toIntBytes())
            fields.addBytes(speed.longitude.toE7Int().toIntBytes())
            fields.addBytes(speed.altitude.toScaledInt().toShort().toShortBytes())
            // Accuracies are scaled by 100 and speed by 10, and toInt truncates toward zero, so
            // 3.456 becomes 345 and 12.34 becomes 123. toShort keeps the low 16 bits, so scaled
            // values above 32767 wrap.
            fields.addBytes((speed.positionAccuracy * 100f).toInt().toShort().toShortBytes())
            fields.addBytes((speed.altitudeAccuracy * 100f).toInt().toShort().toShortBytes())
            fields.addBytes((speed.speed * 10).toInt().toShort().toShortBytes())
            fields.addBytes((speed.speedAccuracy * 100f).toInt().toShort().toShortBytes())

            writeCharacteristic(opCode + fields.toByteArray())
        }
    }

    // The three reads return the characteristic's bytes directly and throw the failure held in the
    // Result, so callers must catch exceptions instead of checking a Result.
    suspend fun readPrimaryCharacteristic(): ByteArray =
        awaitServiceCharacteristic(DeviceInformationUuids.primaryCharacteristic).getOrThrow()

    suspend fun readSecondaryCharacteristic(): ByteArray =
        awaitServiceCharacteristic(DeviceInformationUuids.secondaryCharacteristic).getOrThrow()

    suspend fun readTertiaryCharacteristic(): ByteArray =
        awaitServiceCharacteristic(DeviceInformationUuids.tertiaryCharacteristic).getOrThrow()

    @JvmName("turnOffBle")
    suspend fun turnOffBle(): Result<Unit> {
        return if (isLegacyProtocol()) {
            commandNotSupported()
        } else {
            // The op code comes from ConnectionOpCodeCtrl rather than CommandsOpCodeCtrl, and the
            // frame is that single byte.
            val opCode = byteArrayOf(ConnectionOpCodeCtrl.TURN_OFF_BLE.opCode)
            writeCharacteristic(opCode).map { }
        }
    }

    @JvmName("getWatchEnergyState")
    suspend fun getWatchEnergyState(): Result<ByteArray> {
        return if (isLegacyProtocol()) {
            commandNotSupported()
        } else {
            // Sends only the op code and returns whatever bytes the write yields, without waiting
            // for a matching reply the way getConfStatus does.
            val opCode = byteArrayOf(CommandsOpCodeCtrl.GET_WATCH_ENERGY_STATE.opCode)
            writeCharacteristic(opCode)
        }
    }

    /**
     * A screen-visit event among this service's notifications: the frame itself when it holds at
     * least the manipulation byte (byte 1), null otherwise. Its screen name and manipulation are
     * read further down the chain (ConvertingCollector's screen-visit step), as for
     * ScreenVisitEventSource's flow.
     */
    fun decode(event: Any?): ByteArray? = (event as? ByteArray)?.takeIf { it.size >= 2 }
}
