/*
 * Writes encoded tracks into an MPEG-4 file through a reflected android.media.MediaMuxer. Tracks
 * are added while the muxer is stopped. startIfReady starts it once the count of added tracks
 * equals expectedTrackCount, and only then can samples be written; release stops and frees it.
 * Every method except the constructor is synchronized, so those calls on one instance never
 * overlap.
 */
package com.example.lupingshenqi.utils.mediarecorder.record22;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;

/**
 * 通过反射封装 MediaMuxer
 */
public final class MuxerWrapper {

    private Class muxerClass;
    //混合器对象
    private Object muxer;
    //混合器是否已启动
    private boolean started;
    //已添加的轨道数量
    private int trackCount;
    //启动混合器所需的轨道数量
    private int expectedTrackCount;

    /**
     * A failure here is printed and leaves muxer null; addTrack then throws IllegalStateException,
     * and release does nothing.
     */
    public MuxerWrapper(String path, int expectedTrackCount) {
        try {
            started = false;
            //根据配置对象实例化一个混合器对象
            this.muxerClass = Class.forName("android.media.MediaMuxer");
            Class[] argsClazz = new Class[] { String.class, int.class };
            Object[] argsObj = new Object[] { path, Class.
                    forName("android.media.MediaMuxer$OutputFormat").getDeclaredField("MUXER_OUTPUT_MPEG_4").getInt(null)  };
            Constructor constructor = muxerClass.getConstructor(argsClazz);
            muxer = constructor.newInstance(argsObj);
        }catch (Exception e){e.printStackTrace();}

        this.expectedTrackCount = expectedTrackCount;
    }

    /**
     * 根据编码后的音轨或视频格式信息添加轨道，并返回轨道号
     * @param format 编码器输出的格式
     */
    public final synchronized int addTrack(Object format) {
        // Tracks can only be added before start; the index comes from MediaMuxer and is what
        // writeSampleData needs later.
        if (this.started) {
            throw new IllegalStateException("muxer already started");
        } else {
            int trackIndex;
            try {
                Class formatCls = Class.forName("android.media.MediaFormat");
                Method method = muxerClass.getMethod("addTrack", formatCls);
                trackIndex = (int) method.invoke(muxer, format);
            } catch (Exception e) {
                throw new IllegalStateException("muxer can not addTrack");
            }

            // trackCount counts successful adds only, since a failed add throws before reaching
            // here.
            ++this.trackCount;
            return trackIndex;
        }
    }

    /**
     * @param trackIndex  视频或者音频轨道序号
     * @param byteBuffer 编码的数据
     * @param bufferInfo 编码的新信息
     */
    public final synchronized void writeSampleData(int trackIndex, ByteBuffer byteBuffer, Object bufferInfo) {
        // A failed write, such as one before start, is printed and the sample is lost; the caller
        // never learns of it.
        try {
            //将编码后的数据写入混合器
            Class bufferInfoClass = Class.forName("android.media.MediaCodec$BufferInfo");
            Method method = this.muxerClass.getMethod("writeSampleData", int.class, ByteBuffer.class, bufferInfoClass);
            method.invoke(this.muxer, trackIndex, byteBuffer, bufferInfo);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 混合器的状态
     * @return
     */
    public final synchronized boolean isStarted() {
        return this.started;
    }

    /**
     * With expectedTrackCount 2, a call after one addTrack returns false and leaves the muxer
     * stopped; a call after the second starts it and returns true.
     */
    public final synchronized boolean startIfReady() {

        //已添加的轨道数量达到预期时才启动
        if (this.trackCount == this.expectedTrackCount) {
            try {
                //混合器开启
                Method method = muxerClass.getMethod("start");
                method.invoke(muxer);
            } catch (Exception e) {
                throw new IllegalStateException("muxer can not be init");
            }
            this.started = true;
        }
        return this.started;
    }

    /**
     * stop runs before release, and release runs even if stop throws, as it does for a muxer that
     * never started. muxer is set to null either way, so a repeat call does nothing.
     */
    public final synchronized void release() {
        if (muxer != null) {
            try {
                Method method = muxerClass.getMethod("stop");
                method.invoke(muxer);
            }catch (Exception e){
                e.printStackTrace();
            }
            try {
                Method method = muxerClass.getMethod("release");
                method.invoke(muxer);
            }catch (Exception e){
                e.printStackTrace();
            }
            muxer = null;
        }

    }

}
