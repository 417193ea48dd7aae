package app.nba;

import com.fenbetia.chronosnba.presentation.feature.nba.CardType;
import com.fenbetia.chronosnba.presentation.feature.nba.StandingsType;

import ag.sportradar.mobile.widgets.us.data.model.a_2;

import app.nba.parcel.StatisticsTeam;

import kotlin.jvm.internal.Intrinsics;

import org.joda.time.DateTime;

import hashing.HashCombiner;
import java.util.List;

/**
 * Immutable state for the NBA screen. Fields checked in the constructor must not be null; title,
 * favorite team, season, game list, stats and schedule date may be null.
 */
public final class NbaUiState {
  public final int selectedCardIndex;

  public final int selectedStandingsIndex;

  public final List<CardType> cardList;

  public final String title;

  public final String favoriteTeamId;

  public final String favoriteTeamName;

  public final String season;

  public final boolean isNetworkAvailable;

  public final CardType cardType;

  public final StandingsType standingsType;

  /**
   * Raw List with no element type, so nothing here constrains what it holds.
   */
  public final List currentListNbaGame;

  public final StatisticsTeam currentStatsNbaGame;

  public final DateTime currentMonthDateTimeSchedule;

  public final String currentMonthSchedule;

  public final String minMonthSchedule;

  public final String maxMonthSchedule;

  public final String lastGameId;

  public final StandingGame standingGame;

  public NbaUiState(int selectedCardIndex, int selectedStandingsIndex, List<CardType>
      cardList, String title, String favoriteTeamId, String favoriteTeamName, String season,
      boolean isNetworkAvailable, CardType cardType, StandingsType standingsType, List
      currentListNbaGame, StatisticsTeam currentStatsNbaGame, DateTime
      currentMonthDateTimeSchedule, String currentMonthSchedule, String minMonthSchedule, String
      maxMonthSchedule, String lastGameId, StandingGame standingGame) {
    // Only these eight are required. Passing null for any of them throws before any field is set.
    Intrinsics.checkNotNullParameter(cardList, "cardList");
    Intrinsics.checkNotNullParameter(cardType, "cardType");
    Intrinsics.checkNotNullParameter(standingsType, "standingsType");
    Intrinsics.checkNotNullParameter(currentMonthSchedule, "currentMonthSchedule");
    Intrinsics.checkNotNullParameter(minMonthSchedule, "minMonthSchedule");
    Intrinsics.checkNotNullParameter(maxMonthSchedule, "maxMonthSchedule");
    Intrinsics.checkNotNullParameter(lastGameId, "lastGameId");
    Intrinsics.checkNotNullParameter(standingGame, "standingGame");
    this.selectedCardIndex = selectedCardIndex;
    this.selectedStandingsIndex = selectedStandingsIndex;
    this.cardList = cardList;
    this.title = title;
    this.favoriteTeamId = favoriteTeamId;
    this.favoriteTeamName = favoriteTeamName;
    this.season = season;
    this.isNetworkAvailable = isNetworkAvailable;
    this.cardType = cardType;
    this.standingsType = standingsType;
    this.currentListNbaGame = currentListNbaGame;
    this.currentStatsNbaGame = currentStatsNbaGame;
    this.currentMonthDateTimeSchedule = currentMonthDateTimeSchedule;
    this.currentMonthSchedule = currentMonthSchedule;
    this.minMonthSchedule = minMonthSchedule;
    this.maxMonthSchedule = maxMonthSchedule;
    this.lastGameId = lastGameId;
    this.standingGame = standingGame;
  }

