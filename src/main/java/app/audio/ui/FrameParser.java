/*
 * Reads the 4-byte MPEG audio frame header (MPEG 1, 2 and 2.5, layers I-III) at an offset. A header
 * without the 11-bit sync, with a reserved version, layer or sample rate, or with a free or bad
 * bitrate gives null, as does one that does not fit in the buffer.
 */
package app.audio.ui;

import app.audio.FrameHeader;

public final class FrameParser {
    // Bitrates in kbit/s by bitrate index: MPEG-1 layers I, II, III, then MPEG-2/2.5 layer I and
    // layers II/III.
    private static final int[][] BITRATES = {
        {0, 32, 64, 96, 128, 160, 192, 224, 256, 288, 320, 352, 384, 416, 448},
        {0, 32, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320, 384},
        {0, 32, 40, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320},
        {0, 32, 48, 56, 64, 80, 96, 112, 128, 144, 160, 176, 192, 224, 256},
        {0, 8, 16, 24, 32, 40, 48, 56, 64, 80, 96, 112, 128, 144, 160},
    };

    private static final int[] MPEG1_SAMPLE_RATES = {44100, 48000, 32000};

    private FrameParser() {}

    public static FrameHeader parseHeader(byte[] bytes, int offset) {
        if (offset < 0 || offset + 4 > bytes.length) {
            return null;
        }
        int b1 = bytes[offset + 1] & 0xFF;
        int b2 = bytes[offset + 2] & 0xFF;
        if ((bytes[offset] & 0xFF) != 0xFF || (b1 & 0xE0) != 0xE0) {
            return null;
        }
        // version: 0 = MPEG 2.5, 1 reserved, 2 = MPEG 2, 3 = MPEG 1; layer: 1 = III, 2 = II, 3 = I
        int version = (b1 >> 3) & 3;
        int layer = 4 - ((b1 >> 1) & 3);
        int bitrateIndex = b2 >> 4;
        int sampleRateIndex = (b2 >> 2) & 3;
        if (version == 1 || layer == 4 || bitrateIndex == 0 || bitrateIndex == 15 || sampleRateIndex == 3) {
            return null;
        }
        boolean mpeg1 = version == 3;
        int table = mpeg1 ? layer - 1 : (layer == 1 ? 3 : 4);
        int bitrate = BITRATES[table][bitrateIndex] * 1000;
        int sampleRate = MPEG1_SAMPLE_RATES[sampleRateIndex] >> (mpeg1 ? 0 : (version == 2 ? 1 : 2));
        int padding = (b2 >> 1) & 1;
        if (layer == 1) {
            return new FrameHeader((12 * bitrate / sampleRate + padding) * 4, sampleRate, 384);
        }
        int samplesPerFrame = layer == 3 && !mpeg1 ? 576 : 1152;
        return new FrameHeader(samplesPerFrame / 8 * bitrate / sampleRate + padding, sampleRate, samplesPerFrame);
    }
}
