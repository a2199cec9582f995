/*
 * A value pair of an output file and the format it was encoded in, with equality on both fields.
 */
package app.audio;

import java.io.File;

import q4.v3_2;

public final class AudioConversionResult {

    public final File file;

    public final AudioFormat format;

    public AudioConversionResult(File file, AudioFormat format) {
        v3_2.h(format, "format");
        this.file = file;
        this.format = format;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AudioConversionResult)) {
            return false;
        }
        AudioConversionResult audioConversionResult = (AudioConversionResult) obj;
        // Files are compared through v3_2.b and formats by reference.
        return v3_2.b(this.file, audioConversionResult.file) && this.format == audioConversionResult.format;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31 multiplier: the file hash times 31, plus the format hash.
        return this.format.hashCode() + (this.file.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "AudioConversionResult(file=" + this.file + ", format=" + this.format + ")";
    }
}
