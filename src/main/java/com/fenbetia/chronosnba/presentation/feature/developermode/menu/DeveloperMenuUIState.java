package com.fenbetia.chronosnba.presentation.feature.developermode.menu;

import com.fenbetia.chronosnba.data.repository.StepsLogsRepository;
import com.fenbetia.chronosnba.domain.model.AncsCategory;
import com.fenbetia.chronosnba.domain.model.enumeration.ActivityType;
import com.fenbetia.toolkit.enumeration.ExtendedEnvironment;

import org.joda.time.DateTime;
import kotlin.collections.EmptyList;
import app.user.dao.AppUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Immutable snapshot of the developer menu. Every field is public and final, so any change means
 * building a new instance, either directly or through copy$default.
 */
public final class DeveloperMenuUIState {
   public final boolean hideBackendErrorSnackbar;
   public final boolean shouldShowFirebaseEventLogs;
   public final boolean showMockFwReleaseNotes;
   public final boolean isDeveloperModeEnable;
   public final boolean isFakeWatchEnable;
   public final boolean isFirmwareSkipCompatibility;
   public final boolean isFirmwareCustom;
   public final boolean isFirmwareUpdateMinInterval;
   public final boolean ignoreLocationFilter;
   public final boolean isServerErrorEnabled;
   public final boolean fakeStepsChartData;
   public final DateTime fakeStepsStart;
   public final DateTime fakeStepsEnd;
   public final ExtendedEnvironment extendedEnvironment;
   public final List welnoLiaNames;
   public final boolean watchRegistrationEnable;
   public final boolean kalmanFilterEnable;
   public final String phoneType;
   public final AncsCategory notificationCategory;
   public final String notificationSubject;
   public final String notificationContent;
   public final int notificationAmount;
   public final GenerationId generationId;
   public final ActivityType activityType;
   public final int activityAmount;
   public final boolean showMockApplicationReleaseNotes;
   public final boolean isLoading;
   public final boolean isSaveUnfilteredActivity;
   public final StepsLogsRepository.FakeStepPattern fakeStepsPattern;
   public final boolean extendedPairing;
   public final boolean isLogBoost;
   public final boolean pushLogsToBeEnabled;
   public final boolean okhttpLogsEnabled;
   public final boolean nordicLogsEnabled;
   public final boolean rssiLogsEnabled;
   public final boolean rssiDisconnectionLogsEnabled;
   public final boolean strictModeEnabled;

