/*
 * Static helpers that concatenate values into strings or StringBuilders, do small integer
 * arithmetic, and wrap a few Jetpack Compose runtime calls. No state is kept between calls. Some
 * methods append to a StringBuilder the caller passes in, so that builder keeps the text, and
 * return its whole content. Others start from a new builder seeded with a prefix. The Compose
 * helpers must run inside an active composition, because they open or close groups on the Composer
 * they are given.
 */
package ag.sportradar.mobile.widgets.us.data.model;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import app.alarm.ui.WidgetComposables;

import h1.r_2;

import java.util.Arrays;
import java.util.List;

import org.bouncycastle.asn1.ASN1Sequence;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.Composer;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class ModelTextUtils {
    /**
     * The class is abstract, so this empty constructor runs only for subclasses; every method is
     * static.
     */
    public ModelTextUtils() {
    }

    /**
     * StringBuilder.append(Object) writes a null Float or null String as "null" rather than
     * throwing.
     */
    public static void appendFloats(StringBuilder sb, Float f, String str, Float f2, String str2) {
        sb.append(f);
        sb.append(str);
        sb.append(f2);
        sb.append(str2);
    }

    /**
     * For example, 3, "x", 4 and "" append "3x4".
     */
    public static void appendIntegers(StringBuilder sb, Integer n, String str, Integer n2, String str2) {
        sb.append(n);
        sb.append(str);
        sb.append(n2);
        sb.append(str2);
    }

    /**
     * Multiplies first, then divides, so the integer division truncates only the product. For
     * example, 7, 3, 2, 1 gives 21 / 2 = 10, plus 1 = 11. A zero n3 throws ArithmeticException,
     * and an overflowing product wraps before the division.
     */
    public static int scaleAndOffset(int n, int n2, int n3, int n4) {
        return n * n2 / n3 + n4;
    }

    /**
     * With string concatenation, a null on either side becomes the text "null" instead of
     * throwing.
     */
    public static String concatStrings(String prefix, String s) {
        return prefix + s;
    }

    /**
     * The sum wraps silently on int overflow.
     */
    public static int sumInts(int n, int n2, int n3, int n4) {
        return n + n2 + n3 + n4;
    }

    /**
     * Adds n to the value r_2.i returns for l, then multiplies the total by n2.
     */
    public static int hashLongTimes(long l, int n, int n2) {
        return (r_2.i(l) + n) * n2;
    }

    /**
     * For example, an empty list hashes to 1, so n = 0 and n2 = 31 give 31. A null list throws
     * NullPointerException.
     */
    public static int hashListTimes(List list, int n, int n2) {
        return (list.hashCode() + n) * n2;
    }

    /**
     * Passes the primary color of theme.AppTheme.colors, read through the given composer, to r_2.b
     * together with f.
     */
    public static long computeFloatScale(Composer composer, float f) {
        return r_2.b(
                theme.AppTheme.colors(composer).getPrimary(),
                f);
    }

    /**
     * Returns everything in sb, not just the view text. A null view is appended as "null".
     */
    public static String appendViewText(RecyclerView v, StringBuilder sb) {
        sb.append(v);
        return sb.toString();
    }

    public static String concatWithInt(String prefix, int i) {
        // new StringBuilder(prefix) throws on a null prefix, unlike the + concatenation in
        // concatStrings and concatWithLong.
        return new StringBuilder(prefix).append(i).toString();
    }

    public static String concatIntBetween(String prefix, int n, String str) {
        return new StringBuilder(prefix).append(n).append(str).toString();
    }

    public static String concatIntPair(String prefix, int n, String str, int n2) {
        return new StringBuilder(prefix).append(n).append(str).append(n2).toString();
    }

    public static String concatFragment(String prefix, Fragment f, String str) {
        return new StringBuilder(prefix).append(f).append(str).toString();
    }

    public static String concatClass(String prefix, Class c, String str) {
        return new StringBuilder(prefix).append(c).append(str).toString();
    }

    public static String appendString(String prefix, String s) {
        return new StringBuilder(prefix).append(s).toString();
    }

    public static String concatWithLong(String prefix, String s1, String s2, long l) {
        // Evaluated left to right as string concatenation, so the long is appended as decimal
        // digits.
        return prefix + s1 + s2 + l;
    }

    public static String concatThreeStrings(String prefix, String s1, String s2, String str5) {
        return new StringBuilder(prefix).append(s1).append(s2).append(str5).toString();
    }

    public static String concatListAndStrings(String prefix, List list, String s2, String s3, String str) {
        return new StringBuilder(prefix).append(list).append(s2).append(s3).append(str).toString();
    }

    /**
     * The char is appended as a character, not as its numeric code. For example, a builder holding
     * "a" with 5 and ';' returns "a5;".
     */
    public static String appendIntAndChar(StringBuilder sb, int n, char c) {
        sb.append(n);
        sb.append(c);
        return sb.toString();
    }

    public static String appendThreeStrings(StringBuilder sb, String s1, String s2, String str) {
        sb.append(s1);
        sb.append(s2);
        sb.append(str);
        return sb.toString();
    }

    public static String appendFourStrings(StringBuilder sb, String s1, String s2, String s3, String str) {
        sb.append(s1);
        sb.append(s2);
        sb.append(s3);
        sb.append(str);
        return sb.toString();
    }

    /**
     * The element count is appended as decimal text.
     */
    public static String appendSequenceSize(ASN1Sequence sequence, StringBuilder sb) {
        sb.append(sequence.size());
        return sb.toString();
    }

    public static String formatArgs(Object[] args, int length, String format, String resultVarName) {
        // Arrays.copyOf keeps only the first length arguments and pads with nulls if length
        // exceeds the array. For example, "%d-%d" with {1, 2, 3} and length 2 gives "1-2". A
        // negative length throws.
        String formatted = String.format(format, Arrays.copyOf(args, length));
        // resultVarName is used only in the exception message if the value were null.
        Intrinsics.checkNotNullExpressionValue(formatted, resultVarName);
        return formatted;
    }

    /**
     * Returns the builder rather than a String, so callers can keep appending.
     */
    public static StringBuilder buildMixed(String prefix, int i, String s1, int i2, String str3) {
        return new StringBuilder(prefix).append(i).append(s1).append(i2).append(str3);
    }

    public static StringBuilder newBuilderPair(String s1, String s2) {
        return new StringBuilder().append(s1).append(s2);
    }

    public static StringBuilder buildThreeStrings(String prefix, String s1, String str3) {
        return new StringBuilder(prefix).append(s1).append(str3);
    }

    public static MutableState createFromLong(long l, SnapshotMutationPolicy pc) {
        // Wraps l in a new r_2 and creates Compose mutable state whose equality checks follow the
        // policy pc.
        return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(new r_2(l), pc);
    }

    /**
     * Composer.changed records each flag in the current group's slots. The results are discarded
     * here, and callers must pass the flags in the same order on every recomposition. Ending the
     * restart group requires a matching startRestartGroup earlier in the caller.
     */
    public static ScopeUpdateScope finishFlags(Composer composer, boolean required, boolean animationSpecPresent, boolean useContentSize, boolean sharedTransitionActive) {
        composer.changed(required);
        composer.changed(animationSpecPresent);
        composer.changed(useContentSize);
        composer.changed(sharedTransitionActive);
        return composer.endRestartGroup();
    }

    /**
     * Calls block with scope, composer and the boxed i, then opens replaceable groups keyed i2 and
     * then i3. The caller must close both, inner group first.
     */
    public static void invokeWithIndices(int i, ComposableLambda block, Object scope, Composer composer, int i2, int i3) {
        block.invoke(scope, composer, Integer.valueOf(i));
        composer.startReplaceableGroup(i2);
        composer.startReplaceableGroup(i3);
    }

    /**
     * Throws ClassCastException for every argument, including null.
     */
    public static void castOrThrow(Object o) {
        throw new ClassCastException();
    }
}
