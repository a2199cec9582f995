/*
 * Reads the whole MP3 chosen by uri into memory and strips any ID3v2 header and ID3v1 trailer. It
 * then finds a run of consecutive frames with FrameParser and cuts those frames into partCount
 * files of roughly equal sample count, each written through PartFiles.createPartFile. The
 * constructor captures the context, uri and two state holders, and c builds a fresh copy bound to
 * a new continuation. a0 calls c and then h, which does all the work and returns the list of
 * created part URIs. If writing a part fails, the parts already created are deleted through the
 * content resolver before the error is rethrown.
 */
package app.audio2;

import android.content.Context;
import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;

import app.audio.FrameHeader;
import app.audio.ui.AudioScreens;
import app.audio.ui.FrameParser;
import app.audio.ui.PartFiles;
import kotlin.ResultKt;
import kotlin.io.ByteStreamsKt;
import kotlin.text.StringsKt;

public final class Mp3SplitJob extends q6.h_2 implements v6.e_2 {

    public final Context context;

    public final Uri uri;

    /**
     * Its getValue() supplies the original file name from which the part file base name is
     * derived.
     */
    public final androidx.compose.runtime.MutableState nameState;

    /**
     * Read through AudioScreens.readPartCount to get how many parts to produce.
     */
    public final androidx.compose.runtime.MutableState partCountState;

    public Mp3SplitJob(Context context, Uri uri, androidx.compose.runtime.MutableState nameState, androidx.compose.runtime.MutableState partCountState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.uri = uri;
        this.nameState = nameState;
        this.partCountState = partCountState;
    }

