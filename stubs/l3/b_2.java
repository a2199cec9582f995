/*
 * Stand-in for FFmpegKit's FFmpegSession (not served here): the arguments handed to ffmpeg, the
 * return code i once FFmpegKitConfig.b has run it, and j, the output ffmpeg printed.
 */
package l3;

public final class b_2 {
    public final String[] a;
    public final String logRedirectionStrategy;
    public e_2 i;
    public String j;

    public b_2(String[] arguments, String logRedirectionStrategy) {
        this.a = arguments;
        this.logRedirectionStrategy = logRedirectionStrategy;
    }
}
