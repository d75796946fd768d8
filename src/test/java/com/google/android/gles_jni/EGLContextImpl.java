/*
 * Test-scope stand-in for the phone's EGL context: Robolectric loads javax.microedition.khronos
 * uninstrumented, so the platform's class, whose natives are missing, is replaced by this one.
 */
package com.google.android.gles_jni;

import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.opengles.GL;

public class EGLContextImpl extends EGLContext {

    public EGLContextImpl(long handle) {
    }

    @Override
    public GL getGL() {
        return null;
    }
}
