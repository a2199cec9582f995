/*
 * A value pair of an output file and the format it was encoded in, with equality on both fields.
 */
package app.audio;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class AudioConversionResult {

    public final File file;

    public final AudioFormat format;

    public AudioConversionResult(File file, AudioFormat format) {
        Intrinsics.checkNotNullParameter(format, "format");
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
        // Files are compared through Intrinsics.areEqual and formats by reference.
        return Intrinsics.areEqual(this.file, audioConversionResult.file) && this.format == audioConversionResult.format;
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
