package ag.sportradar.mobile.widgets.us.domain.models;

import ag.sportradar.mobile.widgets.us.data.model.common.Team;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.Regex;
import kotlin.text.StringsKt;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class TeamNameKt {
   /**
    * Splits a team into a main name and a market, trying the rules below in order.
    */
   public static final TeamName parseTeamName(Team team) {
      Intrinsics.checkNotNullParameter(team, "team");
      // Countries keep their full name with no market split.
      if (Intrinsics.areEqual(team.getIscountry(), Boolean.TRUE)) {
         return new TeamName(team.getName(), null, 2, null);
      }

      String market = null;
      String fullName = team.getName();
      String name;
      // A missing name counts as empty, so later index checks still run.
      if (fullName == null || (name = StringsKt.trim(fullName).toString()) == null) {
         name = "";
      }

      String mediumname = "";
      String rawMediumname = team.getMediumname();
      if (rawMediumname != null) {
         String trimmedMediumname = StringsKt.trim(rawMediumname).toString();
         if (trimmedMediumname != null) {
            mediumname = trimmedMediumname;
         }
      }

      String nickname = team.getNickname();
      if (nickname != null) {
         TeamName teamName = new TeamName(team.getNickname(), null, 2, null);
         // If the name equals the nickname, the market is the text before it in the medium name.
         // For example, "Boston Celtics" with "Celtics" gives "Boston". An index of 0 or -1, which
         // includes an empty name, leaves the market null.
         if (Intrinsics.areEqual(name, team.getNickname())) {
            int index = StringsKt.indexOf(mediumname, name, 0, false);
            String marketSource = index > 0 ? mediumname : null;
            if (marketSource != null) {
               String prefix = marketSource.substring(0, index);
               Intrinsics.checkNotNullExpressionValue(prefix, "this as java.lang.String\u2026ing(startIndex, endIndex)");
               market = StringsKt.trim(prefix).toString();
            }
            teamName.setMarket(market);
         } else {
            // Otherwise the whole trimmed name becomes the market.
            teamName.setMarket(name);
         }

         return teamName;
      }

      if (!Intrinsics.areEqual(name, mediumname)) {
         int index = StringsKt.indexOf(mediumname, name, 0, false);
         // For example, name "Boston" and medium name "Boston Celtics" give ("Celtics", "Boston").
         if (index == 0) {
            String rest = mediumname.substring(name.length());
            Intrinsics.checkNotNullExpressionValue(rest, "this as java.lang.String).substring(startIndex)");
            String restTrimmed = StringsKt.trim(rest).toString();
            return new TeamName(restTrimmed, name);
         }

         // For example, name "Celtics" and medium name "Boston Celtics" give ("Celtics",
         // "Boston").
         if (index > 0) {
            String prefix = mediumname.substring(0, index);
            Intrinsics.checkNotNullExpressionValue(prefix, "this as java.lang.String\u2026ing(startIndex, endIndex)");
            String prefixTrimmed = StringsKt.trim(prefix).toString();
            return new TeamName(name, prefixTrimmed);
         }
      }

      // The split uses single spaces, so repeated spaces produce empty parts.
      List mediumNameParts = new Regex(" ").split(mediumname, 0);
      if (Intrinsics.areEqual(name, mediumname) && mediumNameParts.size() == 2) {
         String second = (String) mediumNameParts.get(1);
         String first = (String) mediumNameParts.get(0);
         return new TeamName(second, first);
      }

      // For example, "LA Lakers" against "Los Angeles Lakers" matches L and A, then hits a space,
      // giving ("Lakers", "Los Angeles").
      if (mediumNameParts.size() > 2) {
         // Count leading characters of the name that match the initials of the medium name's words.
         int equalStrings;
         for (equalStrings = 0; equalStrings < name.length() && equalStrings < mediumNameParts.size() && name.charAt(equalStrings) != ' '
                 && name.charAt(equalStrings) == ((String) mediumNameParts.get(equalStrings)).charAt(0); equalStrings++) {
         }

         if (equalStrings < name.length() && name.charAt(equalStrings) == ' ') {
            String nicknamePart = CollectionsKt.joinToString$default(mediumNameParts.subList(equalStrings, mediumNameParts.size()), " ", null, null, null, 62);
            String marketPart = CollectionsKt.joinToString$default(mediumNameParts.subList(0, equalStrings), " ", null, null, null, 62);
            return new TeamName(nicknamePart, marketPart);
         }
      }

      // Fallback: the trimmed name with no market.
      return new TeamName(name, null, 2, null);
   }
}