   /**
    * Stores each argument exactly as given, with no null checks and no copying. The caller keeps
    * ownership of welnoLiaNames, so later changes to that list show through this state.
    * Parameter order is not field declaration order: hideBackendErrorSnackbar is the seventh
    * parameter but the first field. Adjacent booleans are positional, so swapping two of them
    * still compiles.
    */
   public DeveloperMenuUIState(boolean isDeveloperModeEnable, boolean isFakeWatchEnable, boolean isFirmwareSkipCompatibility, boolean isFirmwareCustom, boolean isFirmwareUpdateMinInterval, boolean isServerErrorEnabled, boolean hideBackendErrorSnackbar, boolean shouldShowFirebaseEventLogs, boolean extendedPairing, boolean fakeStepsChartData, StepsLogsRepository.FakeStepPattern fakeStepsPattern, DateTime fakeStepsStart, DateTime fakeStepsEnd, ExtendedEnvironment extendedEnvironment, List welnoLiaNames, boolean watchRegistrationEnable, boolean kalmanFilterEnable, String phoneType, AncsCategory notificationCategory, String notificationSubject, String notificationContent, int notificationAmount, GenerationId generationId, ActivityType activityType, int activityAmount, boolean showMockApplicationReleaseNotes, boolean showMockFwReleaseNotes, boolean ignoreLocationFilter, boolean pushLogsToBeEnabled, boolean okhttpLogsEnabled, boolean nordicLogsEnabled, boolean rssiLogsEnabled, boolean rssiDisconnectionLogsEnabled, boolean strictModeEnabled, boolean isLoading, boolean isSaveUnfilteredActivity, boolean isLogBoost) {
      this.isDeveloperModeEnable = isDeveloperModeEnable;
      this.isFakeWatchEnable = isFakeWatchEnable;
      this.isFirmwareSkipCompatibility = isFirmwareSkipCompatibility;
      this.isFirmwareCustom = isFirmwareCustom;
      this.isFirmwareUpdateMinInterval = isFirmwareUpdateMinInterval;
      this.isServerErrorEnabled = isServerErrorEnabled;
      this.hideBackendErrorSnackbar = hideBackendErrorSnackbar;
      this.shouldShowFirebaseEventLogs = shouldShowFirebaseEventLogs;
      this.extendedPairing = extendedPairing;
      this.fakeStepsChartData = fakeStepsChartData;
      this.fakeStepsPattern = fakeStepsPattern;
      this.fakeStepsStart = fakeStepsStart;
      this.fakeStepsEnd = fakeStepsEnd;
      this.extendedEnvironment = extendedEnvironment;
      this.welnoLiaNames = welnoLiaNames;
      this.watchRegistrationEnable = watchRegistrationEnable;
      this.kalmanFilterEnable = kalmanFilterEnable;
      this.phoneType = phoneType;
      this.notificationCategory = notificationCategory;
      this.notificationSubject = notificationSubject;
      this.notificationContent = notificationContent;
      this.notificationAmount = notificationAmount;
      this.generationId = generationId;
      this.activityType = activityType;
      this.activityAmount = activityAmount;
      this.showMockApplicationReleaseNotes = showMockApplicationReleaseNotes;
      this.showMockFwReleaseNotes = showMockFwReleaseNotes;
      this.ignoreLocationFilter = ignoreLocationFilter;
      this.pushLogsToBeEnabled = pushLogsToBeEnabled;
      this.okhttpLogsEnabled = okhttpLogsEnabled;
      this.nordicLogsEnabled = nordicLogsEnabled;
      this.rssiLogsEnabled = rssiLogsEnabled;
      this.rssiDisconnectionLogsEnabled = rssiDisconnectionLogsEnabled;
      this.strictModeEnabled = strictModeEnabled;
      this.isLoading = isLoading;
      this.isSaveUnfilteredActivity = isSaveUnfilteredActivity;
      this.isLogBoost = isLogBoost;
   }

