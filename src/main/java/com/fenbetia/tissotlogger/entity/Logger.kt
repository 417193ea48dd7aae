/*
 * A log entry that Gson serializes under the renamed keys. Fields without SerializedName keep
 * their own names. The date and os defaults are evaluated when each entry is constructed.
 */
package com.fenbetia.tissotlogger.entity

import android.os.Build

import com.google.gson.annotations.SerializedName
import com.fenbetia.tissotlogger.enumeration.LogLevel
import com.fenbetia.tissotlogger.enumeration.LogType
import com.fenbetia.tissotlogger.enumeration.TogPrivacy

data class Logger(
	@SerializedName("logId")
	val uid: Int = 0,
	@SerializedName("message")
	var message: String,
	@SerializedName("level")
	val level: LogLevel,
	@SerializedName("type")
	val type: LogType? = null,
	@SerializedName("privacy")
	val privacy: TogPrivacy,
	@JvmField
	val isSendToBackEnd: Boolean = false,
	@SerializedName("tags")
	val tag: String = "",
	@SerializedName("file")
	val file: String = "",
	@SerializedName("line")
	val line: Int = 0,
	@JvmField
	val method: String = "",
	@SerializedName("date")
	val date: Long = System.currentTimeMillis(),
	@SerializedName("from")
	val watchId: String? = null,
	@JvmField
	val appVersion: String? = null,
	@JvmField
	val os: String = "Android ${Build.VERSION.RELEASE}",
	@JvmField
	val firmware: String? = null
) {

	/**
	 * Built on first access and cached, so a later change to the mutable message is not reflected
	 * here. Use copyWithMessage for a new entry instead.
	 */
	val text: String by lazy {
		// Tag "BLE" is padded to 18 characters, and the line ends in " \n", giving "false INFO
		// BLE… msg file \n".
		listOfNotNull(
			isSendToBackEnd.toString(),
			level.name,
			tag.padEnd(18, ' '),
			message.replaceNoise(),
			file,
			"\u000A"
		).joinToString(" ")
	}

	override fun toString(): String = text

	companion object {
		/** A copy of the entry with another message (Java callers' form of copy(message = ...)). */
		@JvmStatic
		fun copyWithMessage(logger: Logger, message: String): Logger = logger.copy(message = message)
	}
}
