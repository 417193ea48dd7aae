/*
 * Value that Gson turns into a JSON object with the keys info, tags and levels, holding the header
 * and two string lists. The constructor rejects null for all three. equals, hashCode and toString
 * all use the same three fields in the order header, tags, levels.
 */
package com.fenbetia.tissotlogger.usecase;

import com.google.gson.annotations.SerializedName;
import com.fenbetia.tissotlogger.model.ExportedFileHeader;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import hashing.HashCombiner;
final class LogFileStructure {
    /**
     * Gson writes this field under the key info rather than header, so renaming the Java field
     * leaves the JSON unchanged.
     */
    @SerializedName("info")
    private final ExportedFileHeader header;

    @SerializedName("tags")
    private final List<String> tags;

    @SerializedName("levels")
    private final List<String> levels;

    public LogFileStructure(ExportedFileHeader header, List<String> tags, List<String> levels) {
        Intrinsics.checkNotNullParameter(header, "header");
        Intrinsics.checkNotNullParameter(tags, "tags");
        Intrinsics.checkNotNullParameter(levels, "levels");
        this.header = header;
        this.tags = tags;
        this.levels = levels;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LogFileStructure)) {
            return false;
        }
        LogFileStructure saveLogsIntoFileUseCase$LogFileStructure = (LogFileStructure) obj;
        // Intrinsics.areEqual handles null, although the constructor already rejects it. Lists
        // compare element by element in order, so reordered tags make the values unequal.
        return Intrinsics.areEqual(this.header, saveLogsIntoFileUseCase$LogFileStructure.header) && Intrinsics.areEqual(this.tags, saveLogsIntoFileUseCase$LogFileStructure.tags) && Intrinsics.areEqual(this.levels, saveLogsIntoFileUseCase$LogFileStructure.levels);
    }

    @Override
    public final int hashCode() {
        // The hash starts from the header hash times 31, folds in the tags through a_2.c and then
        // adds the levels hash. Changing any field in equals needs the same change here.
        return this.levels.hashCode() + ag.sportradar.mobile.widgets.us.data.model.a_2.c(this.tags, this.header.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        ExportedFileHeader exportedFileHeader = this.header;
        List<String> list = this.tags;
        List<String> list2 = this.levels;
        // The output starts with LogFileStructure(header= and then appends tags and levels in
        // field order.
        StringBuilder sb = new StringBuilder("LogFileStructure(header=");
        sb.append(exportedFileHeader);
        sb.append(", tags=");
        sb.append(list);
        sb.append(", levels=");
        return HashCombiner.appendAndToString(sb, list2, ")");
    }
}
