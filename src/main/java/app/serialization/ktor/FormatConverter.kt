/*
 * Adapts a SerializationFormat to Ktor's ContentConverter so incoming request or response bodies
 * can be decoded. Decoding is attempted only for UTF-8 content whose requested type is
 * JsonPayload, and it runs on the IO dispatcher.
 */
package app.serialization.ktor

import app.serialization.JsonPayload
import app.serialization.SerializationFormat
import app.text.ContentException
import io.ktor.serialization.ContentConverter
import io.ktor.util.reflect.TypeInfo
import io.ktor.utils.io.ByteReadChannel
import java.nio.charset.Charset
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FormatConverter(
    val format: SerializationFormat
) : ContentConverter {

    init {
        LinkedHashMap<Any?, Any?>()
    }

    override suspend fun deserialize(
        charset: Charset,
        typeInfo: TypeInfo,
        content: ByteReadChannel
    ): Any? {
        // Any other charset or target type yields null, so the content is not decoded here.
        if (charset == Charsets.UTF_8 && typeInfo.type == JsonPayload::class) {
            return kotlin.runCatching {
                withContext(Dispatchers.IO) {
                    format.deserializeBlock(typeInfo, content)
                }
            }.getOrElse {
                // Any exception from the format is rethrown wrapped in ContentException.
                throw ContentException(it)
            }
        }
        return null
    }
}
