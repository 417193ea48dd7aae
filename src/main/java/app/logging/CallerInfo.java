/*
 * Value object for a log call site made of tag, file name, line and method. Two instances are
 * equal only when all four fields match, and toString renders them as From(tag=..., file=...,
 * line=..., method=...).
 */
package app.logging;

import kotlin.jvm.internal.Intrinsics;

import hashing.HashCombiner;
public final class CallerInfo {
    public final String file;
    public final int line;
    public final String method;
    public final String tag;

    public CallerInfo(String tag, String file, int line, String method) {
        this.tag = tag;
        this.file = file;
        this.line = line;
        this.method = method;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CallerInfo)) {
            return false;
        }
        CallerInfo callerInfo = (CallerInfo) obj;
        return Intrinsics.areEqual(this.tag, callerInfo.tag) && Intrinsics.areEqual(this.file, callerInfo.file) && this.line == callerInfo.line && Intrinsics.areEqual(this.method, callerInfo.method);
    }

    @Override
    public final int hashCode() {
        // Seeds with the tag's hash times 31, folds in file and then line through HashCombiner,
        // and adds the method's hash last; tag and method must be non-null here.
        return this.method.hashCode() + HashCombiner.combineInt(this.line, HashCombiner.combineString(this.file, this.tag.hashCode() * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return HashCombiner.appendWithSuffix(new StringBuilder("From(tag=").append(this.tag).append(", file=").append(this.file).append(", line=").append(this.line).append(", method="), this.method, ")");
    }
}
