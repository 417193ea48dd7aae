/*
 * Holds the context and export header, both required to be non-null. It also shares two date
 * formats in the default locale: one for file names and one for log lines.
 */
package com.fenbetia.tissotlogger.usecase;

import android.content.Context;

import com.fenbetia.tissotlogger.model.ExportedFileHeader;

import kotlin.jvm.internal.Intrinsics;

import java.text.SimpleDateFormat;
import java.util.Locale;

public final class LogFileHelper {
    /**
     * The file-name pattern uses underscores where the log pattern has a space and colons. H gives
     * the hour 0–23 without zero padding, so hour 9 prints as 9.
     */
    public static final SimpleDateFormat FILE_NAME_FORMAT = new SimpleDateFormat("yyyy-MM-dd_H_mm_ss.SSS", Locale.getDefault());
    public static final SimpleDateFormat LOG_TIME_FORMAT = new SimpleDateFormat("yyyy-MM-dd H:mm:ss.SSS", Locale.getDefault());

    public final Context context;

    public final ExportedFileHeader header;

    public LogFileHelper(Context context, ExportedFileHeader header) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(header, "header");
        this.context = context;
        this.header = header;
    }
}
