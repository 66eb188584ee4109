/*
 * Drives an android.media.MediaCodec encoder purely through reflection, holding the codec object
 * and its Class. The static getters reload the class and read a constant on every call. Each
 * instance method looks up the MediaCodec method by name and parameter types before invoking it on
 * the held codec. The encoders call createEncoder, configure, createInputSurface for video, start,
 * the dequeue, queue and release buffer calls, then stop and release.
 */
package com.example.lupingshenqi.utils.mediarecorder.record22;

import android.util.Log;
import android.view.Surface;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;

/**
 * 通过反射封装 MediaCodec
 */
public final class CodecWrapper {
    private Class codecClass;
    private Object codec;

    /**
     * createEncoderByType is static, so invoke takes null as its target; it returns a codec for
     * the MIME type or throws, wrapped in InvocationTargetException.
     */
    private CodecWrapper(String mimeType) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        this.codecClass = Class.forName("android.media.MediaCodec");
        Method method = this.codecClass.getDeclaredMethod("createEncoderByType", String.class);
        this.codec = method.invoke(null, mimeType);
    }

    public static CodecWrapper createEncoder(String mimeType) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        return new CodecWrapper(mimeType);
    }

    /**
     * Callers compare these results against codec statuses inside their drain loops, so the lookup
     * repeats on every pass.
     */
    public static int getConfigureFlagEncode() throws ClassNotFoundException, IllegalAccessException, NoSuchFieldException {
        Class cls = Class.forName("android.media.MediaCodec");
        return cls.getDeclaredField("CONFIGURE_FLAG_ENCODE").getInt(null);
    }

    public static int getInfoTryAgainLater() throws ClassNotFoundException, IllegalAccessException, NoSuchFieldException {
        Class cls = Class.forName("android.media.MediaCodec");
        return cls.getDeclaredField("INFO_TRY_AGAIN_LATER").getInt(null);
    }

    public static int getInfoOutputBuffersChanged() throws ClassNotFoundException, IllegalAccessException, NoSuchFieldException {
        Class cls = Class.forName("android.media.MediaCodec");
        return cls.getDeclaredField("INFO_OUTPUT_BUFFERS_CHANGED").getInt(null);
    }

    public static int getInfoOutputFormatChanged() throws ClassNotFoundException, IllegalAccessException, NoSuchFieldException {
        Class cls = Class.forName("android.media.MediaCodec");
        return cls.getDeclaredField("INFO_OUTPUT_FORMAT_CHANGED").getInt(null);
    }

    public static int getBufferFlagEndOfStream() throws ClassNotFoundException, IllegalAccessException, NoSuchFieldException {
        Class cls = Class.forName("android.media.MediaCodec");
        return cls.getDeclaredField("BUFFER_FLAG_END_OF_STREAM").getInt(null);
    }

    /**
     * Returns an input buffer index, or a negative value when none frees up in time; the wait
     * handed to the codec is 10000 microseconds.
     */
    public final int dequeueInputBuffer(long timeoutUs) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Method method = this.codecClass.getMethod("dequeueInputBuffer", long.class);
        return (int) method.invoke(this.codec, 10000L);
    }

    /**
     * The codec fills in the BufferInfo passed here; the result is a buffer index of 0 or more, or
     * a negative INFO_ status.
     */
    public final int dequeueOutputBuffer(Object bufferInfo, long timeoutUs) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Method method = this.codecClass.getMethod("dequeueOutputBuffer", Class.forName("android.media.MediaCodec$BufferInfo"), long.class);
        return (int) method.invoke(this.codec, bufferInfo, 10000L);
    }

    /**
     * MediaCodec allows this only between configure and start, the order VideoEncoder keeps;
     * frames drawn to the surface become encoder input.
     */
    public final Surface createInputSurface() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Method method = this.codecClass.getMethod("createInputSurface");
        Object surface = method.invoke(this.codec);
        return (Surface) surface;
    }

    /**
     * The buffer stays owned by the codec until releaseOutputBuffer is called with the same index.
     */
    public final ByteBuffer getOutputBuffer(int index) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Method method = this.codecClass.getMethod("getOutputBuffer", int.class);
        Object buffer = method.invoke(this.codec, index);
        return (ByteBuffer) buffer;
    }

    /**
     * getMethod needs the primitive int and long classes to match the signature; invoke then boxes
     * the values.
     */
    public final void queueInputBuffer(int index, int offset, int size, long presentationTimeUs, int flags) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Method method = this.codecClass.getMethod("queueInputBuffer", int.class, int.class, int.class, long.class, int.class);
        method.invoke(this.codec, index, 0, size, presentationTimeUs, flags);
    }

    public final void releaseOutputBuffer(int index, boolean render) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Method method = this.codecClass.getMethod("releaseOutputBuffer", int.class, boolean.class);
        method.invoke(this.codec, index, false);
    }

    /**
     * MediaFormat and MediaCrypto are loaded only to form the configure signature for the lookup.
     */
    public final void configure(Object format, Surface surface, Object crypto, int flags) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Class clsFormat = Class.forName("android.media.MediaFormat");
        Class clsCrypto = Class.forName("android.media.MediaCrypto");
        Method method = this.codecClass.getMethod("configure", clsFormat, Surface.class, clsCrypto, int.class);
        method.invoke(this.codec, format, null, null, flags);
    }

    public final ByteBuffer getInputBuffer(int index) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Method method = this.codecClass.getMethod("getInputBuffer", int.class);
        Object buffer = method.invoke(this.codec, index);
        return (ByteBuffer) buffer;
    }

    public final void start() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Method method = this.codecClass.getMethod("start");
        method.invoke(this.codec);
    }

    /**
     * For surface input, as VideoEncoder uses it, this takes the place of queuing an end-of-stream
     * input buffer; the codec then emits its remaining output and a final flagged buffer.
     */
    public final void signalEndOfInputStream() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Method method = this.codecClass.getMethod("signalEndOfInputStream");
        method.invoke(this.codec);
    }

    /**
     * Returns the raw MediaFormat, which the encoders hand to the sink's addTrack after
     * INFO_OUTPUT_FORMAT_CHANGED.
     */
    public final Object getOutputFormat() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Method method = this.codecClass.getMethod("getOutputFormat");
        return method.invoke(this.codec);
    }

    /**
     * An error thrown by the codec reaches the caller wrapped in InvocationTargetException, as
     * with every invoke in this wrapper.
     */
    public final void stop() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Log.i("TAG", "stop----------------------:");
        Log.i("TAG", "cls:" + this.codecClass);
        Log.i("TAG", "mMediaCodec:" + this.codec);
        Method method = this.codecClass.getMethod("stop");
        method.invoke(this.codec);
    }

    /**
     * After this the held codec can't be used; both encoders drop their reference next.
     */
    public final void release() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Log.i("TAG", "release----------------------:");
        Log.i("TAG", "cls:" + this.codecClass);
        Log.i("TAG", "mMediaCodec:" + this.codec);
        Method method = this.codecClass.getMethod("release");
        method.invoke(this.codec);
    }
}
