/*
 * Turns a Logger into the LogWsEntity sent over the network. The date, level name, privacy text,
 * watch id, app version, OS and firmware are copied as they are. The message text is replaced by
 * the Base64 string that splitAndEncode returns, and that method shortens the text until its
 * encoded form fits the length cap.
 */
package com.fenbetia.chronosnba.data.remote.network.entity;

import com.fenbetia.tissotlogger.entity.Logger;

import dl.b_2;

import fo.c;

import java.nio.charset.Charset;
import java.util.Base64;

public final class LogWsEntityKt {
    /**
     * Upper bound, in characters, on the Base64 message. Base64 writes 4 characters for every 3
     * input bytes.
     */
    private static final int ENCODED_MESSAGE_MAX_LENGTH = 1366;

    public static final LogWsEntity convert(Logger logger) {
        b_2.m(logger, "<this>");
        long date = logger.getDate();
        String name = logger.getLevel().name();
        String loggerPrivacy = logger.getPrivacy().toString();
        String watchId = logger.getWatchId();
        String message = logger.getMessage();
        return new LogWsEntity(Long.valueOf(date), name, loggerPrivacy, watchId, splitAndEncode(message), logger.appVersion, logger.os, logger.firmware);
    }

    private static final String encode(String text) {
        Charset UTF_8 = c.a;
        byte[] bytes = text.getBytes(UTF_8);
        b_2.l(bytes, "this as java.lang.String).getBytes(charset)");
        String encodeToString = Base64.getEncoder().encodeToString(bytes);
        b_2.l(encodeToString, "encodeToString(...)");
        return encodeToString;
    }

    // Halves the message until its Base64 form fits the maximum length.
    private static final String splitAndEncode(String message) {
        String base64Message = encode(message);
        String messageToEncode = message;
        // Each pass keeps only the leading half, so the tail of a long message is dropped. For
        // example, 3000 bytes encode to 4000 characters, 1500 bytes to 2000 and 750 bytes to 1000,
        // which ends the loop. An empty message encodes to an empty string and never enters the
        // loop.
        while (base64Message.length() > ENCODED_MESSAGE_MAX_LENGTH) {
            String substring = messageToEncode.substring(0, messageToEncode.length() / 2);
            b_2.l(substring, "this as java.lang.String…ing(startIndex, endIndex)");
            messageToEncode = substring;
            base64Message = encode(messageToEncode);
        }
        return base64Message;
    }
}
