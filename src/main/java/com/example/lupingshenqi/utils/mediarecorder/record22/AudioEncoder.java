/*
 * Records microphone PCM through AudioRecord and encodes it to AAC with a reflected MediaCodec,
 * handing encoded buffers to an EncodedSink. The constructor finds a working capture setup, starts
 * capture, then configures and starts the codec; setSink must follow before the first encodeFrame.
 * Each encodeFrame reads one block, queues it and drains ready output, with trackIndex and
 * lastTimeUs carrying state from call to call. release frees the codec and the recorder and does
 * nothing the second time.
 */
package com.example.lupingshenqi.utils.mediarecorder.record22;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.nio.ByteBuffer;

/**
 * 音轨的编码\储存\发布的处理类
 */
public final class AudioEncoder {
    //音轨录制的配置信息
    private int sampleRate;
    /**
     * These configuration fields stay zero until configureAudioRecord accepts a setup, then hold
     * its rate, encoding and channel mask.
     */
    private int audioFormat;
    private int channelConfig;
    //音轨生成数组的大小
    private int bufferSize;
    //录制音轨数据的载体
    private AudioRecord audioRecord;
    //编码器对象
    private CodecWrapper codec;
    //音轨编码后的接收载体
    private EncodedSink sink;
    //音轨的编号
    private int trackIndex;
    //上次生成音轨的时间戳
    private long lastTimeUs;


    /**
     * AudioRecord is configured and started before the codec is created. A failure lets go of
     * what was opened and is thrown on as an IllegalStateException.
     */
    public AudioEncoder() {
        try {
            //在录制之前，配置AudioRecord的录制参数
            configureAudioRecord();
            //启动音轨的数据录制
            audioRecord.startRecording();

            // -1 means no track has been added yet; the first format change sets it from the sink,
            // and a second one throws.
            trackIndex = -1;
            //配置录制音轨的格式
            FormatWrapper mediaFormat = new FormatWrapper(
                    "audio/mp4a-latm",
                    sampleRate,
                    1,
                    (byte) 0);
            // Both the profile key and the LC profile value are read by reflection; a missing
            // field ends up in the catch below.
            mediaFormat.setInteger(Class.forName("android.media.MediaFormat").getDeclaredField("KEY_AAC_PROFILE").get(null).toString(), Class.forName("android.media.MediaCodecInfo$CodecProfileLevel").getDeclaredField("AACObjectLC").getInt(null));
            mediaFormat.setInteger(FormatWrapper.getKeyBitRate(), 64000);
            // encodeFrame queues bufferSize * 5 bytes per call, so each input buffer holds that.
            // Given the 2048 floor in configureAudioRecord, that is at least 10240.
            mediaFormat.setInteger(
                    Class.forName("android.media.MediaFormat").getDeclaredField("KEY_MAX_INPUT_SIZE").get(null).toString(),
                    bufferSize * 5);

            //根据音频的格式创建音频的编码器，并且启动
            codec = CodecWrapper.createEncoder("audio/mp4a-latm");
            codec.configure(mediaFormat.getFormat(), null, null, CodecWrapper.getConfigureFlagEncode());
            codec.start();
        }catch (Exception e){
            e.printStackTrace();
            // release checks codec and audioRecord for null, so it copes with a failure at any
            // step above.
            release();
            throw new IllegalStateException(e);
        }

    }

    /**
     * 释放编码器对象、AudioRecord对象，停止音频录制
     */
    public final void release() {
        //停止并释放编码器
        if (codec != null) {
            // Separate try blocks let release run even when stop throws.
            try {
                codec.stop();
            }catch (Exception e){e.printStackTrace();}
            try {
                codec.release();
            }catch (Exception e){e.printStackTrace();}
            codec = null;
        }

        //停止音轨录制
        if (audioRecord != null) {
            audioRecord.setRecordPositionUpdateListener(null);
            audioRecord.stop();
            audioRecord.release();
            // Nulling the field makes a repeat release, or a later encodeFrame, skip this
            // recorder.
            audioRecord = null;
        }
    }

    /**
     * 保存视频帧时，音轨的时间戳以视频帧的时间戳为基准
     * @param sink
     */

    public final void setSink(EncodedSink sink) {
        this.sink = sink;
    }

    /**
     * 音轨录制加编码
     */
    public final void encodeFrame(boolean endOfStream) {
        // AudioRecord.read on a byte array blocks until the array is full or an error occurs, so
        // each call waits for one whole block; with a bufferSize of 3584 that is 17920 bytes.
        byte[] bytes = new byte[bufferSize * 5];
        AudioRecord record = audioRecord;

        // Every exception is printed and swallowed, so a failed block is just dropped; a null
        // recorder, as after release, makes the call do nothing.
        try {
            if (record != null) {
                //读取音轨的数据到载体中。返回值是读取到的数据的大小
                int bytesRead = record.read(bytes, 0, bytes.length);
                // The sink must already be set, or this throws into the catch; its start time is
                // divided by 1000 before being subtracted from getCurrentTime.
                long startTime = sink.getStartTimeNs() / 1000L;
                // If no input buffer frees up within the wrapper's 10000 microsecond wait, the
                // samples just read are dropped and no drain happens.
                int inputIndex = codec.dequeueInputBuffer(10000L);
                if (inputIndex >= 0) {
                    ByteBuffer inputBuffer = codec.getInputBuffer(inputIndex);
                    inputBuffer.clear();
                    inputBuffer.put(bytes, 0, bytesRead);
                    // Only the last call sets the end-of-stream flag, which makes drainEncoder
                    // keep polling until the codec returns that flag.
                    if (endOfStream) {
                        codec.queueInputBuffer(inputIndex, 0, bytesRead, sink.getCurrentTime() - startTime,  CodecWrapper.getBufferFlagEndOfStream());
                    } else {
                        codec.queueInputBuffer(inputIndex, 0, bytesRead, sink.getCurrentTime() - startTime, 0);
                    }

                    drainEncoder(endOfStream);

                    // The encoder frees itself after the last block, so later calls see a null
                    // recorder.
                    if(endOfStream){
                        release();
                    }
                }
            }
        } catch (Exception e){ e.printStackTrace(); }

    }

