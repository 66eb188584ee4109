package com.example.lupingshenqi.utils.mediarecorder.record22;

import java.nio.ByteBuffer;

/**
 * Receives what the encoders produce: their tracks, their samples and the shared time base.
 */
public interface EncodedSink {
    int addTrack(Object format);

    /**
     * Current time in microseconds.
     */
    long getCurrentTime();

    boolean isStart();

    /**
     * Fixes the start time on the first call and returns it.
     */
    long getStartTimeNs();

    void writeSampleData(int trackIndex, ByteBuffer buffer, Object bufferInfo);
}
