/*
 * Describes one paired watch for a user as an immutable value with field-by-field equality. It
 * holds identity, firmware details, preference, battery, type, address and the last sync times.
 * The long constructor validates the non-null fields and assigns all fourteen, while the short one
 * fills fwEdition, batteryLevel, phoneFinePositionUpdateInterval and lastChronoSyncDate with
 * defaults. copy builds a modified instance by choosing, field by field, between the source and an
 * argument under a bit mask. equals and hashCode cover all fourteen fields, nullable ones
 * included.
 */
package app.watch;

import com.fenbetia.chronosnba.domain.model.WatchType;

import checks.NullChecks;
import org.joda.time.DateTime;
import hashing.HashCombiner;
import hashing.HashCombiner;

public final class WatchInformation {
   public final int userId;
   public final String watchSerialNumber;
   public final String watchName;
   public final String firmwareVersion;
   public final FirmwareVersion fwSemanticVersion;
   public final String fwEdition;
   public final boolean isPreferred;
   public final int batteryLevel;
   public final WatchType type;
   public final String macAddress;
   public final DateTime lastStepSyncDate;
   public final DateTime lastStepSyncDisplayDate;
   public final int phoneFinePositionUpdateInterval;
   public final DateTime lastChronoSyncDate;

   /**
    * watchSerialNumber, watchName, firmwareVersion, fwSemanticVersion, type and both step-sync
    * dates must be non-null. fwEdition, macAddress and lastChronoSyncDate may be null.
    */
   public WatchInformation(int userId, String watchSerialNumber, String watchName, String firmwareVersion, FirmwareVersion fwSemanticVersion, String fwEdition, boolean isPreferred, int batteryLevel, WatchType type, String macAddress, DateTime lastStepSyncDate, DateTime lastStepSyncDisplayDate, int phoneFinePositionUpdateInterval, DateTime lastChronoSyncDate) {
      NullChecks.checkParameter(watchSerialNumber, "watchSerialNumber");
      NullChecks.checkParameter(watchName, "watchName");
      NullChecks.checkParameter(firmwareVersion, "firmwareVersion");
      NullChecks.checkParameter(fwSemanticVersion, "fwSemanticVersion");
      NullChecks.checkParameter(type, "type");
      NullChecks.checkParameter(lastStepSyncDate, "lastStepSyncDate");
      NullChecks.checkParameter(lastStepSyncDisplayDate, "lastStepSyncDisplayDate");
      this.userId = userId;
      this.watchSerialNumber = watchSerialNumber;
      this.watchName = watchName;
      this.firmwareVersion = firmwareVersion;
      this.fwSemanticVersion = fwSemanticVersion;
      this.fwEdition = fwEdition;
      this.isPreferred = isPreferred;
      this.batteryLevel = batteryLevel;
      this.type = type;
      this.macAddress = macAddress;
      this.lastStepSyncDate = lastStepSyncDate;
      this.lastStepSyncDisplayDate = lastStepSyncDisplayDate;
      this.phoneFinePositionUpdateInterval = phoneFinePositionUpdateInterval;
      this.lastChronoSyncDate = lastChronoSyncDate;
   }

   public WatchInformation(int userId, String watchSerialNumber, String watchName, String firmwareVersion, FirmwareVersion fwSemanticVersion, boolean isPreferred, WatchType type, String macAddress, DateTime lastStepSyncDate, DateTime lastStepSyncDisplayDate) {
      // Defaults are an empty edition, batteryLevel 100, update interval 10 and no chrono sync
      // date.
      this(userId, watchSerialNumber, watchName, firmwareVersion, fwSemanticVersion, "", isPreferred, 100, type, macAddress, lastStepSyncDate, lastStepSyncDisplayDate, 10, (DateTime)null);
   }

