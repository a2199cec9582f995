/* The output formats of the audio converter; the ordinal picks the FFmpeg arguments. */
package app.audio;

public enum AudioFormat {
    MP3("mp3", "audio/mpeg"),
    WAV("wav", "audio/wav"),
    M4A("m4a", "audio/mp4");

    public final String extension;

    public final String mimeType;

    AudioFormat(String extension, String mimeType) {
        this.extension = extension;
        this.mimeType = mimeType;
    }
}
