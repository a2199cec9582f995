/*
 * Stand-in for FFmpegKit's FFmpegKitConfig (com.arthenica:ffmpeg-kit, not served here): b(session)
 * runs the machine's ffmpeg executable with the session's arguments, waits for it and stores its
 * real exit code and output in the session. h is the global log redirection strategy that new
 * sessions take.
 */
package com.arthenica.ffmpegkit;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class FFmpegKitConfig {
    public static final String h = "PRINT_LOGS_WHEN_NO_CALLBACKS_DEFINED";

    private FFmpegKitConfig() {}

    /** ffmpegExecute: runs the session synchronously. */
    public static void b(l3.b_2 session) {
        List<String> command = new ArrayList<>();
        command.add("ffmpeg");
        command.addAll(Arrays.asList(session.a));
        try {
            Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
            process.getOutputStream().close();
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            try (InputStream in = process.getInputStream()) {
                in.transferTo(output);
            }
            int exitCode = process.waitFor();
            session.j = output.toString(StandardCharsets.UTF_8);
            session.i = new l3.e_2(exitCode);
        } catch (Exception e) {
            session.j = String.valueOf(e);
        }
    }
}
