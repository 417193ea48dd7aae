/*
 * Carries the report-an-issue screen's state as a Parcelable value. writeToParcel flattens the
 * fields in declaration order for CREATOR to rebuild, and copy$default builds a changed copy from
 * a bit mask.
 */
package app.reportissue

import android.os.Parcel
import android.os.Parcelable
import app.nba.parcel.TypedParcelCreator

data class ReportAnIssueUiState(
    @JvmField val description: String,
    @JvmField val delayWarningHours: Int,
    @JvmField val delayWarningMinutes: Int,
    @JvmField val contactYou: Boolean?,
    @JvmField val shareMyLogsWithVendor: Boolean,
    @JvmField val dataValid: Boolean,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeString(description)
        parcel.writeInt(delayWarningHours)
        parcel.writeInt(delayWarningMinutes)
        val contactYou = contactYou
        // A null contact choice writes a single 0, true writes 1 then 1, and false writes 1 then
        // 0, so a reader can tell null from false.
        if (contactYou == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (contactYou) 1 else 0)
        }
        parcel.writeInt(if (shareMyLogsWithVendor) 1 else 0)
        parcel.writeInt(if (dataValid) 1 else 0)
    }

    /**
     * Example for copy$default: mask 54 (32+16+4+2) keeps hours, minutes, log sharing and
     * validity, and takes description and contactYou from the arguments; with bit 1 clear, a null
     * str fails the !! check.
     */
    companion object {
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR: Parcelable.Creator<ReportAnIssueUiState> = TypedParcelCreator(22) as Parcelable.Creator<ReportAnIssueUiState>

        // Each set bit in the mask keeps the current value of the matching field.
        @JvmStatic
        @JvmName("copy\$default")
        fun copyDefault(reportAnIssueUiState: ReportAnIssueUiState, str: String?, i: Int, i2: Int, bool: Boolean?, z: Boolean, z1: Boolean, mask: Int): ReportAnIssueUiState =
            ReportAnIssueUiState(
                (if ((mask and 1) != 0) reportAnIssueUiState.description else str)!!,
                if ((mask and 2) != 0) reportAnIssueUiState.delayWarningHours else i,
                if ((mask and 4) != 0) reportAnIssueUiState.delayWarningMinutes else i2,
                if ((mask and 8) != 0) reportAnIssueUiState.contactYou else bool,
                if ((mask and 16) != 0) reportAnIssueUiState.shareMyLogsWithVendor else z,
                if ((mask and 32) != 0) reportAnIssueUiState.dataValid else z1,
            )
    }
}