   // Each set bit of defaultMask / defaultMask2 replaces the matching argument with its default value.
   public DeveloperMenuUIState(boolean isDeveloperModeEnable, boolean isFakeWatchEnable, boolean isFirmwareSkipCompatibility, boolean isFirmwareCustom, boolean isFirmwareUpdateMinInterval, boolean isServerErrorEnabled, boolean hideBackendErrorSnackbar, boolean shouldShowFirebaseEventLogs, boolean extendedPairing, boolean fakeStepsChartData, ExtendedEnvironment extendedEnvironment, ArrayList welnoLiaNames, boolean watchRegistrationEnable, boolean kalmanFilterEnable, String phoneType, boolean showMockApplicationReleaseNotes, boolean showMockFwReleaseNotes, boolean ignoreLocationFilter, boolean pushLogsToBeEnabled, boolean okhttpLogsEnabled, boolean nordicLogsEnabled, boolean rssiLogsEnabled, boolean rssiDisconnectionLogsEnabled, boolean strictModeEnabled, boolean isLogBoost, int defaultMask, int defaultMask2) {
      // Bits 0 to 31 of defaultMask map to the first 32 parameters of the canonical constructor,
      // with bit 31 (0x80000000) for rssiLogsEnabled. The remaining five fields use defaultMask2.
      // For example, defaultMask 0x6000 sets extendedEnvironment to DEV and welnoLiaNames to
      // an empty list, and passes the other arguments through. Some fields have no parameter here:
      // fakeStepsPattern, both fake step times, notificationCategory, notificationSubject,
      // notificationContent, generationId and activityType. When their bit is clear they become
      // null, and the two amounts become 0. isLoading is always false, and bit 0x4 of defaultMask2
      // is never read. isSaveUnfilteredActivity is true exactly when bit 0x8 of defaultMask2 is
      // set. pushLogsToBeEnabled defaults to true. The default fakeStepsStart is the start of the
      // day before AppUtils.now(), and the default fakeStepsEnd is AppUtils.now(). Both are
      // computed on every call, so two instances built at different moments differ in these fields
      // and compare unequal.
      this((defaultMask & 1) != 0 ? false : isDeveloperModeEnable,
            (defaultMask & 2) != 0 ? false : isFakeWatchEnable,
            (defaultMask & 4) != 0 ? false : isFirmwareSkipCompatibility,
            (defaultMask & 8) != 0 ? false : isFirmwareCustom,
            (defaultMask & 0x10) != 0 ? false : isFirmwareUpdateMinInterval,
            (defaultMask & 0x20) != 0 ? false : isServerErrorEnabled,
            (defaultMask & 0x40) != 0 ? false : hideBackendErrorSnackbar,
            (defaultMask & 0x80) != 0 ? false : shouldShowFirebaseEventLogs,
            (defaultMask & 0x100) != 0 ? false : extendedPairing,
            (defaultMask & 0x200) != 0 ? false : fakeStepsChartData,
            (defaultMask & 0x400) != 0 ? StepsLogsRepository.FakeStepPattern.INCREMENTAL : null,
            (defaultMask & 0x800) != 0 ? AppUtils.startOfDay(AppUtils.now()).minusDays(1) : null,
            (defaultMask & 0x1000) != 0 ? AppUtils.now() : null,
            (defaultMask & 0x2000) != 0 ? ExtendedEnvironment.DEV : extendedEnvironment,
            (defaultMask & 0x4000) != 0 ? EmptyList.INSTANCE : welnoLiaNames,
            (0x8000 & defaultMask) != 0 ? false : watchRegistrationEnable,
            (0x10000 & defaultMask) != 0 ? false : kalmanFilterEnable,
            (0x20000 & defaultMask) != 0 ? "" : phoneType,
            (0x40000 & defaultMask) != 0 ? AncsCategory.OTHER : null,
            (0x80000 & defaultMask) != 0 ? "test" : null,
            (0x100000 & defaultMask) != 0 ? "fake content for test purpose" : null,
            (0x200000 & defaultMask) != 0 ? 1 : 0,
            (0x400000 & defaultMask) != 0 ? GenerationId.INCREMENTED : null,
            (0x800000 & defaultMask) != 0 ? ActivityType.UNKNOWN : null,
            (0x1000000 & defaultMask) != 0 ? 1 : 0,
            (0x2000000 & defaultMask) != 0 ? false : showMockApplicationReleaseNotes,
            (0x4000000 & defaultMask) != 0 ? false : showMockFwReleaseNotes,
            (0x8000000 & defaultMask) != 0 ? false : ignoreLocationFilter,
            (0x10000000 & defaultMask) != 0 ? true : pushLogsToBeEnabled,
            (0x20000000 & defaultMask) != 0 ? false : okhttpLogsEnabled,
            (0x40000000 & defaultMask) != 0 ? false : nordicLogsEnabled,
            (defaultMask & 0x80000000) != 0 ? false : rssiLogsEnabled,
            (defaultMask2 & 1) != 0 ? false : rssiDisconnectionLogsEnabled,
            (defaultMask2 & 2) != 0 ? false : strictModeEnabled,
            false,
            (defaultMask2 & 8) != 0,
            (defaultMask2 & 0x10) != 0 ? false : isLogBoost);
   }

