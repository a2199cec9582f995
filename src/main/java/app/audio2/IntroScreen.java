/*
 * Renders the main transcription screen as one Compose content block: a padded column with
 * model-loading progress, elapsed-time labels, two header buttons, either a fixed intro text or
 * the transcript, buttons for studio, clearing and translation, an optional message and
 * translation panel, a seek slider with time labels, player controls and a select-file button.
 * Every value and callback comes in through the constructor and is kept in final fields, so an
 * instance describes one snapshot of screen state and is never changed afterwards. Z is the
 * untyped entry point; it casts its three arguments and hands them to Content, which reads the
 * fields in the same order as the screen shows them. Buttons only invoke the stored callbacks; the
 * state changes those cause happen outside this class.
 */
package app.audio2;

import androidx.compose.foundation.text.selection.SelectionContainerKt;
import androidx.compose.material3.q1_2;
import androidx.compose.material3.s1_2;
import androidx.compose.material3.t1_2;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;

import app.audio.ui.PanelShape;
import app.audio.ui.WhisperUtilsKt;

import o.n2_2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import z.k2_2;

/**
 * Holds one immutable snapshot of the screen's state and callbacks, so a changed value means
 * building a new instance rather than updating this one. The superclass receives 3, the same
 * number of arguments Z accepts.
 */
public final class IntroScreen extends kotlin.jvm.internal.Lambda<Object> implements v6.f_2 {

    /**
     * When false, the whole progress column is left out, including its percentage text and
     * indicator.
     */
    public final boolean showModelProgress;
    /**
     * The preparing label appears only when this is greater than zero; 0 or a negative value hides
     * it.
     */
    public final long preparingElapsedMs;
    /**
     * Chooses between the English literal and the non-English literal for every fixed text on the
     * screen, and is passed to the button contents that take a language flag.
     */
    public final boolean isEnglish;
    /**
     * Shown in its own line below the action buttons when StringsKt.isBlank(message) is false;
     * otherwise nothing is drawn for it.
     */
    public final String message;
    /**
     * Only its bits shifted right by 9 and masked with 0xe are used, as the flags argument of the
     * message text call.
     */
    public final int changedFlags;
    /**
     * Controls whether the translation panel is drawn, and also feeds the clear-text enable rule
     * together with the transcript.
     */
    public final String translation;
    /**
     * Current playback position, used as the slider value, as the time shown on the left and as
     * the position handed to TranscriptView; it is not limited to progressMax here.
     */
    public final int progress;
    /**
     * Upper end of the slider range and the time shown on the right; a value of 0 or less disables
     * the slider.
     */
    public final int progressMax;
    /**
     * Feeds the enable rules of the slider, stop and clear-audio buttons through StringsKt.isBlank; it is
     * never opened or read as a file in this class.
     */
    public final String audioPath;
    /**
     * Wrapped in a SeekChangeHandler that is cached in the composer and handed to the slider as its
     * change callback.
     */
    public final v6.c_2 onSeek;
    /**
     * Slices of this int are shifted and masked into the flags arguments of TranscriptView, the
     * clear-text, play, slow and stop buttons.
     */
    public final int changedFlags1;
    public final v6.a_2 onSelectFile;
    /**
     * Slices of this int go to TranscriptView, the studio button and the translation panel, and it
     * becomes translationFlags for the select-file button.
     */
    public final int changedFlags2;
    /**
     * Two exact literals are replaced by shorter localized text; any other value is displayed
     * unchanged in both languages.
     */
    public final String modelStatus;
    /**
     * Multiplied by 100 and truncated for the percentage text, and passed together with bounds 0
     * and 1 to the indicator call.
     */
    public final float modelLoadingProgress;
    /**
     * Always formatted into the header label, even when it is 0, unlike preparingElapsedMs.
     */
    public final long transcribingElapsedMs;
    /**
     * The single callback behind both header buttons; each button wraps it in a LanguageClickHandler
     * with a different first argument, 1 or 2.
     */
    public final v6.c_2 onUiLanguageSelect;
    public final String transcript;
    /**
     * While true, the studio button and both translate buttons are disabled, and both translate
     * labels receive it.
     */
    public final boolean isTranslating;
    public final v6.a_2 onOpenStudio;
    public final v6.a_2 onClearText;
    public final v6.c_2 onTranslate;
    /**
     * Passed with isTranslating and translationElapsedMs into both LocalizedTrackLabel contents; this class
     * never reads it otherwise.
     */
    public final String translatingLanguage;
    public final long translationElapsedMs;
    /**
     * While true, the play button and the clear-audio button are disabled; stop stays available.
     */
    public final boolean isPlaying;
    public final v6.a_2 onPlay;
    public final v6.a_2 onSlow;
    /**
     * Enables or disables the slow button, while isSlowMode only chooses its label; the two are
     * independent fields.
     */
    public final boolean slowEnabled;
    public final v6.a_2 onStop;
    public final v6.a_2 onClearAudio;
    /**
     * Only bits 21 and up, masked with 0xe, are used, for the clear-audio button's flags.
     */
    public final int changedFlags3;
    public final boolean isSlowMode;
    /**
     * Passed to the clear-audio button content in place of the language flag that the other
     * AudioButtonContent instances receive.
     */
    public final boolean isAppDarkTheme;

    public IntroScreen(boolean showModelProgress, long preparingElapsedMs, boolean isEnglish, String message, int changedFlags,
                        String translation, int progress, int progressMax, String audioPath, v6.c_2 onSeek,
                        int changedFlags1, v6.a_2 onSelectFile, int changedFlags2, String modelStatus, float modelLoadingProgress, long transcribingElapsedMs,
                        v6.c_2 onUiLanguageSelect, String transcript, boolean isTranslating, v6.a_2 onOpenStudio,
                        v6.a_2 onClearText, v6.c_2 onTranslate, String translatingLanguage, long translationElapsedMs,
                        boolean isPlaying, v6.a_2 onPlay, v6.a_2 onSlow, boolean slowEnabled,
                        v6.a_2 onStop, v6.a_2 onClearAudio, int changedFlags3, boolean isSlowMode, boolean isAppDarkTheme)
    {
        // The rest of the constructor copies each argument into the field of the same name with no
        // checks, so null strings or callbacks pass through unchanged until Content uses them.
        super(3);
        this.showModelProgress = showModelProgress;
        this.preparingElapsedMs = preparingElapsedMs;
        this.isEnglish = isEnglish;
        this.message = message;
        this.changedFlags = changedFlags;
        this.translation = translation;
        this.progress = progress;
        this.progressMax = progressMax;
        this.audioPath = audioPath;
        this.onSeek = onSeek;
        this.changedFlags1 = changedFlags1;
        this.onSelectFile = onSelectFile;
        this.changedFlags2 = changedFlags2;
        this.modelStatus = modelStatus;
        this.modelLoadingProgress = modelLoadingProgress;
        this.transcribingElapsedMs = transcribingElapsedMs;
        this.onUiLanguageSelect = onUiLanguageSelect;
        this.transcript = transcript;
        this.isTranslating = isTranslating;
        this.onOpenStudio = onOpenStudio;
        this.onClearText = onClearText;
        this.onTranslate = onTranslate;
        this.translatingLanguage = translatingLanguage;
        this.translationElapsedMs = translationElapsedMs;
        this.isPlaying = isPlaying;
        this.onPlay = onPlay;
        this.onSlow = onSlow;
        this.slowEnabled = slowEnabled;
        this.onStop = onStop;
        this.onClearAudio = onClearAudio;
        this.changedFlags3 = changedFlags3;
        this.isSlowMode = isSlowMode;
        this.isAppDarkTheme = isAppDarkTheme;
    }

