/*
 * Encodes the frames drawn onto an input Surface into video/avc with a reflected MediaCodec and
 * passes the output to an EncodedSink. The constructor sets the bit rate, 24 frames per second and
 * a 10-second key-frame interval, creates the input surface and starts the codec. getInputSurface
 * hands that surface to whatever draws frames, and setSink must be called before drainEncoder.
 * drainEncoder is called repeatedly, with endOfStream true once at the end, and release then stops
 * and frees the codec.
 */
package com.example.lupingshenqi.utils.mediarecorder.record22;

import android.view.Surface;

import java.nio.ByteBuffer;

/**
 * 视频的编码\储存\发布的处理类
 */
public final class VideoEncoder {
    //视频的编码器对象
    private CodecWrapper codec;

    //保存视频数据的结构对象
    private EncodedSink sink;

    //当前视频的轨道序号
    private int trackIndex;

    //上次的保存时间戳
    private long lastTimeUs;

    private Surface inputSurface;

    public VideoEncoder(int width, int height, int bitRate) {
        try {
            // -1 until the sink's addTrack returns an index on the output format change.
            trackIndex = -1;
            FormatWrapper videoFormat = new FormatWrapper(
                    "video/avc",
                    width,
                    height);
            // COLOR_FormatSurface tells the codec its input comes from a Surface rather than from
            // byte buffers.
            videoFormat.setInteger(
                    Class.forName("android.media.MediaFormat").getDeclaredField("KEY_COLOR_FORMAT").get(null).toString(),
                    Class.forName("android.media.MediaCodecInfo$CodecCapabilities").getDeclaredField("COLOR_FormatSurface").getInt(null));
            videoFormat.setInteger(FormatWrapper.getKeyBitRate(), bitRate);
            videoFormat.setInteger(
                    Class.forName("android.media.MediaFormat").getDeclaredField("KEY_FRAME_RATE").get(null).toString(),
                    24);
            videoFormat.setInteger(Class.forName("android.media.MediaFormat").getDeclaredField("KEY_I_FRAME_INTERVAL").get(null).toString(), 10);

            codec = CodecWrapper.createEncoder("video/avc");
            codec.configure(videoFormat.getFormat(), null, null, CodecWrapper.getConfigureFlagEncode());
            // Created between configure and start, as MediaCodec requires for surface input; any
            // failure in this constructor is only printed, leaving codec or inputSurface null.
            inputSurface = this.codec.createInputSurface();
            codec.start();
        }catch (Exception e){e.printStackTrace();}
    }

    /**
     * 保存视频帧时，编码器的编码信息的输入surface
     */
    public final Surface getInputSurface() {
        return inputSurface;
    }

    /**
     * 设置编码数据的接收载体
     * @param sink
     */
    public final void setSink(EncodedSink sink) {
        this.sink = sink;
    }

    /**
     * 取出编码器输出的视频数据，设置时间戳后写入接收载体
     */
    public final void drainEncoder(boolean endOfStream) {
            // All exceptions, including the format-change RuntimeException below, are printed and
            // swallowed, so a failed drain simply returns.
            try {
                //结束录制时，通知编码器输入已结束
                if(endOfStream){ codec.signalEndOfInputStream(); }

                // Each pass makes a new BufferInfo; with endOfStream the loop leaves only after
                // the buffer flagged end of stream, however many empty polls come first.
                while (true) {
                    BufferInfoWrapper eInfo = new BufferInfoWrapper();
                    int encoderStatus = codec.dequeueOutputBuffer(eInfo.getInfo(), 10000L);

                    if (encoderStatus == CodecWrapper.getInfoTryAgainLater()) {
                        // 暂无输出：未结束时等待后返回，结束时继续取出剩余数据
                        if (!endOfStream) {
                            try {
                                Thread.sleep(10L);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                            break; // out of while
                        }
                    } else if (encoderStatus == CodecWrapper.getInfoOutputBuffersChanged()) {
                        //输出缓冲区已变更，无需处理
                    } else if (encoderStatus == CodecWrapper.getInfoOutputFormatChanged()) {
                        // should happen before receiving buffers, and should only happen once
                        if (sink.isStart()) {
                            // Checked against the sink's isStart rather than trackIndex, so a
                            // format change after the sink has started is refused.
                            throw new RuntimeException("format changed twice");
                        }

                        trackIndex =  sink.addTrack(codec.getOutputFormat());
                    } else if (encoderStatus >= 0) {
                        sink.getStartTimeNs();
                        ByteBuffer encoderOutputBuffer = codec.getOutputBuffer(encoderStatus);
                        if (encoderOutputBuffer == null) {
                            throw new RuntimeException("encoderOutputBuffer " + encoderStatus + " was null");
                        }
                        //codec_config，描述一些CSD（编解码器的特定数据），
                        // 该标志指示的缓冲区作为常规缓冲区排队;它可能不包含足够的数据来编码一个可输出显示的帧。
                        if ((eInfo.getFlags() & Class.forName("android.media.MediaCodec").getDeclaredField("BUFFER_FLAG_CODEC_CONFIG").getInt(null)) != 0) {
                            //从本质上来讲，codec_config 标志的帧不是视频帧，所以默认置之为0即可
                            eInfo.resetSize(0);
                        }

                        // Codec-config buffers reach here with size 0, so they are released
                        // without being written.
                        if (eInfo.getSize() != 0) {
                            // adjust the ByteBuffer values to match BufferInfo (not needed?)
                            encoderOutputBuffer.position(eInfo.getOffset());
                            encoderOutputBuffer.limit(eInfo.getOffset() + eInfo.getSize());
                            long now =  sink.getCurrentTime();
                            if (now <= lastTimeUs) {
                                // 纠正时间戳，保证时间戳递增
                                eInfo.setPresentationTimeUs(lastTimeUs + 9643L);
                            } else {
                                //将正常的视频帧显示时间戳保存
                                eInfo.setPresentationTimeUs(now);
                            }
                            // Kept so the next buffer is compared with the timestamp actually
                            // written, bumped or not; for example, lastTimeUs 1000000 and a sink
                            // time of 1000000 give 1009643.
                            lastTimeUs = eInfo.getPresentationTimeUs();

                            sink.writeSampleData(trackIndex, encoderOutputBuffer, eInfo.getInfo());

                        }

                        // Every non-negative index is handed back, written or not, so the codec
                        // can reuse the buffer.
                        codec.releaseOutputBuffer(encoderStatus, false);

                        //到了这里，代表缓冲区已经结束
                        if ((eInfo.getFlags() & CodecWrapper.getBufferFlagEndOfStream()) != 0) {
                            break;      // out of while
                        }
                    }
                }
            } catch (Exception e) {e.printStackTrace();}
    }

    //释放编码器
    public final void release() {
        //在结束视频录制前，释放编码器资源
        if (codec != null) {
            // codec is set to null whatever happens in the try, so a second call does nothing.
            try {
                codec.stop();
                codec.release();
            }catch (Exception e){e.printStackTrace();}
            codec = null;
        }
    }
}