   // Each set bit of mask / mask2 keeps the value of the given state instead of the matching argument.
   public static DeveloperMenuUIState copy$default(DeveloperMenuUIState state, boolean isFakeWatchEnable, boolean isFirmwareSkipCompatibility, boolean isFirmwareCustom, boolean isFirmwareUpdateMinInterval, boolean isServerErrorEnabled, boolean hideBackendErrorSnackbar, boolean shouldShowFirebaseEventLogs, boolean extendedPairing, boolean fakeStepsChartData, StepsLogsRepository.FakeStepPattern fakeStepsPattern, DateTime fakeStepsStart, DateTime fakeStepsEnd, ExtendedEnvironment extendedEnvironment, boolean watchRegistrationEnable, boolean kalmanFilterEnable, AncsCategory notificationCategory, String notificationSubject, String notificationContent, int notificationAmount, GenerationId generationId, ActivityType activityType, int activityAmount, boolean showMockApplicationReleaseNotes, boolean showMockFwReleaseNotes, boolean ignoreLocationFilter, boolean pushLogsToBeEnabled, boolean okhttpLogsEnabled, boolean nordicLogsEnabled, boolean rssiLogsEnabled, boolean rssiDisconnectionLogsEnabled, boolean strictModeEnabled, boolean isLoading, boolean isSaveUnfilteredActivity, int mask, int mask2) {
      // Bit n of mask refers to the same field as bit n of defaultMask in the constructor, and
      // bits 0 to 4 of mask2 cover the last five fields. Four fields have no parameter here:
      // isDeveloperModeEnable, welnoLiaNames, phoneType and isLogBoost. They come out false or
      // null unless their bit is set. To keep them, set 0x1, 0x4000 and 0x20000 in mask and 0x10
      // in mask2.
      boolean newDeveloperModeEnable = (mask & 1) != 0 ? state.isDeveloperModeEnable : false;
      boolean newFakeWatchEnable = (mask & 2) != 0 ? state.isFakeWatchEnable : isFakeWatchEnable;
      // Some parameters are overwritten in place rather than copied into a new local. With the bit
      // clear, both forms pass the argument through unchanged.
      if ((mask & 4) != 0) {
         isFirmwareSkipCompatibility = state.isFirmwareSkipCompatibility;
      }

      if ((mask & 8) != 0) {
         isFirmwareCustom = state.isFirmwareCustom;
      }

      if ((mask & 16) != 0) {
         isFirmwareUpdateMinInterval = state.isFirmwareUpdateMinInterval;
      }

      boolean newServerErrorEnabled = (mask & 32) != 0 ? state.isServerErrorEnabled : isServerErrorEnabled;
      boolean newHideBackendErrorSnackbar = (mask & 64) != 0 ? state.hideBackendErrorSnackbar : hideBackendErrorSnackbar;
      boolean newShouldShowFirebaseEventLogs = (mask & 128) != 0 ? state.shouldShowFirebaseEventLogs : shouldShowFirebaseEventLogs;
      boolean newExtendedPairing = (mask & 256) != 0 ? state.extendedPairing : extendedPairing;
      boolean newFakeStepsChartData = (mask & 512) != 0 ? state.fakeStepsChartData : fakeStepsChartData;

      StepsLogsRepository.FakeStepPattern newFakeStepsPattern;
      if ((mask & 1024) != 0) {
         newFakeStepsPattern = state.fakeStepsPattern;
      } else {
         newFakeStepsPattern = fakeStepsPattern;
      }

      DateTime newFakeStepsStart;
      if ((mask & 2048) != 0) {
         newFakeStepsStart = state.fakeStepsStart;
      } else {
         newFakeStepsStart = fakeStepsStart;
      }

      DateTime newFakeStepsEnd;
      if ((mask & 4096) != 0) {
         newFakeStepsEnd = state.fakeStepsEnd;
      } else {
         newFakeStepsEnd = fakeStepsEnd;
      }

      ExtendedEnvironment newExtendedEnvironment;
      if ((mask & 8192) != 0) {
         newExtendedEnvironment = state.extendedEnvironment;
      } else {
         newExtendedEnvironment = extendedEnvironment;
      }

      List newWelnoLiaNames;
      if ((mask & 16384) != 0) {
         newWelnoLiaNames = state.welnoLiaNames;
      } else {
         newWelnoLiaNames = null;
      }

      boolean newWatchRegistrationEnable = (mask & 0x8000) != 0 ? state.watchRegistrationEnable : watchRegistrationEnable;
      boolean newKalmanFilterEnable = (mask & 65536) != 0 ? state.kalmanFilterEnable : kalmanFilterEnable;

      String newPhoneType;
      if ((mask & 131072) != 0) {
         newPhoneType = state.phoneType;
      } else {
         newPhoneType = null;
      }

      AncsCategory newNotificationCategory;
      if ((mask & 262144) != 0) {
         newNotificationCategory = state.notificationCategory;
      } else {
         newNotificationCategory = notificationCategory;
      }

      String newNotificationSubject;
      if ((mask & 524288) != 0) {
         newNotificationSubject = state.notificationSubject;
      } else {
         newNotificationSubject = notificationSubject;
      }

      String newNotificationContent;
      if ((mask & 1048576) != 0) {
         newNotificationContent = state.notificationContent;
      } else {
         newNotificationContent = notificationContent;
      }

      if ((mask & 2097152) != 0) {
         notificationAmount = state.notificationAmount;
      }

      GenerationId newGenerationId;
      if ((mask & 4194304) != 0) {
         newGenerationId = state.generationId;
      } else {
         newGenerationId = generationId;
      }

      ActivityType newActivityType;
      if ((mask & 8388608) != 0) {
         newActivityType = state.activityType;
      } else {
         newActivityType = activityType;
      }

      if ((mask & 16777216) != 0) {
         activityAmount = state.activityAmount;
      }

      boolean newShowMockApplicationReleaseNotes = (mask & 33554432) != 0 ? state.showMockApplicationReleaseNotes : showMockApplicationReleaseNotes;
      boolean newShowMockFwReleaseNotes = (mask & 67108864) != 0 ? state.showMockFwReleaseNotes : showMockFwReleaseNotes;
      boolean newIgnoreLocationFilter = (mask & 134217728) != 0 ? state.ignoreLocationFilter : ignoreLocationFilter;
      boolean newPushLogsToBeEnabled = (mask & 268435456) != 0 ? state.pushLogsToBeEnabled : pushLogsToBeEnabled;
      boolean newOkhttpLogsEnabled = (mask & 536870912) != 0 ? state.okhttpLogsEnabled : okhttpLogsEnabled;
      boolean newNordicLogsEnabled = (mask & 1073741824) != 0 ? state.nordicLogsEnabled : nordicLogsEnabled;
      // Integer.MIN_VALUE is 0x80000000, the sign bit and last usable bit of mask. The fields
      // after it must use mask2.
      boolean newRssiLogsEnabled = (mask & Integer.MIN_VALUE) != 0 ? state.rssiLogsEnabled : rssiLogsEnabled;
      boolean newRssiDisconnectionLogsEnabled = (mask2 & 1) != 0 ? state.rssiDisconnectionLogsEnabled : rssiDisconnectionLogsEnabled;
      boolean newStrictModeEnabled = (mask2 & 2) != 0 ? state.strictModeEnabled : strictModeEnabled;
      boolean newLoading = (mask2 & 4) != 0 ? state.isLoading : isLoading;
      boolean newSaveUnfilteredActivity = (mask2 & 8) != 0 ? state.isSaveUnfilteredActivity : isSaveUnfilteredActivity;
      boolean newLogBoost = (mask2 & 16) != 0 ? state.isLogBoost : false;

      // This is a positional call. Neighbouring booleans such as isFirmwareSkipCompatibility and
      // isFirmwareCustom would compile even if swapped, so keep the canonical constructor's order.
      return new DeveloperMenuUIState(newDeveloperModeEnable, newFakeWatchEnable, isFirmwareSkipCompatibility, isFirmwareCustom, isFirmwareUpdateMinInterval, newServerErrorEnabled, newHideBackendErrorSnackbar, newShouldShowFirebaseEventLogs, newExtendedPairing, newFakeStepsChartData, newFakeStepsPattern, newFakeStepsStart, newFakeStepsEnd, newExtendedEnvironment, newWelnoLiaNames, newWatchRegistrationEnable, newKalmanFilterEnable, newPhoneType, newNotificationCategory, newNotificationSubject, newNotificationContent, notificationAmount, newGenerationId, newActivityType, activityAmount, newShowMockApplicationReleaseNotes, newShowMockFwReleaseNotes, newIgnoreLocationFilter, newPushLogsToBeEnabled, newOkhttpLogsEnabled, newNordicLogsEnabled, newRssiLogsEnabled, newRssiDisconnectionLogsEnabled, newStrictModeEnabled, newLoading, newSaveUnfilteredActivity, newLogBoost);
   }

