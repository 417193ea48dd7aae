package ag.sportradar.mobile.widgets.us;

import ag.sportradar.mobile.widgets.us.data.model.common.Season;
import ag.sportradar.mobile.widgets.us.strings.StringFormatterKt;

import b.a_2;

import dl.b_2;

import fo.m_2;
import fo.p_2;
import fo.q_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import java.time.Instant;
import java.time.ZoneOffset;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;

/**
 * Stateless helpers; INSTANCE is the only instance.
 */
public final class Extensions {
    public static final Extensions INSTANCE = new Extensions();

    private Extensions() {
    }

    /**
     * Only 1, 2 and 3 get "st", "nd" and "rd". The teen cases are handled by the caller.
     */
    private final String getSuffix(int i) {
        return i != 1 ? i != 2 ? i != 3 ? "th" : "rd" : "nd" : "st";
    }

    /**
     * An empty list comes back as the same object, cast. A non-empty list never returns.
     */
    @NotNull
    public final <T> List<T> checkItemsAre$shared_release(@NotNull List<?> list) {
        b_2.m(list, "<this>");
        Iterable iterable = list;
        // The reified element check only exists at inlined call sites, so any element fails here.
        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
            Iterator iterator = iterable.iterator();
            if (iterator.hasNext()) {
                iterator.next();
                b_2.k0();
                throw null;
            }
        }
        return (List<T>) list;
    }

    /**
     * Drops every entry whose key or value is null; for example {a=1, b=null} keeps only a=1. The
     * input map is not changed.
     */
    @NotNull
    public final <K, V> Map<K, V> filterNotNull$shared_release(@NotNull Map<? extends K, ? extends V> map) {
        b_2.m(map, "<this>");
        ArrayList arrayList = new ArrayList();
        for (Map.Entry entry : map.entrySet()) {
            Object key = entry.getKey();
            Object value;
            Pair pair;
            if (key == null || (value = entry.getValue()) == null) {
                pair = null;
            } else {
                pair = new Pair(key, value);
            }
            if (pair != null) {
                arrayList.add(pair);
            }
        }
        return kotlin.collections.MapsKt.toMap(arrayList);
    }

    @NotNull
    public final String formatString(@NotNull String str, @NotNull Object[] argsList) {
        b_2.m(str, "<this>");
        b_2.m(argsList, "argsList");
        // The argument array is copied before being passed on as varargs.
        return StringFormatterKt.format(str, Arrays.copyOf(argsList, argsList.length));
    }

    public final int getSeasonYear$shared_release(@NotNull Season season) {
        b_2.m(season, "<this>");
        // A missing year gives 0.
        if (season.getYear() == null) {
            return 0;
        }
        // A year without a slash is parsed here, outside the try, so text like "abc" throws
        // NumberFormatException instead of giving 0.
        if (!p_2.i0(season.getYear(), "/", false)) {
            return Integer.parseInt(season.getYear());
        }
        try {
            int firstYear = Integer.parseInt((String) p_2.K0(season.getYear(), new String[]{"/"}).get(0));
            // Pivot on the two-digit year. If the current UTC year is 2024, currentShortYear is 24: "23/24"
            // gives 2023, "24/25" gives 2024 and "99/00" gives 1999.
            int currentShortYear = Instant.ofEpochMilli(System.currentTimeMillis()).atOffset(ZoneOffset.UTC).getYear() - 2000;
            return firstYear <= currentShortYear ? firstYear + 2000 : firstYear + 1900;
        } catch (NumberFormatException unused) {
            return 0;
        }
    }

    @NotNull
    public final String parsePlayerName$shared_release(@NotNull String str) {
        b_2.m(str, "<this>");
        // "B, A" becomes "A B" with both parts trimmed. Parts after the second are dropped, so "B,
        // A, C" also gives "A B". Input without a comma is returned as is.
        List<String> parts = p_2.K0(str, new String[]{","});
        if (parts.size() > 1) {
            return a_2.j(p_2.U0(parts.get(1)).toString(), " ", p_2.U0(parts.get(0)).toString());
        }
        return str;
    }

    @NotNull
    public final String removeStartingZero(@NotNull String str, int i) {
        b_2.m(str, "<this>");
        // Input that fails this pattern check comes back unchanged.
        if (new fo.i_2("(\\d*)\\.?(\\d+)").b(str)) {
            if (q_2.X0(str) != '0') {
                if (p_2.s0(str, ".", 0, false, 6) != -1) {
                    String padded = ag.sportradar.mobile.widgets.us.data.model.a_2.D(str, p_2.F0(i, "0"));
                    return q_2.Z0((i + 1) + p_2.s0(str, ".", 0, false, 6), padded);
                }
            } else {
                // A leading '0' is removed before the rest is padded with i zeros and cut.
                String substring = str.substring(1);
                b_2.l(substring, "this as java.lang.String).substring(startIndex)");
                return q_2.Z0(i + 1, ag.sportradar.mobile.widgets.us.data.model.a_2.D(substring, p_2.F0(i, "0")));
            }
        }
        return str;
    }

    /**
     * A Float is returned as is and an Integer is widened. A String goes through m_2.e0, and a
     * null result gives 0.0f. Any other type also gives 0.0f.
     */
    public final float toFloat$shared_release(@NotNull Object obj) {
        Float parsed;
        b_2.m(obj, "<this>");
        Float asFloat = obj instanceof Float ? (Float) obj : null;
        if (asFloat == null) {
            Integer asInt = obj instanceof Integer ? (Integer) obj : null;
            if (asInt != null) {
                asFloat = Float.valueOf(asInt.intValue());
            } else {
                asFloat = null;
            }
            if (asFloat == null) {
                String str = obj instanceof String ? (String) obj : null;
                if (str != null) {
                    parsed = m_2.e0(str);
                } else {
                    parsed = null;
                }
                if (parsed != null) {
                    return parsed.floatValue();
                }
                return 0.0f;
            }
        }
        return asFloat.floatValue();
    }

    /**
     * Tried in order: Integer, then String through m_2.f0, then Float truncated toward zero (2.9f
     * gives 2, -2.9f gives -2). Anything else, including Long and Double, gives 0.
     */
    public final int toInteger$shared_release(@NotNull Object obj) {
        b_2.m(obj, "<this>");
        Integer num = obj instanceof Integer ? (Integer) obj : null;
        if (num == null) {
            String str = obj instanceof String ? (String) obj : null;
            if (str != null) {
                num = m_2.f0(str);
            } else {
                num = null;
            }
            if (num == null) {
                Float asFloat = obj instanceof Float ? (Float) obj : null;
                if (asFloat != null) {
                    num = Integer.valueOf((int) asFloat.floatValue());
                }
                if (num != null) {
                    return num.intValue();
                }
                return 0;
            }
        }
        return num.intValue();
    }

    @NotNull
    public final String translateOrdinal(int i) {
        // The suffix uses the absolute value: 11, 12, 13 and 111 get "th", 21 gets "st", 102 gets
        // "nd" and 0 gets "th".
        int lastTwoDigits = Math.abs(i) % 100;
        int lastDigit = Math.abs(i) % 10;
        boolean isTeen = false;
        if (10 <= lastTwoDigits && lastTwoDigits < 20) {
            isTeen = true;
        }
        if (isTeen) {
            return a_2.f(i, "th");
        }
        return a_2.f(i, getSuffix(lastDigit));
    }
}
