package app.collections;

import kotlin.collections.*;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function1;

// Hands on to kotlin.collections.CollectionsKt (take, getOrNull, toList, sortedWith, plus, first, firstOrNull, last, lastOrNull, reversed, joinToString...).
public final class x_2 {
    private x_2() {
    }

    /** take: the first n elements. */
    public static <T> List<T> Z0(Iterable<? extends T> iterable, int n) {
        return CollectionsKt.take(iterable, n);
    }

    /** getOrNull(list, index). */
    public static <T> T C0(int index, List<? extends T> list) {
        return CollectionsKt.getOrNull(list, index);
    }

    /** toList. */
    public static <T> List<T> d1(Iterable<? extends T> iterable) {
        return CollectionsKt.toList(iterable);
    }

    /** sortedWith. */
    public static <T> List<T> X0(Iterable<? extends T> iterable, Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    /** plus: the collection's elements followed by the other's. */
    public static <T> List<T> X0(Collection<? extends T> collection, Iterable<? extends T> elements) {
        return CollectionsKt.plus(collection, elements);
    }

    /** firstOrNull of a list. */
    public static <T> T B0(List<? extends T> list) {
        return CollectionsKt.firstOrNull(list);
    }

    /** first: the first element; throws NoSuchElementException when empty. */
    public static <T> T z0(Iterable<? extends T> iterable) {
        return CollectionsKt.first(iterable);
    }

    /** toByteArray. */
    public static byte[] a1(Collection<Byte> collection) {
        return CollectionsKt.toByteArray(collection);
    }

    /** reversed, as a new ArrayList. */
    public static <T> ArrayList<T> e1(Iterable<? extends T> iterable) {
        return new ArrayList<>(CollectionsKt.reversed(iterable));
    }

    /** toMutableList. */
    public static <T> List<T> U0(Iterable<? extends T> iterable) {
        return CollectionsKt.toMutableList(iterable);
    }

    /**
     * joinToString with joinToString$default's mask: bit 0 separator, 1 prefix, 2 postfix, 5 transform
     * (limit -1 and truncated "..." as by default).
     */
    public static <T> String H0(Iterable<? extends T> iterable, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Function1<? super T, ? extends CharSequence> transform, int mask) {
        return CollectionsKt.joinToString(iterable, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }

    /** sumOfInt. */
    public static int Y0(Iterable<Integer> iterable) {
        return CollectionsKt.sumOfInt(iterable);
    }

    /** distinct, as a new ArrayList. */
    public static <T> ArrayList<T> x0(Iterable<? extends T> iterable) {
        return new ArrayList<>(CollectionsKt.distinct(iterable));
    }

    /** toSet. */
    public static <T> Set<T> g1(Iterable<? extends T> iterable) {
        return CollectionsKt.toSet(iterable);
    }

    /** last: the last element; throws NoSuchElementException when empty. */
    public static <T> T I0(List<? extends T> list) {
        return CollectionsKt.last(list);
    }

    /** averageOfDouble. */
    public static double s0(Iterable<Double> iterable) {
        return CollectionsKt.averageOfDouble(iterable);
    }

    /** plus(collection, elements), arguments given elements first. */
    public static <T> List<T> S0(Iterable<? extends T> elements, Collection<? extends T> collection) {
        return CollectionsKt.plus(collection, elements);
    }

    /** maxOrNull of floats. */
    public static Float M0(Iterable<Float> iterable) {
        return CollectionsKt.maxOrNull(iterable);
    }

    /** lastOrNull of a list. */
    public static <T> T J0(List<? extends T> list) {
        return CollectionsKt.lastOrNull(list);
    }
}