   // Each set bit in mask keeps the matching field of source; fields without a parameter
   // otherwise fall back to null or 0.
   public static WatchInformation copy(WatchInformation source, int userId, String watchSerialNumber, String firmwareVersion, boolean isPreferred, int batteryLevel, WatchType type, DateTime lastStepSyncDate, DateTime lastStepSyncDisplayDate, int mask) {
      // Bits by field: 0x1 userId, 0x2 serial, 0x4 name, 0x8 firmware, 0x10 semantic version, 0x20
      // edition, 0x40 preferred, 0x80 battery, 0x100 type, 0x200 mac, 0x400 sync date, 0x800
      // display date, 0x1000 interval, 0x2000 chrono date. Example: mask 0x3F7F keeps everything
      // from source except batteryLevel, which comes from the argument.
      int newUserId = (mask & 1) != 0 ? source.userId : userId;
      String newSerialNumber = (mask & 2) != 0 ? source.watchSerialNumber : watchSerialNumber;
      // With bit 0x4 clear, the name becomes null and the check below throws, so callers must set
      // 0x4. The same holds for 0x10 and fwSemanticVersion.
      String newName = (mask & 4) != 0 ? source.watchName : null;
      String newFirmwareVersion = (mask & 8) != 0 ? source.firmwareVersion : firmwareVersion;
      FirmwareVersion newSemanticVersion = (mask & 0x10) != 0 ? source.fwSemanticVersion : null;
      String newEdition = (mask & 0x20) != 0 ? source.fwEdition : null;
      boolean newPreferred = (mask & 0x40) != 0 ? source.isPreferred : isPreferred;
      int newBatteryLevel = (mask & 0x80) != 0 ? source.batteryLevel : batteryLevel;
      WatchType newType = (mask & 0x100) != 0 ? source.type : type;
      String newMacAddress = (mask & 0x200) != 0 ? source.macAddress : null;
      DateTime newSyncDate = (mask & 0x400) != 0 ? source.lastStepSyncDate : lastStepSyncDate;
      DateTime newDisplayDate = (mask & 0x800) != 0 ? source.lastStepSyncDisplayDate : lastStepSyncDisplayDate;
      // A clear 0x1000 bit gives interval 0, not the short constructor's default of 10.
      int newInterval = (mask & 0x1000) != 0 ? source.phoneFinePositionUpdateInterval : 0;
      DateTime newChronoSyncDate = (mask & 0x2000) != 0 ? source.lastChronoSyncDate : null;
      // The checks run on the merged values, so a null argument fails only when its bit is clear.
      NullChecks.checkParameter(newSerialNumber, "watchSerialNumber");
      NullChecks.checkParameter(newName, "watchName");
      NullChecks.checkParameter(newFirmwareVersion, "firmwareVersion");
      NullChecks.checkParameter(newSemanticVersion, "fwSemanticVersion");
      NullChecks.checkParameter(newType, "type");
      NullChecks.checkParameter(newSyncDate, "lastStepSyncDate");
      NullChecks.checkParameter(newDisplayDate, "lastStepSyncDisplayDate");
      return new WatchInformation(newUserId, newSerialNumber, newName, newFirmwareVersion, newSemanticVersion, newEdition, newPreferred, newBatteryLevel, newType, newMacAddress, newSyncDate, newDisplayDate, newInterval, newChronoSyncDate);
   }