  // Each set bit in the mask keeps the current value of the matching field; the card list is
  // only ever taken from the current state.
  public static NbaUiState copy$default(NbaUiState nbaUiState, int i, int i2, String
      str, String str2, String str3, String str4, boolean z, CardType cardType, StandingsType
      standingsType, List list2, StatisticsTeam statisticsTeam, DateTime dateTimeValue,
      String str5, String str6, String str7, String str8, StandingGame standingGame, int i3) {
    if ((i3 & 1) != 0) {
      i = nbaUiState.selectedCardIndex;
    }
    if ((i3 & 2) != 0) {
      i2 = nbaUiState.selectedStandingsIndex;
    }
    // There is no card list parameter. If bit 4 is clear, cardList stays null and the check below
    // throws, so every caller must set bit 4.
    List<CardType> cardList;
    if ((i3 & 4) != 0) {
      cardList = nbaUiState.cardList;
    } else {
      cardList = null;
    }
    if ((i3 & 8) != 0) {
      str = nbaUiState.title;
    }
    if ((i3 & 16) != 0) {
      str2 = nbaUiState.favoriteTeamId;
    }
    if ((i3 & 32) != 0) {
      str3 = nbaUiState.favoriteTeamName;
    }
    if ((i3 & 64) != 0) {
      str4 = nbaUiState.season;
    }
    if ((i3 & 128) != 0) {
      z = nbaUiState.isNetworkAvailable;
    }
    if ((i3 & 256) != 0) {
      cardType = nbaUiState.cardType;
    }
    if ((i3 & 512) != 0) {
      standingsType = nbaUiState.standingsType;
    }
    if ((i3 & 1024) != 0) {
      list2 = nbaUiState.currentListNbaGame;
    }
    if ((i3 & 2048) != 0) {
      statisticsTeam = nbaUiState.currentStatsNbaGame;
    }
    if ((i3 & 4096) != 0) {
      dateTimeValue = nbaUiState.currentMonthDateTimeSchedule;
    }
    if ((i3 & 8192) != 0) {
      str5 = nbaUiState.currentMonthSchedule;
    }
    if ((i3 & 16384) != 0) {
      str6 = nbaUiState.minMonthSchedule;
    }
    if ((32768 & i3) != 0) {
      str7 = nbaUiState.maxMonthSchedule;
    }
    if ((i3 & 65536) != 0) {
      str8 = nbaUiState.lastGameId;
    }
    if ((i3 & 131072) != 0) {
      standingGame = nbaUiState.standingGame;
    }
    // These repeat the constructor's checks after defaults are applied. A null fails only when the
    // caller passed it with the matching bit clear.
    Intrinsics.checkNotNullParameter(cardList, "cardList");
    Intrinsics.checkNotNullParameter(cardType, "cardType");
    Intrinsics.checkNotNullParameter(standingsType, "standingsType");
    Intrinsics.checkNotNullParameter(str5, "currentMonthSchedule");
    Intrinsics.checkNotNullParameter(str6, "minMonthSchedule");
    Intrinsics.checkNotNullParameter(str7, "maxMonthSchedule");
    Intrinsics.checkNotNullParameter(str8, "lastGameId");
    Intrinsics.checkNotNullParameter(standingGame, "standingGame");
    return new NbaUiState(i, i2, cardList, str, str2, str3, str4, z, cardType, standingsType, list2, statisticsTeam, dateTimeValue, str5, str6, str7, str8, standingGame);
  }

  public String toString() {
    return "NbaUIState(selectedCardIndex=" + this.selectedCardIndex + ", selectedStandingsIndex=" + this.selectedStandingsIndex + ", cardList=" + this.cardList + ", title=" + this.title + ", favoriteTeamId=" + this.favoriteTeamId + ", favoriteTeamName=" + this.favoriteTeamName + ", season=" + this.season + ", isNetworkAvailable=" + this.isNetworkAvailable + ", cardType=" + this.cardType + ", standingsType=" + this.standingsType + ", currentListNbaGame=" + this.currentListNbaGame + ", currentStatsNbaGame=" + this.currentStatsNbaGame + ", currentMonthDateTimeSchedule=" + this.currentMonthDateTimeSchedule + ", currentMonthSchedule=" + this.currentMonthSchedule + ", minMonthSchedule=" + this.minMonthSchedule + ", maxMonthSchedule=" + this.maxMonthSchedule + ", lastGameId=" + this.lastGameId + ", standingGame=" + this.standingGame + ')';
  }

