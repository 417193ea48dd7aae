/*
 * Wraps a flow collector so that each emitted converter deserializes the given channel with the
 * charset and type info, and the deserialized value goes on to next. mode picks which converter
 * type the value is cast to.
 */
package app.text

import app.serialization.ktor.FormatConverter
import io.ktor.utils.io.ByteReadChannel
import java.nio.charset.Charset
import kotlinx.coroutines.flow.FlowCollector as j_2
import io.ktor.util.reflect.TypeInfo
import io.ktor.serialization.ContentConverter as QueryRepository

public class TextTransformCollector(
    public val next: j_2<Any?>,
    public val charset: Charset,
    public val decoder: TypeInfo,
    public val channel: ByteReadChannel,
    public val mode: Int
) : j_2<Any?> {
    override suspend fun emit(value: Any?) {
        // Any mode other than 0 takes the second branch; a value of the wrong type throws
        // ClassCastException.
        when (mode) {
            0 -> {
                value as QueryRepository
                next.emit(value.deserialize(charset, decoder, channel))
            }
            else -> {
                value as km.j_2
                next.emit((value as FormatConverter).deserialize(charset, decoder, channel))
            }

        }
    }
}
