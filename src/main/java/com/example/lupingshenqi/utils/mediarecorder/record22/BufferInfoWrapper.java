/*
 * Holds one MediaCodec.BufferInfo made by reflection and reads or writes its public offset, size,
 * flags and presentationTimeUs fields by name, looking each field up again on every call.
 */
package com.example.lupingshenqi.utils.mediarecorder.record22;

/**
 * 通过反射封装 MediaCodec.BufferInfo
 */
public final class BufferInfoWrapper {
    private Object bufferInfo;
    private Class bufferInfoClass;

    /**
     * newInstance uses BufferInfo's public no-argument constructor, so every field starts at zero
     * until the codec fills it.
     */
    public BufferInfoWrapper() throws ClassNotFoundException, IllegalAccessException, InstantiationException {
        this.bufferInfoClass = Class.forName("android.media.MediaCodec$BufferInfo");
        this.bufferInfo = bufferInfoClass.newInstance();
    }

    public final int getOffset() throws IllegalAccessException, NoSuchFieldException {
        return this.bufferInfoClass.getField("offset").getInt(this.bufferInfo);
    }

    public final void resetSize(int size) throws IllegalAccessException, NoSuchFieldException {
        this.bufferInfoClass.getField("size").setInt(this.bufferInfo, 0);
    }

    public final void setPresentationTimeUs(long presentationTimeUs) throws IllegalAccessException, NoSuchFieldException {
        this.bufferInfoClass.getField("presentationTimeUs").setLong(this.bufferInfo, presentationTimeUs);
    }

    public final int getSize() throws IllegalAccessException, NoSuchFieldException {
        return this.bufferInfoClass.getField("size").getInt(this.bufferInfo);
    }

    public final long getPresentationTimeUs() throws IllegalAccessException, NoSuchFieldException {
        return this.bufferInfoClass.getField("presentationTimeUs").getLong(this.bufferInfo);
    }

    public final int getFlags() throws IllegalAccessException, NoSuchFieldException {
        return this.bufferInfoClass.getField("flags").getInt(this.bufferInfo);
    }

    /**
     * The raw object is what dequeueOutputBuffer fills and writeSampleData reads, so a timestamp
     * set through this wrapper is what the write sees.
     */
    public final Object getInfo() {
        return this.bufferInfo;
    }
}