   @Override
   public boolean equals(Object other) {
      // type is compared by reference, which is enough for enum constants; the other object fields
      // go through areEqual.
      if(this != other) {
         if(!(other instanceof WatchInformation)) {
            return false;
         }

         WatchInformation that = (WatchInformation)other;
         if(this.userId != that.userId) {
            return false;
         }

         if(!NullChecks.areEqual(this.watchSerialNumber, that.watchSerialNumber)) {
            return false;
         }

         if(!NullChecks.areEqual(this.watchName, that.watchName)) {
            return false;
         }

         if(!NullChecks.areEqual(this.firmwareVersion, that.firmwareVersion)) {
            return false;
         }

         if(!NullChecks.areEqual(this.fwSemanticVersion, that.fwSemanticVersion)) {
            return false;
         }

         if(!NullChecks.areEqual(this.fwEdition, that.fwEdition)) {
            return false;
         }

         if(this.isPreferred != that.isPreferred) {
            return false;
         }

         if(this.batteryLevel != that.batteryLevel) {
            return false;
         }

         if(this.type != that.type) {
            return false;
         }

         if(!NullChecks.areEqual(this.macAddress, that.macAddress)) {
            return false;
         }

         if(!NullChecks.areEqual(this.lastStepSyncDate, that.lastStepSyncDate)) {
            return false;
         }

         if(!NullChecks.areEqual(this.lastStepSyncDisplayDate, that.lastStepSyncDisplayDate)) {
            return false;
         }

         if(this.phoneFinePositionUpdateInterval != that.phoneFinePositionUpdateInterval) {
            return false;
         }

         if(!NullChecks.areEqual(this.lastChronoSyncDate, that.lastChronoSyncDate)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      // Folds userId, serial number, name and firmware version in declaration order with
      // multiplier 31; the remaining fields continue the same chain below.
      int result = HashCombiner.addHash(this.firmwareVersion, HashCombiner.addHash(this.watchName, HashCombiner.addHash(this.watchSerialNumber, Integer.hashCode(this.userId) * 31, 31), 31), 31);
      result = (this.fwSemanticVersion.hashCode() + result) * 31;
      // chronoHash starts at 0 and serves as macAddress's null hash before it receives the chrono
      // date's own hash.
      int chronoHash = 0;
      String edition = this.fwEdition;
      int editionHash;
      // fwEdition may be null, which hashes as 0.
      if(edition == null) {
         editionHash = 0;
      } else {
         editionHash = edition.hashCode();
      }

      boolean preferred = this.isPreferred;
      int preferredHash = 0;
      if(preferred) {
         preferredHash = 1;
      }

      // Battery level joins after the edition and the preferred flag, which counts as 1 or 0.
      int batteryHash = HashCombiner.addIntHash(this.batteryLevel, ((result + editionHash) * 31 + preferredHash) * 31, 31);
      // type.hashCode() is the enum's identity hash, so hash values stay stable within one process
      // but can differ across runs.
      WatchType watchType = this.type;
      String mac = this.macAddress;
      int macHash;
      if(mac == null) {
         macHash = chronoHash;
      } else {
         macHash = mac.hashCode();
      }

      DateTime syncDate = this.lastStepSyncDate;
      DateTime displayDate = this.lastStepSyncDisplayDate;
      int interval = this.phoneFinePositionUpdateInterval;
      DateTime chronoSyncDate = this.lastChronoSyncDate;
      if(chronoSyncDate != null) {
         chronoHash = chronoSyncDate.hashCode();
      }

      // The step-sync dates and the interval close the chain. The chrono hash, 0 when null, is
      // added last without a further multiply.
      return chronoHash + HashCombiner.addIntHash(interval, HashCombiner.addHash(displayDate, HashCombiner.addHash(syncDate, (macHash + (watchType.hashCode() + batteryHash) * 31) * 31, 31), 31), 31);
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("WatchInformation(userId=");
      builder.append(this.userId);
      builder.append(", watchSerialNumber=");
      builder.append(this.watchSerialNumber);
      builder.append(", watchName=");
      builder.append(this.watchName);
      builder.append(", firmwareVersion=");
      builder.append(this.firmwareVersion);
      builder.append(", fwSemanticVersion=");
      builder.append(this.fwSemanticVersion);
      builder.append(", fwEdition=");
      builder.append(this.fwEdition);
      builder.append(", isPreferred=");
      builder.append(this.isPreferred);
      builder.append(", batteryLevel=");
      builder.append(this.batteryLevel);
      builder.append(", type=");
      builder.append(this.type);
      builder.append(", macAddress=");
      builder.append(this.macAddress);
      builder.append(", lastStepSyncDate=");
      builder.append(this.lastStepSyncDate);
      builder.append(", lastStepSyncDisplayDate=");
      builder.append(this.lastStepSyncDisplayDate);
      builder.append(", phoneFinePositionUpdateInterval=");
      builder.append(this.phoneFinePositionUpdateInterval);
      builder.append(", lastChronoSyncDate=");
      builder.append(this.lastChronoSyncDate);
      builder.append(')');
      return builder.toString();
   }
}