    /**
     * 将编码后的音频发送，并且根据实际情况设置时间戳
     * @param endOfStream
     * @throws ClassNotFoundException
     * @throws IllegalAccessException
     * @throws InstantiationException
     * @throws NoSuchFieldException
     * @throws NoSuchMethodException
     * @throws InvocationTargetException
     */
    public void drainEncoder(boolean endOfStream) throws ClassNotFoundException, IllegalAccessException, InstantiationException, NoSuchFieldException, NoSuchMethodException, InvocationTargetException {
        // Each pass uses a fresh BufferInfo. Without endOfStream the loop returns on the first
        // empty poll after a 10 ms sleep; with it, the loop leaves only on a buffer carrying the
        // end-of-stream flag.
        while(true) {
            BufferInfoWrapper info = new BufferInfoWrapper();
            int flag = codec.dequeueOutputBuffer(info.getInfo(), 10000L);
            if (flag == CodecWrapper.getInfoOutputBuffersChanged()) {
                //输出缓冲区已变更，无需处理
            }else if (flag == CodecWrapper.getInfoOutputFormatChanged()) {
                // A format change registers the track with the sink when one is set; a second
                // change, with trackIndex already set, throws.
                if (trackIndex != -1) {
                    throw new RuntimeException("format changed twice");
                } else {
                    Object outputFormat = codec.getOutputFormat();
                    if (sink != null) {
                        trackIndex = sink.addTrack(outputFormat);
                    }
                }
            } else if (flag == CodecWrapper.getInfoTryAgainLater()) {
                if (endOfStream) {
                    continue;
                }

                try {
                    Thread.sleep(10L);
                }catch (Exception e){}
                return;
            } else {

                //如果当前的索引小于0，说明编码后的数据是无效的
                if(flag < 0){
                    Log.w("TAG", "encoderIndex 非法" + flag);
                    continue;
                }
                if(flag < 0){
                    continue;
                }

                //获取编码后的数据
                ByteBuffer outputBuffer = codec.getOutputBuffer(flag);
                if (outputBuffer == null) {
                    throw new RuntimeException("编码数据为空");
                }
                // An empty buffer, such as the usual end-of-stream one, is handed back unwritten.
                if (info.getSize() == 0) {
                    codec.releaseOutputBuffer(flag, false);
                    if ((info.getFlags() & CodecWrapper.getBufferFlagEndOfStream()) != 0) {
                        break;
                    }
                    continue;
                }

                // The buffer is narrowed to the range BufferInfo reports, so only encoded bytes
                // are written.
                outputBuffer.position(info.getOffset());
                outputBuffer.limit(info.getOffset() + info.getSize());
                //根据视频录制的基准时间戳，为音轨数据设置时间戳
                long currentTime;
                // Timestamps must rise: with lastTimeUs 500000 and a sink time of 499000, the
                // buffer gets 509643; a later time is used unchanged.
                if ((currentTime = sink.getCurrentTime()) <= lastTimeUs) {
                    info.setPresentationTimeUs(lastTimeUs + 9643L);
                } else {
                    info.setPresentationTimeUs(currentTime);
                }

                lastTimeUs = info.getPresentationTimeUs();
                if (sink != null) {
                    sink.writeSampleData(trackIndex, outputBuffer, info.getInfo());
                }

                codec.releaseOutputBuffer(flag, false);
                //遇到流结束标志时退出
                if ((info.getFlags() & CodecWrapper.getBufferFlagEndOfStream()) != 0) {
                    break;
                }
            }
        }
    }

    /**
     * Tries 44100, 47250 and 48000 Hz in that order with 16-bit mono PCM. It keeps the first rate
     * whose minimum buffer is at least 2048 bytes and whose AudioRecord initializes; bufferSize
     * keeps that rate's minimum.
     */
    private void configureAudioRecord() {
        if (sampleRate > 0 && audioFormat > 0 && channelConfig > 0)
        {
            audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC,  sampleRate, channelConfig, audioFormat, 163840);
        } else {
            int[] sampleRates = new int[]{44100, 47250, 48000};

            for (int rate : sampleRates) {
                short[] formats = new short[]{AudioFormat.ENCODING_PCM_16BIT};

                for (short format : formats) {
                    short[] channels = new short[]{AudioFormat.CHANNEL_IN_MONO};

                    for (short channel : channels) {

                        try {
                            bufferSize = AudioRecord.getMinBufferSize(rate, channel, format);
                            // getMinBufferSize returns a negative code for an unsupported setup,
                            // which, like any minimum below 2048, skips this rate.
                            if (bufferSize >= 2048) {
                                audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, rate, channel, format, bufferSize);
                                // A record that is not initialized is released before the next
                                // rate is tried.
                                if (audioRecord.getState() != AudioRecord.STATE_INITIALIZED) {
                                    audioRecord.release();
                                    audioRecord = null;
                                } else {
                                    sampleRate = rate;
                                    audioFormat = format;
                                    channelConfig = channel;
                                    return;
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            // Reached once every rate fails; the constructor's catch runs release and wraps this
            // in another IllegalStateException.
            throw new IllegalStateException("getInstance() failed : no suitable audio configurations on this device.");
        }
    }
}