    @Override
    public final Object a0(Object scope, Object continuation) {
        // Creates a new instance through c, then runs h on it with kotlin.Unit.INSTANCE as the result
        // argument.
        return ((Mp3SplitJob) c((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).h(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation c(Object value, kotlin.coroutines.Continuation continuation) {
        // The value argument is ignored; only the captured fields and the new continuation carry
        // over.
        return new Mp3SplitJob(this.context, this.uri, this.nameState, this.partCountState, continuation);
    }

    @Override
    public final Object h(Object result) {
        try {
            ResultKt.throwOnFailure(result);
            String originalName = (String) this.nameState.getValue();
            int partCount = AudioScreens.readPartCount(this.partCountState);
            Context context = this.context;
            Uri uri = this.uri;
            // Checked before the stream is opened, so an invalid count never touches the file; the
            // message says the count must be at least two.
            if (partCount < 2) {
                throw new IllegalArgumentException("Количество частей должно быть не меньше двух".toString());
            }
            // openInputStream may return null, which is turned into an exception saying the
            // selected MP3 could not be read.
            InputStream inputStream = context.getContentResolver().openInputStream(uri);
            if (inputStream == null) {
                throw new IllegalStateException("Не удалось прочитать выбранный MP3-файл".toString());
            }
            byte[] bytes;
            try {
                // The initial buffer is 8192 bytes or the stream's available() estimate, whichever
                // is larger; the whole file ends up held in memory.
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(Math.max(8192, inputStream.available()));
                ByteStreamsKt.copyTo(inputStream, byteArrayOutputStream, kotlin.io.ConstantsKt.DEFAULT_BUFFER_SIZE);
                bytes = byteArrayOutputStream.toByteArray();
            } catch (Throwable error) {
                try {
                    throw error;
                } catch (Throwable rethrown) {
                    kotlin.io.CloseableKt.closeFinally(inputStream, error);
                    throw rethrown;
                }
            }
            kotlin.io.CloseableKt.closeFinally(inputStream, null);
            // An empty file falls through to the last throw of this method, whose message says the
            // selected file is empty.
            if (!(bytes.length == 0)) {
                // Worked example for the tag size: each size byte keeps only its low 7 bits (&
                // 127). Size bytes 00 00 01 01 give 1*128 + 1 = 129, so audio starts at 139, or at
                // 149 when a footer is flagged.
                int length = bytes.length;
                // Skip an ID3v2 tag: synchsafe size plus the 10-byte header, plus 10 more when a footer is flagged
                int audioStart = (bytes.length < 10 || bytes[0] != 73 || bytes[1] != 68 || bytes[2] != 51) ? 0 : ((bytes[9] & Byte.MAX_VALUE) | ((bytes[8] & Byte.MAX_VALUE) << 7) | ((bytes[7] & Byte.MAX_VALUE) << 14) | ((bytes[6] & Byte.MAX_VALUE) << 21)) + 10 + ((bytes[5] & 0x10) == 0 ? 0 : 10);
                // Leave out a trailing 128-byte ID3v1 "TAG" block
                int audioEnd = length - (length >= 128 && bytes[length + (-128)] == 84 && bytes[(length - 128) + 1] == 65 && bytes[(length - 128) + 2] == 71 ? 128 : 0);
                // If the tags cover the whole file, no audio remains and the method fails with the
                // message that no audio data was found.
                if (audioStart < audioEnd) {
                    // Find the first frame that is followed by a frame with the same sample rate
                    int syncOffset = audioStart;
                    // Scans one byte at a time. A candidate is accepted only when the header at
                    // its computed next frame boundary also parses with the same sample rate, so a
                    // lone byte pattern that merely looks like a header is skipped. The value -1
                    // means no such pair fits before audioEnd.
                    while (true) {
                        // A 4-byte header must fit entirely before audioEnd before it is parsed.
                        if (syncOffset + 4 > audioEnd) {
                            syncOffset = -1;
                            break;
                        }
                        FrameHeader header = FrameParser.parseHeader(bytes, syncOffset);
                        if (header != null) {
                            int nextOffset = header.frameLength + syncOffset;
                            if (nextOffset + 4 <= audioEnd) {
                                FrameHeader nextHeader = FrameParser.parseHeader(bytes, nextOffset);
                                if (nextHeader != null && nextHeader.sampleRate == header.sampleRate) {
                                    break;
                                }
                            }
                        }
                        syncOffset++;
                    }
                    int firstFrame = syncOffset;
                    if (firstFrame >= 0) {
                        // Walks from frame to frame starting at the first sync point and records
                        // each frame start. It stops at the first unparsable header or at a frame
                        // that would run past audioEnd, so trailing bytes are dropped. Afterwards
                        // offset holds the end of the last accepted frame.
                        ArrayList frameOffsets = new ArrayList();
                        int offset = firstFrame;
                        while (offset + 4 <= audioEnd) {
                            FrameHeader header = FrameParser.parseHeader(bytes, offset);
                            int nextOffset;
                            if (header == null || (nextOffset = header.frameLength + offset) > audioEnd) {
                                break;
                            }
                            frameOffsets.add(Integer.valueOf(offset));
                            offset = nextOffset;
                        }
                        // Each part needs at least one frame, so having fewer frames than parts
                        // fails with the not-enough-frames message.
                        if (frameOffsets.size() >= partCount) {
                            // The headers are parsed again at every recorded offset. The walk
                            // above already parsed each of these offsets successfully, so the null
                            // check below guards that invariant rather than expected input.
                            ArrayList headers = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(frameOffsets, 10));
                            Iterator it = frameOffsets.iterator();
                            while (it.hasNext()) {
                                FrameHeader header = FrameParser.parseHeader(bytes, ((Number) it.next()).intValue());
                                if (header == null) {
                                    throw new IllegalStateException("Ошибка чтения MP3-кадра".toString());
                                }
                                headers.add(header);
                            }
                            // The first frame's sample rate is the reference. Any frame with
                            // another rate rejects the file, because the parts are balanced by
                            // sample count.
                            int sampleRate = ((FrameHeader) kotlin.collections.CollectionsKt.first(headers)).sampleRate;
                            boolean sameSampleRate = true;
                            Iterator rateIterator = headers.iterator();
                            while (rateIterator.hasNext()) {
                                if (((FrameHeader) rateIterator.next()).sampleRate != sampleRate) {
                                    sameSampleRate = false;
                                    break;
                                }
                            }
                            if (!sameSampleRate) {
                                throw new IllegalArgumentException("Частота дискретизации меняется внутри файла".toString());
                            }
                            Iterator it2 = headers.iterator();
                            // The total is kept in a long so that long files cannot overflow it.
                            long totalSamples = 0L;
                            while (it2.hasNext()) {
                                totalSamples += (long) ((FrameHeader) it2.next()).samplesPerFrame;
                            }
                            String baseName = StringsKt.substringBeforeLast(originalName, '.', originalName);
                            // When StringsKt.isBlank reports true for the derived name, the base name falls
                            // back to "audio".
                            if (StringsKt.isBlank(baseName)) {
                                baseName = "audio";
                            }
                            ArrayList partUris = new ArrayList();
                            int startFrame = 0;
                            long writtenSamples = 0L;
                            // Each part ends at the first frame boundary where the running sample
                            // count reaches partNumber/partCount of the total. Example: 10 frames
                            // of 1152 samples make 11520 in total; with 3 parts the targets are
                            // 3840, 7680 and 11520. Part 1 takes frames 0-3 (4608 samples), part 2
                            // takes frames 4-6 (reaching 8064), and part 3 takes frames 7-9.
                            for (int part = 0; part < partCount; part++) {
                                int partNumber = part + 1;
                                try {
                                    // The multiply comes before the divide, and the target is
                                    // cumulative rather than per part, so rounding error does not
                                    // build up across parts.
                                    long targetSamples = (partNumber * totalSamples) / partCount;
                                    int endFrame = startFrame;
                                    long partSamples = 0L;
                                    // The endFrame == startFrame term forces at least one frame
                                    // into each part, even when earlier parts overshot their
                                    // targets.
                                    while (endFrame < frameOffsets.size() && (writtenSamples + partSamples < targetSamples || endFrame == startFrame)) {
                                        partSamples += (long) ((FrameHeader) headers.get(endFrame)).samplesPerFrame;
                                        endFrame++;
                                    }
                                    // The last part takes all remaining frames
                                    if (part == partCount - 1) {
                                        endFrame = frameOffsets.size();
                                        Iterator rest = kotlin.collections.CollectionsKt.drop(headers, startFrame).iterator();
                                        partSamples = 0L;
                                        while (rest.hasNext()) {
                                            partSamples += (long) ((FrameHeader) rest.next()).samplesPerFrame;
                                        }
                                    }
                                    // This happens when no frames are left for this part, for
                                    // example when earlier parts used them all up; the message
                                    // names the part number.
                                    if (endFrame <= startFrame) {
                                        throw new IllegalArgumentException(("Не удалось сформировать часть " + partNumber).toString());
                                    }
                                    int startOffset = ((Number) frameOffsets.get(startFrame)).intValue();
                                    // For the final part the end is offset, the end of the last
                                    // accepted frame, so bytes after it are left out.
                                    int endOffset = endFrame < frameOffsets.size() ? ((Number) frameOffsets.get(endFrame)).intValue() : offset;
                                    String fileName = baseName + "_part_" + partNumber + ".mp3";
                                    // Built from the shared buffer and this part's start and end
                                    // offsets, then handed to PartFiles.createPartFile.
                                    PartWriter partWriter = new PartWriter(bytes, startOffset, endOffset);
                                    partUris.add(PartFiles.createPartFile(context, fileName, partWriter));
                                    // The actual sample totals are accumulated, so the next part's
                                    // target is compared against what was really written.
                                    writtenSamples += partSamples;
                                    startFrame = endFrame;
                                } catch (Exception e) {
                                    Iterator it3 = partUris.iterator();
                                    while (it3.hasNext()) {
                                        context.getContentResolver().delete((Uri) it3.next(), null, null);
                                    }
                                    throw e;
                                }
                            }
                            return partUris;
                        }
                        throw new IllegalArgumentException("В файле недостаточно MP3-кадров для разделения".toString());
                    }
                    throw new IllegalArgumentException("Не удалось найти последовательность MP3-кадров".toString());
                }
                throw new IllegalArgumentException("В файле не найден аудиоданные".toString());
            }
            throw new IllegalArgumentException("Выбранный файл пуст".toString());
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets the original throwable propagate unchanged; the RuntimeException
        // return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
