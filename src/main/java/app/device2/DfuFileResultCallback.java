/*
 * Handles a file picker result for the DFU dev mode screen. A firmware pick copies the chosen
 * content into the activity's external files directory under its display name and records that
 * file on the fragment. A metadata pick reads CRC32 and certificate values from a JSON object into
 * a FirmwareMetadata on the fragment. Either way, the recorded file's name, or "--" when none is
 * recorded, is then written into the view model's uiState through DfuDevModeUiState.copy. Read and
 * copy errors are logged, not shown.
 */
package app.device2;

import android.content.Intent;
import android.net.Uri;
import android.util.JsonReader;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.FragmentActivity;

import com.fenbetia.chronosnba.presentation.feature.settings.dfusettings.dfudevmode.DfuDevModeFragment;
import com.fenbetia.tissotlogger.enumeration.TogPrivacy;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import app.dispatch.DispatchUtils;
import app.logging.TogLogger;
import strings.StringBuilderHelper;
import app.viewmodel.coroutines.FirmwareMetadata;
import dl.b_2;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;

// kind 0: a firmware file was picked and is copied into the external files directory;
// any other kind: a metadata JSON file was picked and its CRC32 and certificate are read.
public final class DfuFileResultCallback implements ActivityResultCallback {
    public final int kind;
    public final DfuDevModeFragment fragment;