    @Override
    public final Object Z(Object padding, Object composer, Object changed) {
        Content((r.d0_2) padding, (Composer) composer, ((Number) changed).intValue());
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Emits every element in display order, and each layout container follows the same fixed
     * sequence of composer calls. Group openings and closings must stay balanced, so adding or
     * removing a child means keeping every e0/g0 matched by its u/t in reverse order.
     */
    public final void Content(r.d0_2 innerPadding, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(innerPadding, "innerPadding");
        // Skip recomposition when the padding is unchanged and the composer allows skipping
        if ((((changed & 0xe) == 0 ? changed | (((z.w_2) composer).f(innerPadding) ? 4 : 2) : changed) & 0x5b) == 18) {
            z.w_2 skippingComposer = (z.w_2) composer;
            // Only when D() also returns true does it call Z and return early; otherwise the
            // method falls through and emits everything again.
            if (skippingComposer.D()) {
                skippingComposer.Z();
                return;
            }
        }
        // Starting point for almost every child modifier below, so each child builds its own chain
        // from the same base instead of inheriting the column's padding.
        k0.j_2 baseModifier = k0.j_2.c;
        // The padding from the caller is applied first, so the 16 and 8 added next sit inside it
        // rather than replacing it.
        k0.m_2 paddedModifier = androidx.compose.foundation.layout.b_2.b(androidx.compose.foundation.layout.a_2.c(baseModifier, innerPadding));
        // 16 pads the column horizontally and later pads the intro panel; 8 pads vertically and
        // also sizes the gaps and the translation panel's inner padding.
        float contentPadding = 16;
        float smallSpacing = 8;
        k0.m_2 columnModifier = androidx.compose.foundation.layout.a_2.e(paddedModifier, contentPadding, smallSpacing);
        // Fields are read into locals once so the long body works with the same values throughout
        // one pass.
        boolean english = isEnglish;
        int position = this.progress;
        v6.a_2 selectFile = this.onSelectFile;
        boolean translating = isTranslating;
        v6.a_2 openStudio = onOpenStudio;
        v6.a_2 clearText = onClearText;
        String translatingLang = translatingLanguage;
        long translationElapsed = translationElapsedMs;
        v6.a_2 play = onPlay;
        v6.a_2 slow = onSlow;
        boolean slowAllowed = slowEnabled;
        v6.a_2 stop = onStop;
        v6.a_2 clearAudio = onClearAudio;
        z.w_2 composerImpl = (z.w_2) composer;
        // Opens the outer column's group. It is closed by the u, t, u, u sequence at the very end
        // of the method, which mirrors e0, e0, g0, e0 in reverse; every container below repeats
        // this pattern.
        composerImpl.e0(-483455358);
        r.d_2 topArrangement = r.i_2.a;
        r.b_2 verticalArrangement = r.i_2.b;
        k0.d_2 startAlignment = i5.e_2.s;
        z0.w_2 columnPolicy = r.q_2.a(verticalArrangement, startAlignment, composerImpl);
        composerImpl.e0(-1323940314);
        int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composerImpl, 0);
        androidx.compose.runtime.CompositionLocalMap columnLocals = composerImpl.z();
        a.g_2 columnFactory = b1.g_2.a();
        g0.c_2 columnContent = androidx.compose.ui.layout.a_2.l(columnModifier);
        // If the value from y() is not an Applier, ComposablesKt.invalidApplier() is called and then
        // null is thrown, which in Java raises NullPointerException, so the method never continues in that state.
        if (!(composerImpl.y() instanceof androidx.compose.runtime.Applier)) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        composerImpl.g0();
        // Chooses between m(columnFactory) and t0() depending on C(); the same two-way choice
        // repeats for every container in this method.
        if (composerImpl.C()) {
            composerImpl.m(columnFactory);
        } else {
            composerImpl.t0();
        }
        u7.q_2.k(composerImpl);
        u7.q_2.y(composerImpl, columnPolicy, b1.g_2.c());
        u7.q_2.y(composerImpl, columnLocals, b1.g_2.d());
        n2_2 columnSetKeyHash = b1.g_2.b();
        // The key hash is stored again through q0 and b only when C() is true or the value stored
        // earlier differs from columnKeyHash, which avoids rewriting an unchanged value.
        if (composerImpl.C() || !Intrinsics.areEqual(composerImpl.U(), columnKeyHash)) {
            composerImpl.q0(columnKeyHash);
            composerImpl.b(columnKeyHash, columnSetKeyHash);
        }
        k2_2.b(composerImpl);
        // Everything emitted after this call and before the closing sequence at the end of the
        // method belongs to the outer column.
        columnContent.Z(k2_2.a(composerImpl), composerImpl, 0);
        composerImpl.e0(2058660585);
        // Wraps the optional progress block in its own group so the same group is opened and
        // closed by the u below whether showModelProgress is true or false.
        composerImpl.e0(-446570927);
        // Model download / loading progress
        if (showModelProgress) {
            // The progress column fills the base width and is padded by 8 on the vertical axis
            // given to a_2.f.
            k0.m_2 progressModifier = androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.layout.b_2.c(baseModifier), smallSpacing);
            composerImpl.e0(-483455358);
            z0.w_2 progressPolicy = r.q_2.a(verticalArrangement, startAlignment, composerImpl);
            composerImpl.e0(-1323940314);
            int progressKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composerImpl, 0);
            androidx.compose.runtime.CompositionLocalMap progressLocals = composerImpl.z();
            a.g_2 progressFactory = b1.g_2.a();
            g0.c_2 progressContent = androidx.compose.ui.layout.a_2.l(progressModifier);
            if (!(composerImpl.y() instanceof androidx.compose.runtime.Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.g0();
            if (composerImpl.C()) {
                composerImpl.m(progressFactory);
            } else {
                composerImpl.t0();
            }
            u7.q_2.k(composerImpl);
            u7.q_2.y(composerImpl, progressPolicy, b1.g_2.c());
            u7.q_2.y(composerImpl, progressLocals, b1.g_2.d());
            n2_2 progressSetKeyHash = b1.g_2.b();
            if (composerImpl.C() || !Intrinsics.areEqual(composerImpl.U(), progressKeyHash)) {
                composerImpl.q0(progressKeyHash);
                composerImpl.b(progressKeyHash, progressSetKeyHash);
            }
            k2_2.b(composerImpl);
            progressContent.Z(k2_2.a(composerImpl), composerImpl, 0);
            composerImpl.e0(2058660585);
            String statusText = this.modelStatus;
            // Two exact literals are matched through Intrinsics.areEqual and replaced by shorter
            // text; with isEnglish true, "Loading Whisper model..." becomes "Loading model...". Any other
            // status, such as a different message text, is shown verbatim whichever language is
            // chosen.
            String status = Intrinsics.areEqual(statusText, "Downloading Whisper model...") ? (english ? "Downloading model..." : "\u0421\u043a\u0430\u0447\u0438\u0432\u0430\u043d\u0438\u0435 \u043c\u043e\u0434\u0435\u043b\u0438...") : (Intrinsics.areEqual(statusText, "Loading Whisper model...") ? (english ? "Loading model..." : "\u0417\u0430\u0433\u0440\u0443\u0437\u043a\u0430 \u043c\u043e\u0434\u0435\u043b\u0438 \u0432 \u043f\u0430\u043c\u044f\u0442\u044c...") : statusText);
            float percentScale = 100;
            float loadingProgress = modelLoadingProgress;
            // The percentage is truncated, not rounded: 0.456 gives 45.6 and prints "Loading
            // model... 45%", 0.999 prints 99%. The raw value is used, so 1.5 would print 150%.
            q1_2.b(status + " " + (int) (percentScale * loadingProgress) + "%", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((s1_2) composerImpl.l(t1_2.a_3)).b(), composerImpl, 0, 0, 65534);
            // The indicator gets the progress with bounds 0.0 and 1.0 plus a full-width modifier,
            // unlike the text above, which uses the unbounded product.
            androidx.compose.material3.y_2.a(kotlin.ranges.RangesKt.coerceIn(loadingProgress, 0.0F, 1.0F), androidx.compose.foundation.layout.b_2.c(baseModifier), 0L, 0L, 0, composerImpl, 48, 28);
            // Closes the progress column in the same u, t, u, u order as every other container;
            // the following u then closes the optional block's own group.
            composerImpl.u();
            composerImpl.t();
            composerImpl.u();
            composerImpl.u();
        }
        composerImpl.u();
        // Like the progress block, the optional preparing label sits in a group that is opened and
        // closed whatever the condition yields.
        composerImpl.e0(-446569925);
        long preparingElapsed = preparingElapsedMs;
        // Strictly greater than zero: 0 ms hides the label, 1 ms already shows it.
        if (preparingElapsed > 0L) {
            // The label is the localized prefix joined with
            // WhisperUtilsKt.formatTimestamp(preparingElapsed); the flags value 3072 and the 1 in
            // the argument list differ from the progress text call.
            q1_2.b((english ? "preparing... " : "\u043f\u043e\u0434\u0433\u043e\u0442\u043e\u0432\u043a\u0430... ").concat(WhisperUtilsKt.formatTimestamp(preparingElapsed)), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, ((s1_2) composerImpl.l(t1_2.a_3)).b(), composerImpl, 0, 3072, 57342);
        }
        composerImpl.u();
        // Transcription timer row with the two header buttons
        k0.m_2 headerModifier = androidx.compose.foundation.layout.b_2.c(baseModifier);
        k0.e_2 centerVertically = i5.e_2.r;
        float buttonSpacing = 6;
        // Children of the header row are separated by 6, and the row is built with the same
        // centred vertical alignment that the action-button row reuses later.
        r.g_2 headerArrangement = r.i_2.g(buttonSpacing);
        composerImpl.e0(693286680);
        z0.w_2 headerPolicy = r.j0_2.a(headerArrangement, centerVertically, composerImpl);
        composerImpl.e0(-1323940314);
        int headerKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composerImpl, 0);
        androidx.compose.runtime.CompositionLocalMap headerLocals = composerImpl.z();
        a.g_2 headerFactory = b1.g_2.a();
        g0.c_2 headerContent = androidx.compose.ui.layout.a_2.l(headerModifier);
        if (!(composerImpl.y() instanceof androidx.compose.runtime.Applier)) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        composerImpl.g0();
        if (composerImpl.C()) {
            composerImpl.m(headerFactory);
        } else {
            composerImpl.t0();
        }
        u7.q_2.k(composerImpl);
        u7.q_2.y(composerImpl, headerPolicy, b1.g_2.c());
        u7.q_2.y(composerImpl, headerLocals, b1.g_2.d());
        n2_2 headerSetKeyHash = b1.g_2.b();
        if (composerImpl.C() || !Intrinsics.areEqual(composerImpl.U(), headerKeyHash)) {
            composerImpl.q0(headerKeyHash);
            composerImpl.b(headerKeyHash, headerSetKeyHash);
        }
        k2_2.b(composerImpl);
        headerContent.Z(k2_2.a(composerImpl), composerImpl, 0);
        composerImpl.e0(2058660585);
        // Built even when transcribingElapsedMs is 0, so the header always shows a timer, unlike
        // the preparing label above.
        String transcribingText = (english ? "transcribing... " : "\u0442\u0440\u0430\u043d\u0441\u043a\u0440\u0438\u0431\u0430\u0446\u0438\u044f... ").concat(WhisperUtilsKt.formatTimestamp(transcribingElapsedMs));
        h1.z_2 transcribingStyle = o4.y_2.b(composerImpl).b();
        // Gets r.k0_2.a() as its modifier while the two buttons after it get none, so the text and
        // the buttons are laid out differently within the row.
        q1_2.b(transcribingText, r.k0_2.a(), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, transcribingStyle, composerImpl, 0, 3072, 57340);
        // The click handler is cached in the composer: a new LanguageClickHandler is built only when
        // composerImpl.f reports a different callback or the slot still holds Composer's Empty value;
        // otherwise the stored instance is reused, so the button keeps the same handler object
        // between passes.
        composerImpl.e0(1157296644);
        v6.c_2 uiLanguageSelect = onUiLanguageSelect;
        boolean firstChanged = composerImpl.f(uiLanguageSelect);
        Object firstClick = composerImpl.U();
        Object emptySlot = Composer.Companion.getEmpty();
        if (firstChanged || firstClick == emptySlot) {
            // The 1 here and the 2 in the second wrapper are the only difference between the two
            // header buttons' handlers; both forward to the same onUiLanguageSelect.
            firstClick = new LanguageClickHandler(1, uiLanguageSelect);
            composerImpl.q0(firstClick);
        }
        composerImpl.u();
        v6.a_2 firstAction = (v6.a_2) firstClick;
        // 10 by 4 padding makes the header buttons tighter than the bottom buttons, which use 2 by
        // 6 or 4 by 4.
        float smallButtonHorizontal = 10;
        float smallButtonVertical = 4;
        f7.w_2.a(firstAction, null, false, null, null, null, null, androidx.compose.foundation.layout.a_2.a(smallButtonHorizontal, smallButtonVertical), null, ButtonLabels.topFirstLabel(), composerImpl, 817889280, 382);
        // Second handler is cached under its own slot with the same rule, so changing
        // onUiLanguageSelect rebuilds both wrappers in one pass.
        composerImpl.e0(1157296644);
        boolean secondChanged = composerImpl.f(uiLanguageSelect);
        Object secondClick = composerImpl.U();
        if (secondChanged || secondClick == emptySlot) {
            secondClick = new LanguageClickHandler(2, uiLanguageSelect);
            composerImpl.q0(secondClick);
        }
        composerImpl.u();
        f7.w_2.a((v6.a_2) secondClick, null, false, null, null, null, null, androidx.compose.foundation.layout.a_2.a(smallButtonHorizontal, smallButtonVertical), null, ButtonLabels.topSecondLabel(), composerImpl, 817889280, 382);
        // Closes the header row; it must come after both buttons so they stay inside the row.
        composerImpl.u();
        composerImpl.t();
        composerImpl.u();
        composerImpl.u();
        // An 8-sized element separates the header from the main area; the same call with 12 later
        // separates the player row from the select-file button.
        androidx.compose.foundation.layout.a_2.b(androidx.compose.foundation.layout.b_2.d(baseModifier, smallSpacing), composerImpl, 6);
        // Main area: intro text until a transcript exists, then the transcript
        k0.m_2 mainModifier = androidx.compose.foundation.layout.b_2.c(r.r_2.a());
        composerImpl.e0(733328855);
        z0.w_2 mainPolicy = r.n_2.b(false, composerImpl);
        composerImpl.e0(-1323940314);
        int mainKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composerImpl, 0);
        androidx.compose.runtime.CompositionLocalMap mainLocals = composerImpl.z();
        a.g_2 mainFactory = b1.g_2.a();
        g0.c_2 mainContent = androidx.compose.ui.layout.a_2.l(mainModifier);
        if (!(composerImpl.y() instanceof androidx.compose.runtime.Applier)) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        composerImpl.g0();
        if (composerImpl.C()) {
            composerImpl.m(mainFactory);
        } else {
            composerImpl.t0();
        }
        u7.q_2.k(composerImpl);
        u7.q_2.y(composerImpl, mainPolicy, b1.g_2.c());
        u7.q_2.y(composerImpl, mainLocals, b1.g_2.d());
        n2_2 mainSetKeyHash = b1.g_2.b();
        if (composerImpl.C() || !Intrinsics.areEqual(composerImpl.U(), mainKeyHash)) {
            composerImpl.q0(mainKeyHash);
            composerImpl.b(mainKeyHash, mainSetKeyHash);
        }
        k2_2.b(composerImpl);
        mainContent.Z(k2_2.a(composerImpl), composerImpl, 0);
        composerImpl.e0(2058660585);
        String transcriptText = transcript;
        // One call decides the branch: when StringsKt.isBlank(transcript) is true the static intro
        // panel is built, otherwise TranscriptView. Each branch opens a group with its own key so the two
        // trees are never mixed.
        boolean transcriptBlank = StringsKt.isBlank(transcriptText);
        o.h0_2 roundedShape = PanelShape.value;
        // These flags are read here because both the transcript branch and the buttons row below
        // slice them for their flags arguments.
        int flags1 = this.changedFlags1;
        int flags2 = this.changedFlags2;
        if (transcriptBlank) {
            composerImpl.e0(292064000);
            // The panel chains the base size, a background of a fixed color with the PanelShape,
            // a_2.e with composerImpl, and inner padding 16; the translation panel later reuses
            // the same color and shape so the two panels match.
            k0.m_2 introModifier = androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.a_2.g(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.b_2.b(baseModifier),
                    androidx.compose.ui.graphics.a_2.b(4293456378L), roundedShape), androidx.compose.foundation.a_2.e(composerImpl)), contentPadding);
            // Paragraphs inside the intro panel are spaced by 12, wider than the 8 and 6 gaps used
            // elsewhere.
            r.g_2 introArrangement = r.i_2.g(12);
            composerImpl.e0(-483455358);
            z0.w_2 introPolicy = r.q_2.a(introArrangement, startAlignment, composerImpl);
            composerImpl.e0(-1323940314);
            int introKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composerImpl, 0);
            androidx.compose.runtime.CompositionLocalMap introLocals = composerImpl.z();
            a.g_2 introFactory = b1.g_2.a();
            g0.c_2 introContent = androidx.compose.ui.layout.a_2.l(introModifier);
            if (!(composerImpl.y() instanceof androidx.compose.runtime.Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.g0();
            if (composerImpl.C()) {
                composerImpl.m(introFactory);
            } else {
                composerImpl.t0();
            }
            u7.q_2.k(composerImpl);
            u7.q_2.y(composerImpl, introPolicy, b1.g_2.c());
            u7.q_2.y(composerImpl, introLocals, b1.g_2.d());
            n2_2 introSetKeyHash = b1.g_2.b();
            if (composerImpl.C() || !Intrinsics.areEqual(composerImpl.U(), introKeyHash)) {
                composerImpl.q0(introKeyHash);
                composerImpl.b(introKeyHash, introSetKeyHash);
            }
            k2_2.b(composerImpl);
            introContent.Z(k2_2.a(composerImpl), composerImpl, 0);
            composerImpl.e0(2058660585);
            // Each section follows the same pattern: pick the English or non-English literal by
            // english, then pass it with IntroTextColor.get() and flags 384. Titles use style d() for the
            // first heading and e() for the others, and body text uses a().
            String introTitle = english ? "Introduction" : "\u0412\u0432\u0435\u0434\u0435\u043d\u0438\u0435";
            h1.z_2 introTitleStyle = o4.y_2.b(composerImpl).d();
            int themeConstant = p0.n_2.h;
            q1_2.b(introTitle, null, IntroTextColor.get(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, introTitleStyle, composerImpl, 384, 0, 65530);
            String introBody = english
                    ? "This app helps you improve listening comprehension by transcribing audio in different languages."
                    : "\u042d\u0442\u043e \u043f\u0440\u0438\u043b\u043e\u0436\u0435\u043d\u0438\u0435 \u043f\u043e\u043c\u043e\u0433\u0430\u0435\u0442 \u0440\u0430\u0437\u0432\u0438\u0432\u0430\u0442\u044c \u043d\u0430\u0432\u044b\u043a\u0438 \u043f\u043e\u043d\u0438\u043c\u0430\u043d\u0438\u044f \u0440\u0435\u0447\u0438 \u043d\u0430 \u0441\u043b\u0443\u0445, \u0440\u0430\u0441\u043f\u043e\u0437\u043d\u0430\u0432\u0430\u044f \u0430\u0443\u0434\u0438\u043e \u043d\u0430 \u0440\u0430\u0437\u043d\u044b\u0445 \u044f\u0437\u044b\u043a\u0430\u0445.";
            h1.z_2 introBodyStyle = o4.y_2.b(composerImpl).a();
            q1_2.b(introBody, null, IntroTextColor.get(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, introBodyStyle, composerImpl, 384, 0, 65530);
            String startTitle = english ? "Getting started"
                    : "\u041d\u0430\u0447\u0430\u043b\u043e \u0440\u0430\u0431\u043e\u0442\u044b";
            h1.z_2 startTitleStyle = o4.y_2.b(composerImpl).e();
            q1_2.b(startTitle, null, IntroTextColor.get(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, startTitleStyle, composerImpl, 384, 0, 65530);
            // The 15-minute advice is only text; nothing in this method checks the length of the
            // selected file.
            String startBody = english
                    ? "1. Choose an MP3 file\nMake sure the audio file is saved on your phone, or download it from the internet first. Tap Find to select the file.\n\n2. Use audio files up to 15 minutes long\nLonger recordings may put too much strain on your phone, slow down transcription, or cause errors. If necessary, split the recording into parts using the MP3 Splitter.\n\n3. Start transcription\nAfter you select a file, the app automatically transcribes speech using its built-in recognition engine. No internet connection is required, and no mobile data is used."
                    : "1. \u0412\u044b\u0431\u0435\u0440\u0438\u0442\u0435 MP3-\u0444\u0430\u0439\u043b\n\u0423\u0431\u0435\u0434\u0438\u0442\u0435\u0441\u044c, \u0447\u0442\u043e \u0430\u0443\u0434\u0438\u043e\u0444\u0430\u0439\u043b \u0441\u043e\u0445\u0440\u0430\u043d\u0451\u043d \u043d\u0430 \u0442\u0435\u043b\u0435\u0444\u043e\u043d\u0435, \u0438\u043b\u0438 \u0441\u043d\u0430\u0447\u0430\u043b\u0430 \u0441\u043a\u0430\u0447\u0430\u0439\u0442\u0435 \u0435\u0433\u043e \u0438\u0437 \u0438\u043d\u0442\u0435\u0440\u043d\u0435\u0442\u0430. \u041d\u0430\u0436\u043c\u0438\u0442\u0435 \u00ab\u0412\u044b\u0431\u0440\u0430\u0442\u044c\u00bb, \u0447\u0442\u043e\u0431\u044b \u0432\u044b\u0431\u0440\u0430\u0442\u044c \u0444\u0430\u0439\u043b.\n\n2. \u0418\u0441\u043f\u043e\u043b\u044c\u0437\u0443\u0439\u0442\u0435 \u0430\u0443\u0434\u0438\u043e\u0444\u0430\u0439\u043b\u044b \u0434\u043b\u0438\u0442\u0435\u043b\u044c\u043d\u043e\u0441\u0442\u044c\u044e \u0434\u043e 15 \u043c\u0438\u043d\u0443\u0442\n\u0411\u043e\u043b\u0435\u0435 \u0434\u043b\u0438\u043d\u043d\u044b\u0435 \u0437\u0430\u043f\u0438\u0441\u0438 \u043c\u043e\u0433\u0443\u0442 \u0441\u043b\u0438\u0448\u043a\u043e\u043c \u0441\u0438\u043b\u044c\u043d\u043e \u043d\u0430\u0433\u0440\u0443\u0436\u0430\u0442\u044c \u0442\u0435\u043b\u0435\u0444\u043e\u043d \u0438 \u0437\u0430\u043c\u0435\u0434\u043b\u044f\u0442\u044c \u0440\u0430\u0441\u043f\u043e\u0437\u043d\u0430\u0432\u0430\u043d\u0438\u0435 \u0438\u043b\u0438 \u043f\u0440\u0438\u0432\u043e\u0434\u0438\u0442\u044c \u043a \u0441\u0431\u043e\u044f\u043c. \u041f\u0440\u0438 \u043d\u0435\u043e\u0431\u0445\u043e\u0434\u0438\u043c\u043e\u0441\u0442\u0438 \u0440\u0430\u0437\u0434\u0435\u043b\u0438\u0442\u0435 \u0437\u0430\u043f\u0438\u0441\u044c \u043d\u0430 \u0447\u0430\u0441\u0442\u0438 \u0441 \u043f\u043e\u043c\u043e\u0449\u044c\u044e MP3-\u0440\u0430\u0437\u0434\u0435\u043b\u0438\u0442\u0435\u043b\u044f.\n\n3. \u041d\u0430\u0447\u043d\u0438\u0442\u0435 \u0440\u0430\u0441\u043f\u043e\u0437\u043d\u0430\u0432\u0430\u043d\u0438\u0435\n\u041f\u043e\u0441\u043b\u0435 \u0432\u044b\u0431\u043e\u0440\u0430 \u0444\u0430\u0439\u043b\u0430 \u043f\u0440\u0438\u043b\u043e\u0436\u0435\u043d\u0438\u0435 \u0430\u0432\u0442\u043e\u043c\u0430\u0442\u0438\u0447\u0435\u0441\u043a\u0438 \u0440\u0430\u0441\u043f\u043e\u0437\u043d\u0430\u0451\u0442 \u0440\u0435\u0447\u044c \u0441 \u043f\u043e\u043c\u043e\u0449\u044c\u044e \u0432\u0441\u0442\u0440\u043e\u0435\u043d\u043d\u043e\u0433\u043e \u043c\u0435\u0445\u0430\u043d\u0438\u0437\u043c\u0430 \u0440\u0430\u0441\u043f\u043e\u0437\u043d\u0430\u0432\u0430\u043d\u0438\u044f. \u0418\u043d\u0442\u0435\u0440\u043d\u0435\u0442-\u0441\u043e\u0435\u0434\u0438\u043d\u0435\u043d\u0438\u0435 \u043d\u0435 \u0442\u0440\u0435\u0431\u0443\u0435\u0442\u0441\u044f, \u043c\u043e\u0431\u0438\u043b\u044c\u043d\u044b\u0439 \u0442\u0440\u0430\u0444\u0438\u043a \u043d\u0435 \u0440\u0430\u0441\u0445\u043e\u0434\u0443\u0435\u0442\u0441\u044f.";
            h1.z_2 startBodyStyle = o4.y_2.b(composerImpl).a();
            q1_2.b(startBody, null, IntroTextColor.get(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, startBodyStyle, composerImpl, 384, 0, 65530);
            String elementsTitle = english ? "Screen elements"
                    : "\u042d\u043b\u0435\u043c\u0435\u043d\u0442\u044b \u044d\u043a\u0440\u0430\u043d\u0430";
            h1.z_2 elementsTitleStyle = o4.y_2.b(composerImpl).e();
            q1_2.b(elementsTitle, null, IntroTextColor.get(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, elementsTitleStyle, composerImpl, 384, 0, 65530);
            // Describes the header timer and the transcript area built elsewhere in this method;
            // editing those parts may require updating this text in both languages.
            String elementsBody = english
                    ? "Timer \u2014 The counter at the top of the screen shows how much time has elapsed since transcription began.\n\nTranscript \u2014 The recognized text appears in the main area of the screen. You can scroll through long texts."
                    : "\u0422\u0430\u0439\u043c\u0435\u0440 \u2014 \u0421\u0447\u0451\u0442\u0447\u0438\u043a \u0432 \u0432\u0435\u0440\u0445\u043d\u0435\u0439 \u0447\u0430\u0441\u0442\u0438 \u044d\u043a\u0440\u0430\u043d\u0430 \u043f\u043e\u043a\u0430\u0437\u044b\u0432\u0430\u0435\u0442, \u0441\u043a\u043e\u043b\u044c\u043a\u043e \u0432\u0440\u0435\u043c\u0435\u043d\u0438 \u043f\u0440\u043e\u0448\u043b\u043e \u0441 \u043d\u0430\u0447\u0430\u043b\u0430 \u0440\u0430\u0441\u043f\u043e\u0437\u043d\u0430\u0432\u0430\u043d\u0438\u044f.\n\n\u0420\u0430\u0441\u0448\u0438\u0444\u0440\u043e\u0432\u043a\u0430 \u2014 \u0420\u0430\u0441\u043f\u043e\u0437\u043d\u0430\u043d\u043d\u044b\u0439 \u0442\u0435\u043a\u0441\u0442 \u043e\u0442\u043e\u0431\u0440\u0430\u0436\u0430\u0435\u0442\u0441\u044f \u0432 \u043e\u0441\u043d\u043e\u0432\u043d\u043e\u0439 \u043e\u0431\u043b\u0430\u0441\u0442\u0438 \u044d\u043a\u0440\u0430\u043d\u0430. \u0414\u043b\u0438\u043d\u043d\u044b\u0439 \u0442\u0435\u043a\u0441\u0442 \u043c\u043e\u0436\u043d\u043e \u043f\u0440\u043e\u043a\u0440\u0443\u0447\u0438\u0432\u0430\u0442\u044c.";
            h1.z_2 elementsBodyStyle = o4.y_2.b(composerImpl).a();
            q1_2.b(elementsBody, null, IntroTextColor.get(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, elementsBodyStyle, composerImpl, 384, 0, 65530);
            String languageTitle = english ? "Language selection buttons"
                    : "\u041a\u043d\u043e\u043f\u043a\u0438 \u0432\u044b\u0431\u043e\u0440\u0430 \u044f\u0437\u044b\u043a\u0430";
            h1.z_2 languageTitleStyle = o4.y_2.b(composerImpl).e();
            q1_2.b(languageTitle, null, IntroTextColor.get(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, languageTitleStyle, composerImpl, 384, 0, 65530);
            // Explains button behaviour that lives behind the callbacks; this method only forwards
            // clicks, so the text and the real actions can drift apart if either changes.
            String languageBody = english
                    ? "Russian \u2014 Select Russian as the translation language.\n\nEnglish \u2014 Select English as the translation language.\n\nClear text \u2014 Remove the transcript and translation without deleting the audio file.\n\nStudio \u2014 Open audio tools: file splitting, audio conversion, and filters such as volume normalization and noise reduction."
                    : "\u0420\u0443\u0441\u0441\u043a\u0438\u0439 \u2014 \u0432\u044b\u0431\u0440\u0430\u0442\u044c \u0440\u0443\u0441\u0441\u043a\u0438\u0439 \u044f\u0437\u044b\u043a \u043f\u0435\u0440\u0435\u0432\u043e\u0434\u0430.\n\n\u0410\u043d\u0433\u043b\u0438\u0439\u0441\u043a\u0438\u0439 \u2014 \u0432\u044b\u0431\u0440\u0430\u0442\u044c \u0430\u043d\u0433\u043b\u0438\u0439\u0441\u043a\u0438\u0439 \u044f\u0437\u044b\u043a \u043f\u0435\u0440\u0435\u0432\u043e\u0434\u0430.\n\n\u041e\u0447\u0438\u0441\u0442\u0438\u0442\u044c \u0442\u0435\u043a\u0441\u0442 \u2014 \u0443\u0434\u0430\u043b\u0438\u0442\u044c \u0440\u0430\u0441\u0448\u0438\u0444\u0440\u043e\u0432\u043a\u0443 \u0438 \u043f\u0435\u0440\u0435\u0432\u043e\u0434, \u043d\u0435 \u0443\u0434\u0430\u043b\u044f\u044f \u0430\u0443\u0434\u0438\u043e\u0444\u0430\u0439\u043b.\n\n\u0421\u0442\u0443\u0434\u0438\u044f \u2014 \u043e\u0442\u043a\u0440\u044b\u0442\u044c \u0438\u043d\u0441\u0442\u0440\u0443\u043c\u0435\u043d\u0442\u044b \u0440\u0430\u0431\u043e\u0442\u044b \u0441 \u0430\u0443\u0434\u0438\u043e: \u0440\u0430\u0437\u0434\u0435\u043b\u0435\u043d\u0438\u0435 \u0444\u0430\u0439\u043b\u043e\u0432, \u043a\u043e\u043d\u0432\u0435\u0440\u0442\u0430\u0446\u0438\u044f \u0430\u0443\u0434\u0438\u043e \u0438 \u0444\u0438\u043b\u044c\u0442\u0440\u044b, \u043d\u0430\u043f\u0440\u0438\u043c\u0435\u0440 \u043d\u043e\u0440\u043c\u0430\u043b\u0438\u0437\u0430\u0446\u0438\u044f \u0433\u0440\u043e\u043c\u043a\u043e\u0441\u0442\u0438 \u0438 \u0448\u0443\u043c\u043e\u043f\u043e\u0434\u0430\u0432\u043b\u0435\u043d\u0438\u0435.";
            h1.z_2 languageBodyStyle = o4.y_2.b(composerImpl).a();
            q1_2.b(languageBody, null, IntroTextColor.get(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, languageBodyStyle, composerImpl, 384, 0, 65530);
            String playerTitle = english ? "Audio player controls"
                    : "\u0423\u043f\u0440\u0430\u0432\u043b\u0435\u043d\u0438\u0435 \u0430\u0443\u0434\u0438\u043e\u043f\u043b\u0435\u0435\u0440\u043e\u043c";
            h1.z_2 playerTitleStyle = o4.y_2.b(composerImpl).e();
            q1_2.b(playerTitle, null, IntroTextColor.get(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, playerTitleStyle, composerImpl, 384, 0, 65530);
            // The behaviours listed here, such as resuming about two seconds earlier or the 25%
            // slower speed, are implemented behind onPlay and onSlow, not in this class.
            String playerBody = english
                    ? "Play / Pause \u2014 Start or pause playback. When resumed, playback starts about two seconds before the stopping point. This makes it easier to listen again to unclear speech or song lyrics.\n\nSlow \u2014 Reduces playback speed by 25% while this mode is enabled.\n\nNormal speed \u2014 Restores the normal playback speed.\n\nStop \u2014 Stop playback and return to the beginning of the audio file.\n\nClear \u2014 Remove the selected audio file and clear the transcript.\n\nPlayback slider \u2014 Move the slider backwards to return to an earlier point in the recording."
                    : "\u0412\u043e\u0441\u043f\u0440\u043e\u0438\u0437\u0432\u0435\u0434\u0435\u043d\u0438\u0435 / \u043f\u0430\u0443\u0437\u0430 \u2014 \u0417\u0430\u043f\u0443\u0441\u0442\u0438\u0442\u0435 \u0438\u043b\u0438 \u043f\u0440\u0438\u043e\u0441\u0442\u0430\u043d\u043e\u0432\u0438\u0442\u0435 \u0432\u043e\u0441\u043f\u0440\u043e\u0438\u0437\u0432\u0435\u0434\u0435\u043d\u0438\u0435. \u041f\u0440\u0438 \u0432\u043e\u0437\u043e\u0431\u043d\u043e\u0432\u043b\u0435\u043d\u0438\u0438 \u0432\u043e\u0441\u043f\u0440\u043e\u0438\u0437\u0432\u0435\u0434\u0435\u043d\u0438\u0435 \u043d\u0430\u0447\u0438\u043d\u0430\u0435\u0442\u0441\u044f \u043f\u0440\u0438\u043c\u0435\u0440\u043d\u043e \u0437\u0430 \u0434\u0432\u0435 \u0441\u0435\u043a\u0443\u043d\u0434\u044b \u0434\u043e \u043c\u0435\u0441\u0442\u0430 \u043e\u0441\u0442\u0430\u043d\u043e\u0432\u043a\u0438. \u0422\u0430\u043a \u0443\u0434\u043e\u0431\u043d\u0435\u0435 \u043f\u043e\u0432\u0442\u043e\u0440\u043d\u043e \u043f\u0440\u043e\u0441\u043b\u0443\u0448\u0438\u0432\u0430\u0442\u044c \u043d\u0435\u0440\u0430\u0437\u0431\u043e\u0440\u0447\u0438\u0432\u0443\u044e \u0440\u0435\u0447\u044c \u0438\u043b\u0438 \u0441\u043b\u043e\u0432\u0430 \u043f\u0435\u0441\u0435\u043d.\n\n\u041c\u0435\u0434\u043b\u0435\u043d\u043d\u043e \u2014 \u0441\u043d\u0438\u0436\u0430\u0435\u0442 \u0441\u043a\u043e\u0440\u043e\u0441\u0442\u044c \u0432\u043e\u0441\u043f\u0440\u043e\u0438\u0437\u0432\u0435\u0434\u0435\u043d\u0438\u044f \u043d\u0430 25%, \u043f\u043e\u043a\u0430 \u0432\u043a\u043b\u044e\u0447\u0451\u043d \u044d\u0442\u043e\u0442 \u0440\u0435\u0436\u0438\u043c.\n\n\u041d\u043e\u0440\u043c\u0430 \u2014 \u0432\u043e\u0441\u0441\u0442\u0430\u043d\u0430\u0432\u043b\u0438\u0432\u0430\u0435\u0442 \u043e\u0431\u044b\u0447\u043d\u0443\u044e \u0441\u043a\u043e\u0440\u043e\u0441\u0442\u044c \u0432\u043e\u0441\u043f\u0440\u043e\u0438\u0437\u0432\u0435\u0434\u0435\u043d\u0438\u044f.\n\n\u0421\u0442\u043e\u043f \u2014 \u043e\u0441\u0442\u0430\u043d\u043e\u0432\u0438\u0442\u044c \u0432\u043e\u0441\u043f\u0440\u043e\u0438\u0437\u0432\u0435\u0434\u0435\u043d\u0438\u0435 \u0438 \u0432\u0435\u0440\u043d\u0443\u0442\u044c\u0441\u044f \u043a \u043d\u0430\u0447\u0430\u043b\u0443 \u0430\u0443\u0434\u0438\u043e\u0444\u0430\u0439\u043b\u0430.\n\n\u041e\u0447\u0438\u0441\u0442\u0438\u0442\u044c \u2014 \u0443\u0434\u0430\u043b\u0438\u0442\u044c \u0432\u044b\u0431\u0440\u0430\u043d\u043d\u044b\u0439 \u0430\u0443\u0434\u0438\u043e\u0444\u0430\u0439\u043b \u0438 \u043e\u0447\u0438\u0441\u0442\u0438\u0442\u044c \u0440\u0430\u0441\u0448\u0438\u0444\u0440\u043e\u0432\u043a\u0443.\n\n\u041f\u043e\u043b\u0437\u0443\u043d\u043e\u043a \u0432\u043e\u0441\u043f\u0440\u043e\u0438\u0437\u0432\u0435\u0434\u0435\u043d\u0438\u044f \u2014 \u041f\u0435\u0440\u0435\u043c\u0435\u0441\u0442\u0438\u0442\u0435 \u043f\u043e\u043b\u0437\u0443\u043d\u043e\u043a \u043d\u0430\u0437\u0430\u0434, \u0447\u0442\u043e\u0431\u044b \u0432\u0435\u0440\u043d\u0443\u0442\u044c\u0441\u044f \u043a \u0431\u043e\u043b\u0435\u0435 \u0440\u0430\u043d\u043d\u0435\u043c\u0443 \u043c\u043e\u043c\u0435\u043d\u0442\u0443 \u0437\u0430\u043f\u0438\u0441\u0438.";
            h1.z_2 playerBodyStyle = o4.y_2.b(composerImpl).a();
            q1_2.b(playerBody, null, IntroTextColor.get(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, playerBodyStyle, composerImpl, 384, 0, 65530);
            String farewell = english ? "Good luck improving your listening skills!"
                    : "\u0416\u0435\u043b\u0430\u0435\u043c \u0443\u0441\u043f\u0435\u0445\u043e\u0432 \u0432 \u0440\u0430\u0437\u0432\u0438\u0442\u0438\u0438 \u043d\u0430\u0432\u044b\u043a\u043e\u0432 \u0430\u0443\u0434\u0438\u0440\u043e\u0432\u0430\u043d\u0438\u044f!";
            h1.z_2 farewellStyle = o4.y_2.b(composerImpl).a();
            q1_2.b(farewell, null, IntroTextColor.get(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, farewellStyle, composerImpl, 384, 0, 65530);
            // Four calls close the intro column in the usual u, t, u, u order, and the fifth
            // closes the branch group opened with 292064000.
            composerImpl.u();
            composerImpl.t();
            composerImpl.u();
            composerImpl.u();
            composerImpl.u();
        } else {
            composerImpl.e0(292070441);
            // Flags are assembled from both int fields: with flags1 & 0x70 equal to 0x20 and
            // flags2 equal to 0x06000000, flags2 >> 24 & 0xe is 6, ORed with 0x180 gives 0x186,
            // and with 0x20 the result is 0x1A6.
            WhisperUtilsKt.HighlightedTranscript(transcriptText, position, androidx.compose.foundation.layout.b_2.b(baseModifier).unwrap(), composerImpl, flags1 & 0x70 | (flags2 >> 24 & 0xe | 0x180), 0);
            composerImpl.u();
        }
        // Closes the main-area container, which must happen after either branch so the buttons row
        // is not nested inside it.
        composerImpl.u();
        composerImpl.t();
        composerImpl.u();
        composerImpl.u();
        // Studio, clear-text and translation buttons
        k0.m_2 buttonsContainerModifier = androidx.compose.foundation.layout.b_2.c(baseModifier);
        r.g_2 buttonsContainerArrangement = r.i_2.g(smallButtonVertical);
        composerImpl.e0(693286680);
        z0.w_2 buttonsPolicy = r.j0_2.a(buttonsContainerArrangement, centerVertically, composerImpl);
        composerImpl.e0(-1323940314);
        int buttonsKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composerImpl, 0);
        androidx.compose.runtime.CompositionLocalMap buttonsLocals = composerImpl.z();
        a.g_2 buttonsFactory = b1.g_2.a();
        g0.c_2 buttonsContent = androidx.compose.ui.layout.a_2.l(buttonsContainerModifier);
        if (!(composerImpl.y() instanceof androidx.compose.runtime.Applier)) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        composerImpl.g0();
        if (composerImpl.C()) {
            composerImpl.m(buttonsFactory);
        } else {
            composerImpl.t0();
        }
        u7.q_2.k(composerImpl);
        u7.q_2.y(composerImpl, buttonsPolicy, b1.g_2.c());
        u7.q_2.y(composerImpl, buttonsLocals, b1.g_2.d());
        n2_2 buttonsSetKeyHash = b1.g_2.b();
        if (composerImpl.C() || !Intrinsics.areEqual(composerImpl.U(), buttonsKeyHash)) {
            composerImpl.q0(buttonsKeyHash);
            composerImpl.b(buttonsKeyHash, buttonsSetKeyHash);
        }
        k2_2.b(composerImpl);
        buttonsContent.Z(k2_2.a(composerImpl), composerImpl, 0);
        composerImpl.e0(2058660585);
        k0.m_2 studioModifier = r.k0_2.a();
        float buttonHorizontal = 2;
        // Studio stays clickable unless a translation is running. Its content is built by e6.k_2.h
        // with an AudioButtonContent whose first argument is 1, and the flags take the low 0xe
        // bits of flags2.
        f7.w_2.a(openStudio, studioModifier, !translating, null, null, null, null, androidx.compose.foundation.layout.a_2.a(buttonHorizontal, buttonSpacing), null,
                e6.k_2.h(composerImpl, 1628570003, new AudioButtonContent(1, english)), composerImpl, flags2 & 0xe | 0x30c00000, 376);
        boolean hasTranscript = !StringsKt.isBlank(transcriptText);
        String translationText = this.translation;
        // Clear-text is enabled when either text passes the check: a transcript with an empty
        // translation still enables it, and it is disabled only when both are empty.
        boolean clearEnabled = hasTranscript || !StringsKt.isBlank(translationText);
        k0.m_2 clearModifier = r.k0_2.a();
        r.e0_2 clearPadding = androidx.compose.foundation.layout.a_2.a(buttonHorizontal, buttonSpacing);
        g0.c_2 clearContent = e6.k_2.h(composerImpl, -338572356, new AudioButtonContent(2, english));
        // Computed once because both the clear-text flags (& 0xe) and the slow button flags (&
        // 0x380) take slices of it.
        int shiftedFlags1 = flags1 >> 12;
        f7.w_2.a(clearText, clearModifier, clearEnabled, null, null, null, null, clearPadding, null, clearContent, composerImpl, shiftedFlags1 & 0xe | 0x30c00000, 376);
        // A translation can start only when a transcript exists and no translation is running; the
        // second translate button uses the same rule.
        boolean firstTranslateEnabled = !StringsKt.isBlank(transcriptText) && !translating;
        k0.m_2 firstTranslateModifier = r.k0_2.a();
        r.e0_2 firstTranslatePadding = androidx.compose.foundation.layout.a_2.a(buttonHorizontal, buttonSpacing);
        composerImpl.e0(1157296644);
        v6.c_2 translate = onTranslate;
        boolean firstTranslateChanged = composerImpl.f(translate);
        Object firstTranslateClick = composerImpl.U();
        if (firstTranslateChanged || firstTranslateClick == emptySlot) {
            // Translate handlers wrap the same onTranslate in LanguageClickHandler with first arguments 3
            // and 4, cached by the same slot rule as the header buttons.
            firstTranslateClick = new LanguageClickHandler(3, translate);
            composerImpl.q0(firstTranslateClick);
        }
        composerImpl.u();
        // The label receives the running state, language and elapsed time, so it can show progress
        // instead of a plain caption; the last argument, 0 here and 1 below, is the only
        // difference between the two labels.
        f7.w_2.a((v6.a_2) firstTranslateClick, firstTranslateModifier, firstTranslateEnabled, null, null, null, null, firstTranslatePadding, null,
                e6.k_2.h(composerImpl, 139399963, new LocalizedTrackLabel(translating, translatingLang, translationElapsed, english, 0)), composerImpl, 817889280, 376);
        boolean secondTranslateEnabled = !StringsKt.isBlank(transcriptText) && !translating;
        k0.m_2 secondTranslateModifier = r.k0_2.a();
        r.e0_2 secondTranslatePadding = androidx.compose.foundation.layout.a_2.a(buttonHorizontal, buttonSpacing);
        composerImpl.e0(1157296644);
        boolean secondTranslateChanged = composerImpl.f(translate);
        Object secondTranslateClick = composerImpl.U();
        if (secondTranslateChanged || secondTranslateClick == emptySlot) {
            secondTranslateClick = new LanguageClickHandler(4, translate);
            composerImpl.q0(secondTranslateClick);
        }
        composerImpl.u();
        f7.w_2.a((v6.a_2) secondTranslateClick, secondTranslateModifier, secondTranslateEnabled, null, null, null, null, secondTranslatePadding, null,
                e6.k_2.h(composerImpl, 617372282, new LocalizedTrackLabel(translating, translatingLang, translationElapsed, english, 1)), composerImpl, 817889280, 376);
        composerImpl.u();
        composerImpl.t();
        composerImpl.u();
        composerImpl.u();
        // The optional message sits in its own group that is opened and closed even when no
        // message is drawn.
        composerImpl.e0(-446559273);
        String messageText = this.message;
        if (!StringsKt.isBlank(messageText)) {
            // Uses color o4.y_2.a(composerImpl).b(), which no other text here uses, and flags from
            // changedFlags >> 9 & 0xe.
            q1_2.b(messageText, null, o4.y_2.a(composerImpl).b(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    o4.y_2.b(composerImpl).b(), composerImpl, this.changedFlags >> 9 & 0xe, 0, 65530);
        }
        composerImpl.u();
        composerImpl.e0(-446559028);
        // Assigned in both branches below, inside the panel call and in the else, so Java's
        // definite-assignment rule allows its later use at the select-file button; both branches
        // store flags2.
        int translationFlags;
        // Translation box, shown only when a translation exists
        if (!StringsKt.isBlank(translationText)) {
            // The panel chains full width, b_2.e with 160, the same background color and
            // PanelShape as the intro panel, and inner padding 8.
            k0.m_2 infoBoxModifier = androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.a_2.g(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.b_2.e(androidx.compose.foundation.layout.b_2.c(baseModifier),
                    160), androidx.compose.ui.graphics.a_2.b(4293456378L), roundedShape), androidx.compose.foundation.a_2.e(composerImpl)),
                    smallSpacing);
            composerImpl.e0(733328855);
            z0.w_2 infoBoxPolicy = r.n_2.b(false, composerImpl);
            composerImpl.e0(-1323940314);
            int infoBoxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composerImpl, 0);
            androidx.compose.runtime.CompositionLocalMap infoBoxLocals = composerImpl.z();
            a.g_2 infoBoxFactory = b1.g_2.a();
            g0.c_2 infoBoxContent = androidx.compose.ui.layout.a_2.l(infoBoxModifier);
            if (!(composerImpl.y() instanceof androidx.compose.runtime.Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.g0();
            if (composerImpl.C()) {
                composerImpl.m(infoBoxFactory);
            } else {
                composerImpl.t0();
            }
            u7.q_2.k(composerImpl);
            u7.q_2.y(composerImpl, infoBoxPolicy, b1.g_2.c());
            u7.q_2.y(composerImpl, infoBoxLocals, b1.g_2.d());
            n2_2 infoBoxSetKeyHash = b1.g_2.b();
            if (composerImpl.C() || !Intrinsics.areEqual(composerImpl.U(), infoBoxKeyHash)) {
                composerImpl.q0(infoBoxKeyHash);
                composerImpl.b(infoBoxKeyHash, infoBoxSetKeyHash);
            }
            k2_2.b(composerImpl);
            infoBoxContent.Z(k2_2.a(composerImpl), composerImpl, 0);
            composerImpl.e0(2058660585);
            // The panel content is a TranslationPanelText built from flags2, 2 and
            // the translation text, handed to SelectionContainer through e6.k_2.h.
            SelectionContainerKt.SelectionContainer(null, (kotlin.jvm.functions.Function2) e6.k_2.h(composerImpl, -577502431, new TranslationPanelText(translationFlags = flags2, 2, translationText)), composerImpl, 48, 1);
            composerImpl.u();
            composerImpl.t();
            composerImpl.u();
            composerImpl.u();
        } else {
            translationFlags = flags2;
        }
        // Closes the optional translation group; the 8-sized element after it separates the panel
        // or the buttons from the slider.
        composerImpl.u();
        androidx.compose.foundation.layout.a_2.b(androidx.compose.foundation.layout.b_2.d(baseModifier, smallSpacing), composerImpl, 6);
        // Playback position slider
        float sliderValue = position;
        int duration = this.progressMax;
        // At least 1 so the range never collapses to 0..0. Example: progressMax 0 gives range
        // 0..1, and the slider is disabled because duration > 0 fails; progressMax 180000 gives
        // 0..180000.
        float sliderMax = Math.max(duration, 1);
        b7.a_2 sliderRange = new b7.a_2(0.0F, sliderMax);
        String path = this.audioPath;
        // The slider needs both a positive duration and an audio path that passes the check; a
        // path with duration 0, or a duration with no path, leaves it disabled.
        boolean sliderEnabled = duration > 0 && !StringsKt.isBlank(path);
        k0.m_2 sliderModifier = androidx.compose.foundation.layout.b_2.c(baseModifier);
        composerImpl.e0(1157296644);
        v6.c_2 seek = this.onSeek;
        boolean seekChanged = composerImpl.f(seek);
        Object seekCallback = composerImpl.U();
        if (seekChanged || seekCallback == emptySlot) {
            // Seek changes go through a SeekChangeHandler with 4 and onSeek, cached in the composer by
            // the same slot rule, so the same wrapper is reused while onSeek stays the same.
            seekCallback = new SeekChangeHandler(4, seek);
            composerImpl.q0(seekCallback);
        }
        composerImpl.u();
        // The value is passed unchanged, so a progress above progressMax reaches the slider as is;
        // this method does not limit it to the range.
        androidx.compose.material3.f1_2.a(sliderValue, (v6.c_2) seekCallback, sliderModifier, sliderEnabled, sliderRange, 0, null, null, null, composerImpl, 384, 480);
        // Current position and duration labels
        k0.m_2 timeRowModifier = androidx.compose.foundation.layout.b_2.c(baseModifier);
        // The time row uses r.i_2.a() and the top alignment i5.e_2.q, which the player row below
        // reuses.
        r.c_2 timeRowArrangement = r.i_2.a();
        composerImpl.e0(693286680);
        k0.e_2 topAlignment = i5.e_2.q;
        z0.w_2 timeRowPolicy = r.j0_2.a(timeRowArrangement, topAlignment, composerImpl);
        composerImpl.e0(-1323940314);
        int timeRowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composerImpl, 0);
        androidx.compose.runtime.CompositionLocalMap timeRowLocals = composerImpl.z();
        a.g_2 timeRowFactory = b1.g_2.a();
        g0.c_2 timeRowContent = androidx.compose.ui.layout.a_2.l(timeRowModifier);
        if (!(composerImpl.y() instanceof androidx.compose.runtime.Applier)) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        composerImpl.g0();
        if (composerImpl.C()) {
            composerImpl.m(timeRowFactory);
        } else {
            composerImpl.t0();
        }
        u7.q_2.k(composerImpl);
        u7.q_2.y(composerImpl, timeRowPolicy, b1.g_2.c());
        u7.q_2.y(composerImpl, timeRowLocals, b1.g_2.d());
        n2_2 timeRowSetKeyHash = b1.g_2.b();
        if (composerImpl.C() || !Intrinsics.areEqual(composerImpl.U(), timeRowKeyHash)) {
            composerImpl.q0(timeRowKeyHash);
            composerImpl.b(timeRowKeyHash, timeRowSetKeyHash);
        }
        k2_2.b(composerImpl);
        timeRowContent.Z(k2_2.a(composerImpl), composerImpl, 0);
        composerImpl.e0(2058660585);
        // The left label formats the current position and the right one formats progressMax, both
        // with WhisperUtilsKt.formatMinutesSeconds, so they share the slider's units.
        q1_2.b(WhisperUtilsKt.formatMinutesSeconds(position), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, o4.y_2.b(composerImpl).c(), composerImpl,
                0, 0, 65534);
        q1_2.b(WhisperUtilsKt.formatMinutesSeconds(duration), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, o4.y_2.b(composerImpl).c(), composerImpl,
                0, 0, 65534);
        composerImpl.u();
        composerImpl.t();
        composerImpl.u();
        composerImpl.u();
        // Player controls row
        k0.m_2 playerRowModifier = androidx.compose.foundation.layout.b_2.c(baseModifier);
        // The player row spaces its buttons by 6 and uses the same top alignment as the time row.
        r.g_2 playerRowArrangement = r.i_2.g(buttonSpacing);
        composerImpl.e0(693286680);
        z0.w_2 playerRowPolicy = r.j0_2.a(playerRowArrangement, topAlignment, composerImpl);
        composerImpl.e0(-1323940314);
        int playerRowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composerImpl, 0);
        androidx.compose.runtime.CompositionLocalMap playerRowLocals = composerImpl.z();
        a.g_2 playerRowFactory = b1.g_2.a();
        g0.c_2 playerRowContent = androidx.compose.ui.layout.a_2.l(playerRowModifier);
        if (!(composerImpl.y() instanceof androidx.compose.runtime.Applier)) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        composerImpl.g0();
        if (composerImpl.C()) {
            composerImpl.m(playerRowFactory);
        } else {
            composerImpl.t0();
        }
        u7.q_2.k(composerImpl);
        u7.q_2.y(composerImpl, playerRowPolicy, b1.g_2.c());
        u7.q_2.y(composerImpl, playerRowLocals, b1.g_2.d());
        n2_2 playerRowSetKeyHash = b1.g_2.b();
        if (composerImpl.C() || !Intrinsics.areEqual(composerImpl.U(), playerRowKeyHash)) {
            composerImpl.q0(playerRowKeyHash);
            composerImpl.b(playerRowKeyHash, playerRowSetKeyHash);
        }
        k2_2.b(composerImpl);
        playerRowContent.Z(k2_2.a(composerImpl), composerImpl, 0);
        composerImpl.e0(2058660585);
        boolean playing = isPlaying;
        boolean englishLabels;
        // Play is enabled only while isPlaying is false, so it cannot be pressed again during
        // playback. englishLabels is assigned inside this call and equals english for the later
        // buttons.
        f7.w_2.a(play, r.k0_2.a(), !playing, null, null, null, null, androidx.compose.foundation.layout.a_2.a(smallButtonVertical, smallButtonVertical), null,
                e6.k_2.h(composerImpl, -1674034095, new AudioButtonContent(3, englishLabels = english)), composerImpl, flags1 >> 24 & 0xe | 0x30c00000, 376);
        // Enable comes from slowEnabled and the label from isSlowMode through SpeedLabel;
        // the flags combine flags1 >> 15 with the 0x380 slice of shiftedFlags1.
        f7.w_2.a(slow, r.k0_2.a(), slowAllowed, null, null, null, null, androidx.compose.foundation.layout.a_2.a(smallButtonVertical, smallButtonVertical), null,
                e6.k_2.h(composerImpl, 653790842, new SpeedLabel(isSlowMode, englishLabels)), composerImpl, flags1 >> 15 & 0xe | 0x30c00000 | shiftedFlags1 & 0x380, 376);
        // Stop depends only on the audio path, so it stays enabled during playback, unlike play
        // and clear-audio.
        boolean stopEnabled = !StringsKt.isBlank(path);
        f7.w_2.a(stop, r.k0_2.a(), stopEnabled, null, null, null, null, androidx.compose.foundation.layout.a_2.a(smallButtonVertical, smallButtonVertical), null,
                ButtonLabels.stopLabel(), composerImpl, flags1 >> 6 & 0xe | 0x30c00000, 376);
        // Clear-audio requires both that nothing is playing and that a path is present, so a file
        // cannot be removed while it plays.
        boolean clearAudioEnabled = !playing && !StringsKt.isBlank(path);
        f7.w_2.a(clearAudio, r.k0_2.a(), clearAudioEnabled, null, null, null, null, androidx.compose.foundation.layout.a_2.a(smallButtonVertical, smallButtonVertical), null,
                e6.k_2.h(composerImpl, 1609735480, new AudioButtonContent(4, isAppDarkTheme)), composerImpl, changedFlags3 >> 21 & 0xe | 0x30c00000, 376);
        composerImpl.u();
        composerImpl.t();
        composerImpl.u();
        composerImpl.u();
        // A 12-sized element sets the select-file button further apart than the 8 used between the
        // other sections.
        androidx.compose.foundation.layout.a_2.b(androidx.compose.foundation.layout.b_2.d(baseModifier, 12), composerImpl, 6);
        // The select-file button fills the width and uses translationFlags >> 3 & 0xe in its
        // flags; its content is AudioButtonContent with 5 and englishLabels.
        f7.w_2.a(selectFile, androidx.compose.foundation.layout.b_2.c(baseModifier), false, null, null, null, null, null, null,
                e6.k_2.h(composerImpl, -255752114, new AudioButtonContent(5, englishLabels)), composerImpl, translationFlags >> 3 & 0xe | 0x30000030, 508);
        // Closes the outer column opened at the start of Content; these four calls must remain
        // last so every child above ends up inside it.
        composerImpl.u();
        composerImpl.t();
        composerImpl.u();
        composerImpl.u();
    }
}