   @Override
   public final String toString() {
      // Fields are listed in constructor parameter order, not declaration order. A null reference
      // field prints as "null" rather than throwing.
      StringBuilder builder = new StringBuilder();
      builder.append("DeveloperMenuUIState(isDeveloperModeEnable=");
      builder.append(this.isDeveloperModeEnable);
      builder.append(", isFakeWatchEnable=");
      builder.append(this.isFakeWatchEnable);
      builder.append(", isFirmwareSkipCompatibility=");
      builder.append(this.isFirmwareSkipCompatibility);
      builder.append(", isFirmwareCustom=");
      builder.append(this.isFirmwareCustom);
      builder.append(", isFirmwareUpdateMinInterval=");
      builder.append(this.isFirmwareUpdateMinInterval);
      builder.append(", isServerErrorEnabled=");
      builder.append(this.isServerErrorEnabled);
      builder.append(", hideBackendErrorSnackbar=");
      builder.append(this.hideBackendErrorSnackbar);
      builder.append(", shouldShowFirebaseEventLogs=");
      builder.append(this.shouldShowFirebaseEventLogs);
      builder.append(", extendedPairing=");
      builder.append(this.extendedPairing);
      builder.append(", fakeStepsChartData=");
      builder.append(this.fakeStepsChartData);
      builder.append(", fakeStepsPattern=");
      builder.append(this.fakeStepsPattern);
      builder.append(", fakeStepsStart=");
      builder.append(this.fakeStepsStart);
      builder.append(", fakeStepsEnd=");
      builder.append(this.fakeStepsEnd);
      builder.append(", extendedEnvironment=");
      builder.append(this.extendedEnvironment);
      builder.append(", welnoLiaNames=");
      builder.append(this.welnoLiaNames);
      builder.append(", watchRegistrationEnable=");
      builder.append(this.watchRegistrationEnable);
      builder.append(", kalmanFilterEnable=");
      builder.append(this.kalmanFilterEnable);
      builder.append(", phoneType=");
      builder.append(this.phoneType);
      builder.append(", notificationCategory=");
      builder.append(this.notificationCategory);
      builder.append(", notificationSubject=");
      builder.append(this.notificationSubject);
      builder.append(", notificationContent=");
      builder.append(this.notificationContent);
      builder.append(", notificationAmount=");
      builder.append(this.notificationAmount);
      builder.append(", generationId=");
      builder.append(this.generationId);
      builder.append(", activityType=");
      builder.append(this.activityType);
      builder.append(", activityAmount=");
      builder.append(this.activityAmount);
      builder.append(", showMockApplicationReleaseNotes=");
      builder.append(this.showMockApplicationReleaseNotes);
      builder.append(", showMockFwReleaseNotes=");
      builder.append(this.showMockFwReleaseNotes);
      builder.append(", ignoreLocationFilter=");
      builder.append(this.ignoreLocationFilter);
      builder.append(", pushLogsToBeEnabled=");
      builder.append(this.pushLogsToBeEnabled);
      builder.append(", okhttpLogsEnabled=");
      builder.append(this.okhttpLogsEnabled);
      builder.append(", nordicLogsEnabled=");
      builder.append(this.nordicLogsEnabled);
      builder.append(", rssiLogsEnabled=");
      builder.append(this.rssiLogsEnabled);
      builder.append(", rssiDisconnectionLogsEnabled=");
      builder.append(this.rssiDisconnectionLogsEnabled);
      builder.append(", strictModeEnabled=");
      builder.append(this.strictModeEnabled);
      builder.append(", isLoading=");
      builder.append(this.isLoading);
      builder.append(", isSaveUnfilteredActivity=");
      builder.append(this.isSaveUnfilteredActivity);
      builder.append(", isLogBoost=");
      builder.append(this.isLogBoost);
      builder.append(')');
      return builder.toString();
   }

