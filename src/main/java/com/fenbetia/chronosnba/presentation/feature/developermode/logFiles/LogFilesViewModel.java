/*
 * Lists the files in the large_log_files folder under the app's files directory into the screen
 * state. The list stays empty when the folder is absent, is not a directory, cannot be listed, or
 * reading it fails.
 */
package com.fenbetia.chronosnba.presentation.feature.developermode.logFiles;

import android.content.Context;

import com.fenbetia.chronosnba.base.BaseViewModel;
import com.fenbetia.tissotlogger.enumeration.TogPrivacy;

import app.alarm.ui.p_2;

import java.io.File;
import java.util.List;

import kotlin.collections.EmptyList;
import app.collections.s_2;

import app.logfiles.LogFilesUiState;

import app.logging.TogLogger;

import androidx.compose.runtime.MutableState;

public final class LogFilesViewModel extends BaseViewModel {
    public final MutableState logFilesState;

    public LogFilesViewModel(Context applicationContext) {
        File logDirectory = new File(applicationContext.getFilesDir(), "large_log_files");
        List files = EmptyList.INSTANCE;
        // The state is set to an empty list first, so the screen has a value even when no folder
        // exists.
        this.logFilesState = p_2.n1(new LogFilesUiState(files));
        if (logDirectory.exists() && logDirectory.isDirectory()) {
            try {
                File[] listedFiles = logDirectory.listFiles();
                // listFiles returns null on an I/O error; files then stays empty. Its order is not
                // guaranteed.
                if (listedFiles != null) {
                    files = s_2.S0(listedFiles);
                }
                this.logFilesState.setValue(new LogFilesUiState(files));
            } catch (Exception e) {
                TogLogger logger = TogLogger.INSTANCE;
                // On failure the error is logged, and the state keeps the empty list set earlier.
                TogLogger.logError(TogPrivacy.P, "Can not read log files. " + e.getMessage(), e, 56);
            }
        }
    }
}
