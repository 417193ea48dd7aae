/*
 * Lazily turns a bundled climate-zone asset into ClimateCandidate values, decoding one
 * length-delimited protobuf record each time the caller pulls the next element. Because the body
 * is a sequence builder, the asset is opened only when iteration starts. A missing or unreadable
 * asset ends the sequence after logging an error, so callers get fewer or no elements rather than
 * an exception.
 */
package app.climate

import android.content.Context
import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import app.logging.TogLogger
import protobufModel.climateZone.NewClimZoneDataOuterClass
import java.io.FileNotFoundException
import java.io.IOException

class ClimateZoneLoader(private val context: Context) {

    fun load(): Sequence<ClimateCandidate> = sequence {
        try {
            context.assets.open("climateZone/Koeppen_Geiger_ASCII_parsed.bin").use { inputStream ->
                // Reads length-delimited records until the stream is exhausted
                generateSequence {
                    NewClimZoneDataOuterClass.NewClimZoneData.newBuilder().run {
                        // mergeDelimitedFrom returns false at a clean end of stream, so null is
                        // returned and generateSequence stops.
                        if (mergeDelimitedFrom(inputStream)) build() else null
                    }
                }.forEach { record ->
                    yield(
                        ClimateCandidate(
                            start = record.latitude,
                            lowerBound = record.longFrom,
                            upperBound = record.longTo,
                            name = record.climateZone
                        )
                    )
                }
            }
            // Reached only after the last record has been yielded and the stream closed.
            TogLogger.logDebug(
                privacy = TogPrivacy.S,
                message = "Deserialized data objects from the climateZone/Koeppen_Geiger_ASCII_parsed.bin file"
            )
        } catch (e: FileNotFoundException) {
            // This handler must stay before the IOException one, because FileNotFoundException is
            // a subclass of it.
            TogLogger.logError(
                privacy = TogPrivacy.S,
                message = "The file climateZone/Koeppen_Geiger_ASCII_parsed.bin does not exist",
                throwable = e
            )
        } catch (e: IOException) {
            TogLogger.logError(
                privacy = TogPrivacy.S,
                message = "An error occurred while reading the file climateZone/Koeppen_Geiger_ASCII_parsed.bin",
                throwable = e
            )
        }
    }
}