   @Override
   public final int hashCode() {
      // Each step computes h = 31 * h + term. Booleans count as 1 or 0, ints are added as they
      // are, and int overflow wraps silently. Reference fields call hashCode() directly, so each
      // of them must be non-null here, or a NullPointerException is thrown. equals, by contrast,
      // accepts nulls.
      int result = this.isDeveloperModeEnable ? 1 : 0;
      result = result * 31 + (this.isFakeWatchEnable ? 1 : 0);
      result = result * 31 + (this.isFirmwareSkipCompatibility ? 1 : 0);
      result = result * 31 + (this.isFirmwareCustom ? 1 : 0);
      result = result * 31 + (this.isFirmwareUpdateMinInterval ? 1 : 0);
      result = result * 31 + (this.isServerErrorEnabled ? 1 : 0);
      result = result * 31 + (this.hideBackendErrorSnackbar ? 1 : 0);
      result = result * 31 + (this.shouldShowFirebaseEventLogs ? 1 : 0);
      result = result * 31 + (this.extendedPairing ? 1 : 0);
      result = result * 31 + (this.fakeStepsChartData ? 1 : 0);
      // Any field added to equals must also be added here, or equal states could hash differently.
      result = result * 31 + this.fakeStepsPattern.hashCode();
      result = result * 31 + this.fakeStepsStart.hashCode();
      result = result * 31 + this.fakeStepsEnd.hashCode();
      result = result * 31 + this.extendedEnvironment.hashCode();
      result = result * 31 + this.welnoLiaNames.hashCode();
      result = result * 31 + (this.watchRegistrationEnable ? 1 : 0);
      result = result * 31 + (this.kalmanFilterEnable ? 1 : 0);
      result = result * 31 + this.phoneType.hashCode();
      result = result * 31 + this.notificationCategory.hashCode();
      result = result * 31 + this.notificationSubject.hashCode();
      result = result * 31 + this.notificationContent.hashCode();
      // notificationAmount is added raw, so a negative or large count simply shifts the hash.
      result = result * 31 + this.notificationAmount;
      result = result * 31 + this.generationId.hashCode();
      result = result * 31 + this.activityType.hashCode();
      result = result * 31 + this.activityAmount;
      result = result * 31 + (this.showMockApplicationReleaseNotes ? 1 : 0);
      result = result * 31 + (this.showMockFwReleaseNotes ? 1 : 0);
      result = result * 31 + (this.ignoreLocationFilter ? 1 : 0);
      result = result * 31 + (this.pushLogsToBeEnabled ? 1 : 0);
      result = result * 31 + (this.okhttpLogsEnabled ? 1 : 0);
      result = result * 31 + (this.nordicLogsEnabled ? 1 : 0);
      result = result * 31 + (this.rssiLogsEnabled ? 1 : 0);
      result = result * 31 + (this.rssiDisconnectionLogsEnabled ? 1 : 0);
      result = result * 31 + (this.strictModeEnabled ? 1 : 0);
      result = result * 31 + (this.isLoading ? 1 : 0);
      result = result * 31 + (this.isSaveUnfilteredActivity ? 1 : 0);
      // isLogBoost is the last term, so two states that differ only there have hashes exactly 1
      // apart. A difference only in isLoading, two terms earlier, gives a gap of 31 * 31 = 961.
      result = result * 31 + (this.isLogBoost ? 1 : 0);
      return result;
   }

