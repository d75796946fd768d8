/*
 * Checks h through a small subclass. Two objects built from equal bytes in separate arrays must be
 * equal and have equal hash codes, and a one-character change must make them unequal. Twenty-four
 * bytes must be refused with the message shown.
 */
package com.google.android.gms.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import java.util.Arrays;

import org.junit.Test;

public class hTest {

    /** h is abstract; its callers give it the bytes that a() returns. */
    private static final class Hash extends h {
        private final byte[] bytes;

        Hash(byte[] bytes) {
            super(bytes);
            this.bytes = bytes;
        }

        @Override
        byte[] a() {
            return bytes;
        }
    }

    @Test
    public void equalBytesAreEqualHashes() {
        byte[] data = h.a("0123456789abcdefghijklmno");
        Hash first = new Hash(data);
        // copyOf gives a second array with the same contents, so equality cannot rest on sharing
        // one array.
        Hash same = new Hash(Arrays.copyOf(data, 25));
        assertEquals(first, same);
        assertEquals(first.hashCode(), same.hashCode());
        assertNotEquals(first, new Hash(h.a("0123456789abcdefghijklmnX")));
    }

    @Test
    public void otherLengthsAreRefused() {
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class, () -> new Hash(new byte[24]));
        assertEquals("cert hash data has incorrect length", e.getMessage());
    }
}
