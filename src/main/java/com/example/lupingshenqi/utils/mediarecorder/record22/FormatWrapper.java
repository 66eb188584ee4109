/*
 * Builds an android.media.MediaFormat by reflection, through createVideoFormat or
 * createAudioFormat, and sets integer keys on it. Key names are read from MediaFormat's static
 * fields, as getKeyBitRate does, and getFormat returns the raw object for CodecWrapper.configure.
 */
package com.example.lupingshenqi.utils.mediarecorder.record22;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * 通过反射封装 MediaFormat
 */
public final class FormatWrapper {
    private Object format;
    private Class formatClass;

    public FormatWrapper(String videoMimeType, int width, int height) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        this.formatClass = Class.forName("android.media.MediaFormat");
        Method method = this.formatClass.getDeclaredMethod("createVideoFormat",  new Class[]{String.class, int.class, int.class});
        this.format = method.invoke(null,  new Object[]{videoMimeType, width, height});
    }

    /**
     * The trailing byte only separates this audio constructor from the video one, which also takes
     * a String and two ints.
     */
    public FormatWrapper(String audioMimeType, int sampleRate, int channelCount, byte audioMarker) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        this.formatClass = Class.forName("android.media.MediaFormat");
        Method method = this.formatClass.getDeclaredMethod("createAudioFormat", String.class, int.class, int.class);
        this.format = method.invoke(null, audioMimeType, sampleRate, channelCount);
    }

    public static String getKeyBitRate() throws ClassNotFoundException, IllegalAccessException, NoSuchFieldException {
        Class cls = Class.forName("android.media.MediaFormat");
        return cls.getDeclaredField("KEY_BIT_RATE").get(null).toString();
    }

    public final Object getFormat() {
        return this.format;
    }

    /**
     * Each call repeats the method lookup; a later call with the same key replaces the earlier
     * value.
     */
    public final void setInteger(String key, int value) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Method method = this.formatClass.getMethod("setInteger", String.class, int.class);
        method.invoke(this.format, key, value);
    }
}