   @Override
   public final boolean equals(Object other) {
      // Identity short-circuit: the same instance is equal without checking the 37 fields.
      if (this == other) {
         return true;
      } else if (!(other instanceof DeveloperMenuUIState)) {
         return false;
      } else {
         // Fields are checked in constructor parameter order, and the first mismatch returns
         // false. This covers the same fields as hashCode, which keeps equal states hashing equal.
         DeveloperMenuUIState state = (DeveloperMenuUIState)other;
         if (this.isDeveloperModeEnable != state.isDeveloperModeEnable) {
            return false;
         } else if (this.isFakeWatchEnable != state.isFakeWatchEnable) {
            return false;
         } else if (this.isFirmwareSkipCompatibility != state.isFirmwareSkipCompatibility) {
            return false;
         } else if (this.isFirmwareCustom != state.isFirmwareCustom) {
            return false;
         } else if (this.isFirmwareUpdateMinInterval != state.isFirmwareUpdateMinInterval) {
            return false;
         } else if (this.isServerErrorEnabled != state.isServerErrorEnabled) {
            return false;
         } else if (this.hideBackendErrorSnackbar != state.hideBackendErrorSnackbar) {
            return false;
         } else if (this.shouldShowFirebaseEventLogs != state.shouldShowFirebaseEventLogs) {
            return false;
         } else if (this.extendedPairing != state.extendedPairing) {
            return false;
         } else if (this.fakeStepsChartData != state.fakeStepsChartData) {
            return false;
         } else if (this.fakeStepsPattern != state.fakeStepsPattern) {
            return false;
         } else if (!Objects.equals(this.fakeStepsStart, state.fakeStepsStart)) {
            return false;
         } else if (!Objects.equals(this.fakeStepsEnd, state.fakeStepsEnd)) {
            return false;
         } else if (this.extendedEnvironment != state.extendedEnvironment) {
            return false;
         } else if (!Objects.equals(this.welnoLiaNames, state.welnoLiaNames)) {
            return false;
         } else if (this.watchRegistrationEnable != state.watchRegistrationEnable) {
            return false;
         } else if (this.kalmanFilterEnable != state.kalmanFilterEnable) {
            return false;
         } else if (!Objects.equals(this.phoneType, state.phoneType)) {
            return false;
         } else if (this.notificationCategory != state.notificationCategory) {
            return false;
         } else if (!Objects.equals(this.notificationSubject, state.notificationSubject)) {
            return false;
         } else if (!Objects.equals(this.notificationContent, state.notificationContent)) {
            return false;
         } else if (this.notificationAmount != state.notificationAmount) {
            return false;
         } else if (this.generationId != state.generationId) {
            return false;
         } else if (this.activityType != state.activityType) {
            return false;
         } else if (this.activityAmount != state.activityAmount) {
            return false;
         } else if (this.showMockApplicationReleaseNotes != state.showMockApplicationReleaseNotes) {
            return false;
         } else if (this.showMockFwReleaseNotes != state.showMockFwReleaseNotes) {
            return false;
         } else if (this.ignoreLocationFilter != state.ignoreLocationFilter) {
            return false;
         } else if (this.pushLogsToBeEnabled != state.pushLogsToBeEnabled) {
            return false;
         } else if (this.okhttpLogsEnabled != state.okhttpLogsEnabled) {
            return false;
         } else if (this.nordicLogsEnabled != state.nordicLogsEnabled) {
            return false;
         } else if (this.rssiLogsEnabled != state.rssiLogsEnabled) {
            return false;
         } else if (this.rssiDisconnectionLogsEnabled != state.rssiDisconnectionLogsEnabled) {
            return false;
         } else if (this.strictModeEnabled != state.strictModeEnabled) {
            return false;
         } else if (this.isLoading != state.isLoading) {
            return false;
         } else if (this.isSaveUnfilteredActivity != state.isSaveUnfilteredActivity) {
            return false;
         } else {
            return this.isLogBoost == state.isLogBoost;
         }
      }
   }
}
