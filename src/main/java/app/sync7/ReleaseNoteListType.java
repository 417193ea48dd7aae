/*
 * Captures List<? extends ReleaseNoteFileContent> so Gson can parse a JSON array into that list
 * type.
 */
package app.sync7;

import com.google.gson.reflect.TypeToken;
import com.fenbetia.chronosnba.domain.model.ReleaseNoteFileContent;

import java.util.List;

public final class ReleaseNoteListType extends TypeToken<List<? extends ReleaseNoteFileContent>> {
}
