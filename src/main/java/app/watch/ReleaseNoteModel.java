/*
 * Bundles a release note's version string and ReleaseNoteType with optional
 * ReleaseNoteFileContent, giving value equality and Parcel support. version and type must be
 * non-null, while content may be null. Every method here handles a null content, and writeToParcel
 * writes a presence marker before it.
 */
package app.watch;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenbetia.chronosnba.domain.model.ReleaseNoteFileContent;
import com.fenbetia.chronosnba.domain.model.enumeration.ReleaseNoteType;
import kotlin.jvm.internal.Intrinsics;

public final class ReleaseNoteModel implements Parcelable {

    public static final Parcelable.Creator<ReleaseNoteModel> CREATOR = new ParcelableCreatorDispatcher(4);
    public final String version;
    public final ReleaseNoteType type;
    public final ReleaseNoteFileContent content;

    /**
     * Arguments come in the order content, type, version, the reverse of the field declarations,
     * so positional calls must follow this signature.
     */
    public ReleaseNoteModel(ReleaseNoteFileContent content, ReleaseNoteType type, String version) {
        Intrinsics.checkNotNullParameter(version, "version");
        Intrinsics.checkNotNullParameter(type, "type");
        this.version = version;
        this.type = type;
        this.content = content;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReleaseNoteModel)) {
            return false;
        }
        ReleaseNoteModel releaseNoteModel = (ReleaseNoteModel) obj;
        if (!Intrinsics.areEqual(this.version, releaseNoteModel.version)) {
            return false;
        }
        if (this.type != releaseNoteModel.type) {
            return false;
        }
        return Intrinsics.areEqual(this.content, releaseNoteModel.content);
    }

    @Override
    public final int hashCode() {
        // version's hash times 31 plus type's hash is multiplied by 31, then content adds 0 when
        // null.
        int hashCode = (this.type.hashCode() + (this.version.hashCode() * 31)) * 31;
        ReleaseNoteFileContent releaseNoteFileContent = this.content;
        return hashCode + (releaseNoteFileContent == null ? 0 : releaseNoteFileContent.hashCode());
    }

    @Override
    public final String toString() {
        return "ReleaseNoteModel(version=" + this.version + ", type=" + this.type + ", content=" + this.content + ")";
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.version);
        this.type.writeToParcel(out, flags);
        ReleaseNoteFileContent releaseNoteFileContent = this.content;
        // A null content is written as a lone int 0; otherwise 1 is written and the content
        // follows, so the reader must check this marker before reading content.
        if (releaseNoteFileContent == null) {
            out.writeInt(0);
            return;
        }
        out.writeInt(1);
        releaseNoteFileContent.writeToParcel(out, flags);
    }
}
