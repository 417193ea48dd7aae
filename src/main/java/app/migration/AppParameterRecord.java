package app.migration;

/**
 * One row of the first app version's app_parameters_table, read once so that its values can be
 * carried over; the integer flags are stored as 0 or 1.
 */
public final class AppParameterRecord {
    public int id;
    public String appUuid;
    public int chosenLanguageId;
    public int currentFontFileTypeOnWatch;
    public int dstChangeAwaiting;
    public int findMyPhoneStatus;
    public int hasOnbtuAlreadyCompleted;
    public int isAgpsFileTransferAwaiting;
    public int isAutoReconnectionEnabled;
    public int isFontFileTransferAwaiting;
    public int isWatchPwdEnabled;
    public String lastAgpsFilePath;
    public String lastConnectedDevice;
    public String lastFirmwareImage;
    public int lastJapaneseFontFileVersion;
    public int lastBlobFileVersion;
    public String lastTzdataFile;
    public int nbaHasFavoriteTeam;
    public int notificationCounter;
    public int nrWatchLogsRetrieved;
    public long onbtuDfuTimestamp;
    public int phoneFinePositionUpdateTimeInterval;

    public AppParameterRecord() {
    }
}
