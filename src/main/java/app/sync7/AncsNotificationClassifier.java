/*
 * Maps a posting package and a notification's body, title and text to an AncsCategory (incoming
 * call, missed call or voicemail), and reads string extras from a Bundle. classifyCategory works
 * in two stages: the sender first decides whether the text rules apply at all, then the
 * missed-call rules run before the voicemail rules. matchesPipeField and readBundleString are
 * static helpers that read none of the instance state.
 */
package app.sync7;

import android.content.Context;
import android.os.Bundle;

import com.fenbetia.chronosnba.domain.model.AncsCategory;

import java.util.Collection;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;

import app.callerid.CallerNameResolver;

/** Classifies call notifications into ANCS categories and reads notification extras. */
public final class AncsNotificationClassifier {

    public final CallerNameResolver dispatcher;

    public AncsNotificationClassifier(Context context, CallerNameResolver dispatcher) {
        this.dispatcher = dispatcher;
    }

    /**
     * Every path ends in INCOMING_CALL unless a missed-call or voicemail rule holds, so a null
     * body, title and text give INCOMING_CALL for any sender.
     */
    public static AncsCategory classifyCategory(String body, String sender, String title, String text) {
        boolean phoneApp = sender != null && fo.p_2.i0(sender, "android.dialer", false);
        boolean incallUi = sender != null && fo.p_2.i0(sender, "android.incallui", false);
        boolean contactsApp = sender != null && fo.p_2.i0(sender, "android.contacts", false);
        boolean huaweiContacts = sender != null && fo.p_2.i0(sender, "huawei.contacts", false);
        // This fallback branch runs only when none of the four sender checks hold. A null sender
        // always lands here because each check is guarded by sender != null.
        if (!phoneApp && !incallUi && !contactsApp && !huaweiContacts) {
            // Only a sender that passes dl.b_2.e against the telecom package can yield MISSED_CALL
            // from this branch. Every other unmatched sender is treated as an incoming call.
            if (dl.b_2.e(sender, "com.android.server.telecom")) {
                String lowerBody = null;
                if (body != null) {
                    // Lower-casing uses the device's default locale, so results can vary with it;
                    // under a Turkish locale, for example, 'I' lower-cases to a dotless i.
                    Locale locale = Locale.getDefault();
                    dl.b_2.l(locale, "getDefault(...)");
                    String lower = body.toLowerCase(locale);
                    dl.b_2.l(lower, "this as java.lang.String).toLowerCase(locale)");
                    lowerBody = lower;
                }
                // The double negative means: return MISSED_CALL when lowerBody is non-null and
                // passes fo.p_2.i0 with "missed". A null body falls through to INCOMING_CALL.
                if (!(lowerBody == null || !fo.p_2.i0(lowerBody, "missed", false))) {
                    return AncsCategory.MISSED_CALL;
                }
            }
            return AncsCategory.INCOMING_CALL;
        }
        // The missed-call rules are tested before the voicemail rules, so a notification that
        // satisfies both returns MISSED_CALL. These text and title checks pass true as the last
        // argument, where the sender checks pass false.
        boolean missedCat = (text != null && fo.p_2.i0(text, "missedCall", true))
                || (text != null && fo.p_2.i0(text, "missed_call", true))
                || (title != null && fo.p_2.i0(title, "Missed call", true))
                || (title != null && fo.p_2.i0(title, "manqu\u00e9", true));
        boolean missedTitleLegacy = false;
        // The lower-cased body is checked against an all-lower-case key, in addition to the text
        // and title checks above.
        if (body != null) {
            Locale locale2 = Locale.getDefault();
            dl.b_2.l(locale2, "getDefault(...)");
            String lower = body.toLowerCase(locale2);
            dl.b_2.l(lower, "this as java.lang.String).toLowerCase(locale)");
            missedTitleLegacy = fo.p_2.i0(lower, "missedcall", true);
        }
        if (missedCat || missedTitleLegacy) {
            return AncsCategory.MISSED_CALL;
        }
        // Reached only when no missed-call rule held.
        boolean voicemailCat = (text != null && fo.p_2.i0(text, "phone_voicemail", true))
                || (title != null && fo.p_2.i0(title, "oice", true))
                || (title != null && fo.p_2.i0(title, "voca", true));
        boolean voicemailTitle = false;
        if (body != null) {
            Locale locale3 = Locale.getDefault();
            dl.b_2.l(locale3, "getDefault(...)");
            String lower = body.toLowerCase(locale3);
            dl.b_2.l(lower, "this as java.lang.String).toLowerCase(locale)");
            voicemailTitle = fo.p_2.i0(lower, "voicemail", true);
        }
        if (voicemailCat || voicemailTitle) {
            return AncsCategory.VOICEMAIL;
        }
        // A known sender with nothing matching gets the same INCOMING_CALL as the fallback branch.
        return AncsCategory.INCOMING_CALL;
    }

    /** Splits on '|' (dropping trailing empty parts) and checks that the third part differs from the given value. */
    public static boolean matchesPipeField(String number, String ignore) {
        // With limit 0, Regex.split puts no cap on the number of parts. Every '|' splits, and
        // empty parts between or after separators are still in the list at this point.
        List split = new kotlin.text.Regex("\\|").split(number, 0);
        String[] array;
        if (!split.isEmpty()) {
            // Walks backwards from the end; the first non-empty part met ends the loop, and
            // iterator.nextIndex() + 1 is then the count of parts up to and including it. For
            // "a|b|c|d|" the parts are a, b, c, d and an empty one; d at index 3 is met first, so
            // the count is 4.
            ListIterator iterator = split.listIterator(split.size());
            while (iterator.hasPrevious()) {
                if (((String) iterator.previous()).length() != 0) {
                    array = (String[]) ((Collection) app.collections.x_2.Z0((Iterable) split, iterator.nextIndex() + 1)).toArray(new String[0]);
                    // True when there are three entries or fewer. Otherwise the result is the
                    // negation of dl.b_2.e on the entry at index 2 and ignore.
                    return array.length <= 3 || !dl.b_2.e(array[2], ignore);
                }
            }
        }
        // Reached when the split list is empty or holds only empty parts, as for "" or "|". The
        // array is then empty, so the method returns true.
        array = (String[]) ((Collection) kotlin.collections.EmptyList.INSTANCE).toArray(new String[0]);
        return array.length <= 3 || !dl.b_2.e(array[2], ignore);
    }

    public static String readBundleString(Bundle bundle, String str) {
        // An absent key gives null without calling either getter.
        if (bundle.containsKey(str)) {
            // Bundle.getString yields null when the stored value is not a String, so the
            // CharSequence read below picks up styled text such as a SpannableString. A key mapped
            // to null or to another type ends in null.
            String string = bundle.getString(str);
            if (string != null) {
                return string;
            }
            CharSequence charSequence = bundle.getCharSequence(str);
            if (charSequence != null) {
                return charSequence.toString();
            }
        }
        return null;
    }
}