    public DfuFileResultCallback(DfuDevModeFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Object result) {
        // Any Throwable from either branch goes through rethrow, so checked exceptions such as
        // FileNotFoundException leave onActivityResult unwrapped.
        try {
            int defaultFlag;
            String dirPath;
            Object nameFound = null;

            switch (kind) {
                case 0:
                    defaultFlag = DfuDevModeFragment.defaultFlag;
                    b_2.m(fragment, "this$0");
                    // -1 is Activity.RESULT_OK; a cancelled picker falls through to break and
                    // nothing changes.
                    if (((ActivityResult) result).getResultCode() == -1) {
                        Intent intent = ((ActivityResult) result).getData();
                        // The intent and its data URI must both be present; otherwise the callback
                        // ends without touching the fragment or the state.
                        if ((intent != null ? intent.getData() : null) != null && intent != null) {
                            Uri uri = intent.getData();
                            if (uri != null) {
                                FragmentActivity requireActivity = fragment.requireActivity();
                                b_2.l(requireActivity, "requireActivity(...)");
                                String fileName = DispatchUtils.getFileName(requireActivity, uri);
                                InputStream inputStream = null;
                                FileOutputStream fileOutputStream = null;
                                boolean copied = false;
                                dirPath = String.valueOf(fragment.requireActivity().getExternalFilesDir(null));
                                // The target is the display name appended to the directory path,
                                // so picking a file with the same name again overwrites the
                                // earlier copy.
                                File targetFile = new File(StringBuilderHelper.concat(dirPath, "/", fileName));
                                try {
                                    try {
                                        String basePath = new File(dirPath).getCanonicalPath() + File.separator;
                                        // Canonical paths resolve ".." and links, so a display
                                        // name such as "../x" that would land outside the
                                        // directory is rejected before anything is opened. The
                                        // appended separator stops a sibling directory whose name
                                        // only starts with the same text from passing.
                                        if (!targetFile.getCanonicalPath().startsWith(basePath)) {
                                            throw new IOException("Invalid file name: " + fileName);
                                        }
                                        inputStream = fragment.requireActivity().getContentResolver().openInputStream(uri);
                                        // A null stream would leave an empty file, so it fails the copy.
                                        if (inputStream == null) {
                                            throw new IOException("No input stream");
                                        }
                                        fileOutputStream = new FileOutputStream(targetFile);
                                        byte[] buffer = new byte[1024];
                                        // Copies in 1 KB chunks until read returns -1 or 0.
                                        while (true) {
                                            if (inputStream != null) {
                                                int count = inputStream.read(buffer);
                                                if (count <= 0) {
                                                    break;
                                                }
                                                fileOutputStream.write(buffer, 0, count);
                                            } else {
                                                break;
                                            }
                                        }
                                        copied = true;
                                    } catch (Exception e) {
                                        // Any failure in the path check, open or copy lands here
                                        // before copied is set, so the fragment keeps its earlier
                                        // firmware file.
                                        TogLogger logger = TogLogger.INSTANCE;
                                        TogLogger.logError(TogPrivacy.N, "Cannot open file: " + e, null, 60);
                                    } finally {
                                        if (inputStream != null) {
                                            inputStream.close();
                                        }
                                        if (fileOutputStream != null) {
                                            fileOutputStream.close();
                                        }
                                    }
                                } catch (Exception e) {
                                    // Reached by exceptions from the close calls in the finally
                                    // block; copied keeps the value it had when that block ran.
                                    TogLogger logger = TogLogger.INSTANCE;
                                    TogLogger.logError(TogPrivacy.N, "Cannot open file: " + e, null, 60);
                                }
                                // Assigned only when the copy succeeded; otherwise the previous
                                // file, and its name, stay in place.
                                if (copied) {
                                    fragment.firmwareFile = targetFile;
                                }
                                // The shown name comes from fragment.firmwareFile, not targetFile.
                                // After a failed copy the screen therefore shows the last copied
                                // file, or "--" if none was ever copied.
                                DfuDevModeViewModel viewModel = fragment.getDfuSettingsViewModel();
                                File firmwareFile = fragment.firmwareFile;
                                if (firmwareFile != null) {
                                    nameFound = firmwareFile.getName();
                                }
                                if (nameFound == null) {
                                    nameFound = "--";
                                }
                                MutableState state = viewModel.uiState;
                                state.setValue(DfuDevModeUiState.copy((DfuDevModeUiState) state.getValue(),
                                        (String) nameFound, null, null, null, 62));
                            }
                        }
                    }
                    break;
                default:
                    defaultFlag = DfuDevModeFragment.defaultFlag;
                    b_2.m(fragment, "this$0");
                    if (((ActivityResult) result).getResultCode() == -1) {
                        Intent intent = ((ActivityResult) result).getData();
                        if (intent != null) {
                            Uri uri = intent.getData();
                            if (uri != null) {
                                FragmentActivity requireActivity = fragment.requireActivity();
                                b_2.l(requireActivity, "requireActivity(...)");
                                String fileName = DispatchUtils.getFileName(requireActivity, uri);
                                // try-with-resources closes the stream whether parsing ends
                                // normally or fails.
                                try (InputStream inputStream = fragment.requireActivity().getContentResolver().openInputStream(uri)) {
                                    JsonReader reader = new JsonReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
                                    // The file must hold one JSON object; any other top-level
                                    // value makes beginObject throw IllegalStateException, which
                                    // the catch below logs.
                                    reader.beginObject();
                                    String crc32 = null;
                                    String certificate = null;
                                    // Only top-level keys are read. "CRC32" or "crc32" set crc32,
                                    // and "firmware_certificate" or "certificate" set certificate;
                                    // if both spellings appear, the later one wins. A missing key
                                    // leaves its value null, so a file holding only
                                    // {"crc32":"abc"} gives a null certificate.
                                    while (reader.hasNext()) {
                                        String key = reader.nextName();
                                        if (key != null) {
                                            switch (key) {
                                                case "CRC32":
                                                    crc32 = reader.nextString();
                                                    // nextString has already consumed the value, so the
                                                    // loop moves straight to the next name.
                                                    continue;
                                                case "crc32":
                                                    crc32 = reader.nextString();
                                                    continue;
                                                case "firmware_certificate":
                                                    certificate = reader.nextString();
                                                    continue;
                                                case "certificate":
                                                    certificate = reader.nextString();
                                                    continue;
                                                default:
                                                    break;
                                            }
                                        }
                                        // Any other key's value is skipped whole, including nested
                                        // objects or arrays, so the loop stays on top-level names.
                                        reader.skipValue();
                                    }
                                    reader.endObject();
                                    // Replaced only after the whole object has been read, so a
                                    // file that fails partway leaves the previous metadata in
                                    // place.
                                    fragment.dfuController = new FirmwareMetadata(fileName, crc32, certificate);
                                } catch (IOException | IllegalStateException e2) {
                                    TogLogger logger = TogLogger.INSTANCE;
                                    TogLogger.logError(TogPrivacy.N, "Cannot open file: " + e2, null, 60);
                                }
                                // As in the firmware path, the shown name is taken from the stored
                                // metadata, not from this pick.
                                DfuDevModeViewModel dummy = fragment.getDfuSettingsViewModel();
                                FirmwareMetadata metadata = fragment.dfuController;
                                String metadataName = metadata != null ? metadata.fileName : null;
                                if (metadataName == null) {
                                    metadataName = "--";
                                }
                                MutableState state = dummy.uiState;
                                state.setValue(DfuDevModeUiState.copy((DfuDevModeUiState) state.getValue(),
                                        null, metadataName, null, null, 61));
                                nameFound = Unit.INSTANCE;
                            }
                            // An OK result whose intent has no URI is raised as
                            // FileNotFoundException here, while the firmware path ignores that
                            // case.
                            if (nameFound == null) {
                                throw new FileNotFoundException("File not found");
                            }
                        }
                    }
                    break;
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Throws t itself. T is inferred as RuntimeException at the call site and the cast is erased
     * at run time, so a checked exception passes out of a method that cannot declare it, without
     * wrapping. The return type only lets callers write "throw rethrow(t)".
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T)t;
    }
}
