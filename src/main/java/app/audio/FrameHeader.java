/* One MPEG audio frame header: the frame's length in bytes, its sample rate and samples per frame. */
package app.audio;

public final class FrameHeader {
    public final int frameLength;

    public final int sampleRate;

    public final int samplesPerFrame;

    public FrameHeader(int frameLength, int sampleRate, int samplesPerFrame) {
        this.frameLength = frameLength;
        this.sampleRate = sampleRate;
        this.samplesPerFrame = samplesPerFrame;
    }
}
