package ag.sportradar.mobile.widgets.us.domain.models;

import ag.sportradar.mobile.widgets.us.data.model.nfl.Game;

import kotlin.jvm.internal.Intrinsics;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class UtilsKt {
   /**
    * Returns the scheduled time as epoch milliseconds, or null when it is missing or fails to
    * parse.
    */
   public static final Long getStartTime(Game game) {
      Intrinsics.checkNotNullParameter(game, "<this>");
      // A new formatter per call, because SimpleDateFormat is not thread-safe. Z expects an offset
      // such as +0000.
      SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.getDefault());

      Long startTime = null;
      try {
         String scheduled = game.getScheduled();
         if (scheduled != null) {
            Date date = sdf.parse(scheduled);
            if (date != null) {
               startTime = date.getTime();
            }
         }
         return startTime;
      } catch (ParseException e) {
         e.printStackTrace();
         return null;
      }
   }
}
