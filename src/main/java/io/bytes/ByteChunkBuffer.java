package io.bytes;

import dl.b_2;

import java.io.ByteArrayOutputStream;
import java.util.Iterator;
import java.util.LinkedList;

/**
 * Chunks are kept as given and joined only in toByteArray2, so each append is a list insert with
 * no copying.
 */
public final class ByteChunkBuffer {
    public final LinkedList chunks = new LinkedList();

    public final void writeByte(byte b) {
        // Each single byte becomes its own one-element chunk.
        chunks.add(new byte[]{b});
    }

    public final void writeBytes(byte[] array) {
        b_2.m(array, "array");
        LinkedList<byte[]> linkedList = chunks;
        // The list holds a reference to the array, so later changes to it show up in the joined
        // output.
        linkedList.add(array);
    }

    public final byte[] toByteArray2() {
        try {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            Iterator it = chunks.iterator();
            while (it.hasNext()) {
                byteArrayOutputStream.write((byte[]) it.next());
            }
            byte[] byteArray = byteArrayOutputStream.toByteArray();
            b_2.l(byteArray, "toByteArray(...)");
            return byteArray;
        } catch (Throwable thrown) {
            // ByteArrayOutputStream.write(byte[]) declares IOException; it is rethrown as is.
            throw sneakyThrow(thrown);
        }
    }

    public final int size() {
        Iterator it = chunks.iterator();
        int i = 0;
        while (it.hasNext()) {
            // The size is the sum of chunk lengths: chunks of 3 and 1 bytes give 4.
            i += ((byte[]) it.next()).length;
        }
        return i;
    }

    // Rethrows the checked exception declared by OutputStream.write without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** Same as writeByte: the form the watch commands call. */
    public final void addByte(byte b) {
        writeByte(b);
    }

    /** Same as writeBytes: the form the watch commands call. */
    public final void addBytes(byte[] array) {
        writeBytes(array);
    }

    /** Same as toByteArray2: every chunk joined in the order written. */
    public final byte[] toByteArray() {
        return toByteArray2();
    }
}
