package app.collections;

import kotlin.collections.*;

import java.util.List;

// Hands on to kotlin.collections.ArraysKt (copyOfRange, plus, indexOf, drop, copyInto, contains, toList, filterNotNull).
public final class s_2 {
    private s_2() {
    }

    /** copyOfRange(array, fromIndex, toIndex). */
    public static byte[] x0(int fromIndex, int toIndex, byte[] array) {
        return ArraysKt.copyOfRange(array, fromIndex, toIndex);
    }

    /** plus: the two arrays one after the other. */
    public static byte[] M0(byte[] first, byte[] second) {
        return ArraysKt.plus(first, second);
    }

    /** indexOf: the first index of element, or -1. */
    public static <T> int I0(T[] array, T element) {
        return ArraysKt.indexOf(array, element);
    }

    /** drop: the bytes after the first n. */
    public static List<Byte> z0(int n, byte[] array) {
        return ArraysKt.drop(array, n);
    }

    /** copyInto(source, destination, destinationOffset, startIndex, endIndex). */
    public static int[] s0(int destinationOffset, int startIndex, int[] source, int[] destination, int endIndex) {
        return ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }

    /** copyInto(source, destination, destinationOffset, startIndex, endIndex). */
    public static byte[] t0(byte[] source, int destinationOffset, int startIndex, byte[] destination, int endIndex) {
        return ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }

    /** contains: whether element is in the array. */
    public static <T> boolean q0(T[] array, T element) {
        return ArraysKt.contains(array, element);
    }

    /** contains: whether element is in the array. */
    public static boolean q0(int[] array, int element) {
        return ArraysKt.contains(array, element);
    }

    /** toList: the array's elements as a list. */
    public static <T> List<T> S0(T[] array) {
        return ArraysKt.toList(array);
    }

    /** filterNotNull: the array's non-null elements as a list. */
    public static <T> List<T> D0(T[] array) {
        return ArraysKt.filterNotNull(array);
    }
}
