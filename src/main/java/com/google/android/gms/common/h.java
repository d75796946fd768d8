/*
 * Base for certificate hash holders whose identity is the byte array returned by subclasses.
 * Equality compares those bytes, and the hash code is taken once from the bytes given at
 * construction.
 */
package com.google.android.gms.common;

import android.support.v4.app.f;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;

abstract class h {
    private int a;

    protected h(byte[] data) {
        f.b(data.length == 25, "cert hash data has incorrect length");
        // Cached here so hashCode costs nothing; it stays consistent with equals only while a()
        // returns the same bytes as data.
        this.a = Arrays.hashCode(data);
    }

    abstract byte[] a();

    public boolean equals(Object obj) {
        boolean equal = false;
        if (obj != null) {
            if (obj instanceof h) {
                equal = Arrays.equals(a(), ((h) obj).a());
            }
        }
        return equal;
    }

    public int hashCode() {
        return this.a;
    }

    protected static byte[] a(String string) {
        try {
            // ISO-8859-1 maps each char up to 255 to one byte, and Java must support it, so the
            // catch is not expected to run.
            return string.getBytes("ISO-8859-1");
        } catch (UnsupportedEncodingException e) {
            throw new AssertionError(e);
        }
    }
}
