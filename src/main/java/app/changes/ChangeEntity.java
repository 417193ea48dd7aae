/*
 * Immutable value record for one data change: its UUID, its source type and optional source watch
 * serial, the operation, the data structure name, the scope and the data id. equals compares all
 * seven fields in declaration order and stops at the first mismatch. hashCode folds the fields
 * into one int using the factor 31, and toString lists every field.
 */
package app.changes;

import hashing.HashCombiner;
import kotlin.jvm.internal.Intrinsics;

import java.util.UUID;

public final class ChangeEntity {
    public final UUID            id;
    public final String          sourceType;
    public final String          sourceWatchSN;
    public final String          changeOperation;
    public final String          dataStructureName;
    public final String          scope;
    public final String          dataID;

    /**
     * Every argument except sourceWatchSN must be non-null. A null one makes
     * Intrinsics.checkNotNullParameter throw, naming that parameter, before any field is set.
     */
    public ChangeEntity(UUID id, String sourceType, String sourceWatchSN, String changeOperation, String dataStructureName, String scope, String dataID) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(sourceType, "sourceType");
        Intrinsics.checkNotNullParameter(changeOperation, "changeOperation");
        Intrinsics.checkNotNullParameter(dataStructureName, "dataStructureName");
        Intrinsics.checkNotNullParameter(scope, "scope");
        Intrinsics.checkNotNullParameter(dataID, "dataID");
        this.id                             = id;
        this.sourceType                     = sourceType;
        this.sourceWatchSN                  = sourceWatchSN;
        this.changeOperation                = changeOperation;
        this.dataStructureName              = dataStructureName;
        this.scope                          = scope;
        this.dataID                         = dataID;
    }





        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ChangeEntity)) {
                return false;
            }
            ChangeEntity that = (ChangeEntity) other;

            UUID    thisID    =  this.id;
            UUID    thatID    =  that.id;
            // areEqual is null-safe, but only sourceWatchSN can actually be null here, because the
            // constructor checked the other fields.
            if (!Intrinsics.areEqual(thisID, thatID)) {
                return false;
            }
            String    thisSource     = this.sourceType;
            String    thatSource     = that.sourceType;
            if (!Intrinsics.areEqual(thisSource, thatSource)) {
                return false;
            }
            String   thisWatchSN        = this.sourceWatchSN;
            String   thatWatchSN        = that.sourceWatchSN;
            // Two null serials count as equal, so entities whose serials are both null can still
            // match.
            if (!Intrinsics.areEqual(thisWatchSN, thatWatchSN)) {
                return false;
            }

            String   thisChange      = this.changeOperation;
            String   thatChange      = that.changeOperation;
            if (!Intrinsics.areEqual(thisChange, thatChange)) {
                return false;
            }
            String     thisDataStruct   = this.dataStructureName;
            String     thatDataStruct   = that.dataStructureName;
            if (!Intrinsics.areEqual(thisDataStruct, thatDataStruct)) {
                return false;
            }
            String   thisScope       = this.scope;
            String   thatScope       = that.scope;
            if (!Intrinsics.areEqual(thisScope, thatScope)) {
                return false;
            }
            String   thisDataID      = this.dataID;
            String   thatDataID      = that.dataID;
            if (!Intrinsics.areEqual(thisDataID, thatDataID)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            UUID    hashID  = this.id;

            // id cannot be null after the constructor check, so its hash is used directly; a UUID
            // hash of 5, for example, starts the running value at 155.
            int result     =  hashID.hashCode() * 31;
            // Each HashCombiner.hashString call receives the field, the running value and the
            // factor 31, and its return value becomes the new running value.
            result         =  HashCombiner.hashString(sourceType, result, 31);
            String  hashWatch      =  this.sourceWatchSN;
            // A null serial contributes 0, and the sum with the running value is then multiplied
            // by 31; with a running value of 10 and a null serial the result is 310.
            int     result1        =  hashWatch != null ? hashWatch.hashCode() : 0;
            int     result2        = (result1 + result)*31;
            result                 =  HashCombiner.hashString(changeOperation , result2, 31);
            result                 =  HashCombiner.hashString(dataStructureName, result, 31);
            result                 =  HashCombiner.hashString(scope                    , result, 31);
            String hashDataID      =  (this.dataID                               );
            // The dataID hash is added last with no further multiply by 31; the constructor check
            // guarantees dataID is non-null.
            result                 = (hashDataID.hashCode()                + result);
            return  result;
        }

        @Override
        public final String toString() {
            // StringBuilder.append prints a null sourceWatchSN as the text null; the constructor
            // keeps every other field non-null.
            StringBuilder builder = new StringBuilder("ChangeEntity(id=");
            builder.append(id);
            builder.append(", sourceType=");
            builder.append(sourceType);
            builder.append(", sourceWatchSN=");
            builder.append(sourceWatchSN);
            builder.append(", changeOperation=");
            builder.append(changeOperation);
            builder.append(", dataStructureName=");
            builder.append(dataStructureName);
            builder.append(", scope=");
            builder.append(scope);
            builder.append(", dataID=");
            builder.append(dataID);
            builder.append(")");
            String result = builder.toString();
            return result;
        }
    }
