/*
 * Encodes the text once in the constructor and serves the cached bytes afterward. It uses the
 * charset named by the content type, or UTF-8 when none is named. length reports bytes, not
 * characters.
 */
package http.content;

import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;

import io.ktor.http.ContentTypesKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import kotlin.text.Charsets;

import io.ktor.utils.io.charsets.CharsetJVMKt;

import io.ktor.http.ContentType;

/**
 * Represents a text body that is sent to the client.
 */
public final class TextContent extends ByteArrayContent {
    public final String text;
    public final ContentType contentType;
    public final byte[] bytes;

    /**
     * Create [TextContent] from specified [text] and [contentType].
     */
    public TextContent(String text, ContentType contentType) {
        super();
        this.text = text;
        this.contentType = contentType;
        // When the content type names no charset, UTF-8 is used.
        Charset charset = ContentTypesKt.charset(contentType);
        if (charset == null) {
            charset = Charsets.UTF_8;
        }
        byte[] encoded;
        // The UTF-8 path encodes directly. Other charsets go through a fresh CharsetEncoder over
        // the full range 0 to text.length().
        if (Intrinsics.areEqual(charset, Charsets.UTF_8)) {
            encoded = StringsKt.encodeToByteArray(text);
        } else {
            CharsetEncoder encoder = charset.newEncoder();
            encoded = CharsetJVMKt.encodeToByteArray(encoder, text, 0, text.length());
        }
        bytes = encoded;
    }

    /**
     * Content size in bytes.
     */
    @Override
    public final Long length() {
        // With UTF-8, the one-character text "é" gives 2, because the count is of encoded bytes.
        return (long) bytes.length;
    }

    @Override
    public final ContentType contentType() {
        return contentType;
    }

    @Override
    public final byte[] bytes() {
        // Returns the cached array itself, so a caller that writes into it changes this body.
        return bytes;
    }

    @Override
    public final String toString() {
        // Only the first 30 characters of the text appear in this string.
        return "TextContent[" + contentType + "] \"" + StringsKt.take(text, 30) + "\"";
    }
}