  public int hashCode() {
    // Fields are folded in declaration order with multiplier 31. This must cover exactly the
    // fields compared in equals, or equal states could hash apart.
    int result = Integer.hashCode(this.selectedCardIndex) * 31;
    result = HashCombiner.combineIntHash(this.selectedStandingsIndex, result, 31);
    result = a_2.c(this.cardList, result, 31);
    String str = this.title;
    // Nullable fields add 0 when null, so null and a value whose hash is 0 collide but stay
    // consistent with equals.
    result = (result + (str == null ? 0 : str.hashCode())) * 31;
    String str2 = this.favoriteTeamId;
    result = (result + (str2 == null ? 0 : str2.hashCode())) * 31;
    String str3 = this.favoriteTeamName;
    result = (result + (str3 == null ? 0 : str3.hashCode())) * 31;
    String str4 = this.season;
    result = (result + (str4 == null ? 0 : str4.hashCode())) * 31;
    // The network flag adds 1 or 0 before the multiply.
    result = (result + (this.isNetworkAvailable ? 1 : 0)) * 31;
    result = (this.cardType.hashCode() + result) * 31;
    result = (this.standingsType.hashCode() + result) * 31;
    List list = this.currentListNbaGame;
    result = (result + (list == null ? 0 : list.hashCode())) * 31;
    StatisticsTeam statisticsTeam = this.currentStatsNbaGame;
    result = (result + (statisticsTeam == null ? 0 : statisticsTeam.hashCode())) * 31;
    DateTime dateTimeValue = this.currentMonthDateTimeSchedule;
    result = (result + (dateTimeValue == null ? 0 : dateTimeValue.hashCode())) * 31;
    result = HashCombiner.combineHash(this.currentMonthSchedule, result, 31);
    result = HashCombiner.combineHash(this.minMonthSchedule, result, 31);
    result = HashCombiner.combineHash(this.maxMonthSchedule, result, 31);
    result = HashCombiner.combineHash(this.lastGameId, result, 31);
    // The last field is added without a trailing multiply.
    return this.standingGame.hashCode() + result;
  }

  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (!(object instanceof NbaUiState)) {
        return false;
    }
    NbaUiState nbaUiState = (NbaUiState) object;
    if (this.selectedCardIndex != nbaUiState.selectedCardIndex) {
        return false;
    }
    if (this.selectedStandingsIndex != nbaUiState.selectedStandingsIndex) {
        return false;
    }
    if (!Intrinsics.areEqual(this.cardList, nbaUiState.cardList)) {
        return false;
    }
    if (!Intrinsics.areEqual(this.title, nbaUiState.title)) {
        return false;
    }
    if (!Intrinsics.areEqual(this.favoriteTeamId, nbaUiState.favoriteTeamId)) {
        return false;
    }
    if (!Intrinsics.areEqual(this.favoriteTeamName, nbaUiState.favoriteTeamName)) {
        return false;
    }
    if (!Intrinsics.areEqual(this.season, nbaUiState.season)) {
        return false;
    }
    if (this.isNetworkAvailable != nbaUiState.isNetworkAvailable) {
        return false;
    }
    // Both types are compared by identity, not equals. This matches equals only while each value
    // exists as a single instance.
    if (this.cardType != nbaUiState.cardType) {
        return false;
    }
    if (this.standingsType != nbaUiState.standingsType) {
        return false;
    }
    if (!Intrinsics.areEqual(this.currentListNbaGame, nbaUiState.currentListNbaGame)) {
        return false;
    }
    if (!Intrinsics.areEqual(this.currentStatsNbaGame, nbaUiState.currentStatsNbaGame)) {
        return false;
    }
    if (!Intrinsics.areEqual(this.currentMonthDateTimeSchedule, nbaUiState.currentMonthDateTimeSchedule)) {
        return false;
    }
    if (!Intrinsics.areEqual(this.currentMonthSchedule, nbaUiState.currentMonthSchedule)) {
        return false;
    }
    if (!Intrinsics.areEqual(this.minMonthSchedule, nbaUiState.minMonthSchedule)) {
        return false;
    }
    if (!Intrinsics.areEqual(this.maxMonthSchedule, nbaUiState.maxMonthSchedule)) {
        return false;
    }
    if (!Intrinsics.areEqual(this.lastGameId, nbaUiState.lastGameId)) {
        return false;
    }
    if (!Intrinsics.areEqual(this.standingGame, nbaUiState.standingGame)) {
        return false;
    }
    return true;
  }
}
