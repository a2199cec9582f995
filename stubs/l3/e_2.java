/* Stand-in for FFmpegKit's ReturnCode (not served here): a is the exit code of the ffmpeg run. */
package l3;

public final class e_2 {
    public final int a;

    public e_2(int value) {
        this.a = value;
    }
}
