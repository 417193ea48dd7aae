/*
 * Suspend lambda that writes the last 24 hours of logs into a file. It captures the exporter, the
 * target file and the header, and runs writeLogsToFile once. On success it returns Unit boxed
 * through ln.k_2.box. When an Exception is thrown, it returns the boxed
 * ResultUtils.createFailure(e) instead of letting it propagate. create copies the captured values
 * into a fresh instance for each run, and invoke starts that instance with Unit.
 */
package com.fenbetia.tissotlogger.usecase;

import com.fenbetia.tissotlogger.model.ExportedFileHeader;

import app.database.ResultUtils;

import java.io.File;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class SaveLogsIntoFileAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SaveLogsIntoFileUseCase exporter;
    public final File file;
    public final ExportedFileHeader header;

    public SaveLogsIntoFileAction(SaveLogsIntoFileUseCase saveLogsIntoFileUseCase, File file, ExportedFileHeader exportedFileHeader, Continuation continuation) {
        super(2, continuation);
        this.exporter = saveLogsIntoFileUseCase;
        this.file = file;
        this.header = exportedFileHeader;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        File file = this.file;
        ExportedFileHeader exportedFileHeader = this.header;
        // The scope argument is not used; only the new continuation differs from this instance.
        return new SaveLogsIntoFileAction(this.exporter, file, exportedFileHeader, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke builds a new instance through create and runs that one, so this object is
        // never started itself.
        return ((SaveLogsIntoFileAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultUtils.throwOnFailure(obj);
        try {
            SaveLogsIntoFileUseCase saveLogsIntoFileUseCase = this.exporter;
            File file = this.file;
            ExportedFileHeader exportedFileHeader = this.header;
            org.joda.time.DateTime dateTimeValue = new org.joda.time.DateTime();
            // The window ends now and starts 24 hours earlier. The two DateTime objects are built
            // moments apart: if the first reads 10:00:00.000, the start is 10:00:00.000 the day
            // before and the end is that instant or a few milliseconds later.
            saveLogsIntoFileUseCase.writeLogsToFile(file, exportedFileHeader, dateTimeValue.minusHours(24), new org.joda.time.DateTime());
            return ln.k_2.box(Unit.INSTANCE);
        } catch (Exception e) {
            // Only Exception is caught, so an Error still propagates to the caller.
            return ln.k_2.box(ResultUtils.createFailure(e));
        }
    }
}
