/*
 * Wraps one of six zero-argument actions on a MainScreenViewModel, chosen by an index fixed at
 * construction. The constructor passes arity 0, the view model as receiver, and a method name plus
 * JVM descriptor to the w6.a_2 superclass. i() routes through launchAction, which reads the
 * receiver back from the inherited field l and hands a freshly built job object for that index to
 * BuildersKt.launch. Only index 2 reads view model state first; the others pass just the view
 * model.
 */
package app.audio2;

import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.jvm.internal.Intrinsics;

public final class AudioActionReference extends w6.a_2 implements v6.a_2 {
    /**
     * Selects both the name recorded by the constructor and the branch taken in launchAction and
     * i(). The constructor treats any value outside 1–5 like 0.
     */
    public final int index;

    public AudioActionReference(int i, Object obj) {
        // Each descriptor ends in Lkotlinx/coroutines/Job;, the JVM form of a method returning
        // kotlinx.coroutines.Job. Only translateTranscript takes a parameter, a String.
        super(0, obj, i == 1 ? "slowAudio" : i == 2 ? "translateTranscript" : i == 3 ? "playSelectedAudio" : i == 4 ? "stopAudio" : i == 5 ? "removeSelectedAudio" : "clearTexts", i == 1 ? "slowAudio()Lkotlinx/coroutines/Job;" : i == 2 ? "translateTranscript(Ljava/lang/String;)Lkotlinx/coroutines/Job;" : i == 3 ? "playSelectedAudio()Lkotlinx/coroutines/Job;" : i == 4 ? "stopAudio()Lkotlinx/coroutines/Job;" : i == 5 ? "removeSelectedAudio()Lkotlinx/coroutines/Job;" : "clearTexts()Lkotlinx/coroutines/Job;");
        this.index = i;
    }

    public final void launchAction() {
        switch (this.index) {
            case 0:
                MainScreenViewModel mainScreenViewModel = (MainScreenViewModel) this.l;
                // getClass() makes a null view model fail with NullPointerException before
                // anything is built. The same call precedes every case except 2, where reading
                // targetLanguage already dereferences the receiver.
                mainScreenViewModel.getClass();
                mainScreenViewModel.clearTexts();
                return;
            case 1:
                MainScreenViewModel mainScreenViewModel2 = (MainScreenViewModel) this.l;
                mainScreenViewModel2.getClass();
                mainScreenViewModel2.slowAudio();
                return;
            case 2:
                MainScreenViewModel mainScreenViewModel3 = (MainScreenViewModel) this.l;
                // The language is read when the action runs, not at construction, so each
                // invocation uses whatever targetLanguage holds at that moment.
                String str = (String) mainScreenViewModel3.targetLanguage.getValue();
                Intrinsics.checkNotNullParameter(str, "targetLanguage");
                BuildersKt.launch(ViewModelKt.getViewModelScope(mainScreenViewModel3), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TranslateTextCoroutine(mainScreenViewModel3, str, null));
                return;
            case 3:
                MainScreenViewModel mainScreenViewModel4 = (MainScreenViewModel) this.l;
                mainScreenViewModel4.getClass();
                mainScreenViewModel4.playSelectedAudio();
                return;
            case 4:
                MainScreenViewModel mainScreenViewModel5 = (MainScreenViewModel) this.l;
                mainScreenViewModel5.getClass();
                mainScreenViewModel5.stopAudio();
                return;
            default:
                MainScreenViewModel mainScreenViewModel6 = (MainScreenViewModel) this.l;
                mainScreenViewModel6.getClass();
                mainScreenViewModel6.removeSelectedAudio();
                return;
        }
    }

    @Override
    public final Object i() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // Every index takes the same path, and the result is always kotlin.Unit.INSTANCE.
        switch (this.index) {
            case 0:
                launchAction();
                return unit;
            case 1:
                launchAction();
                return unit;
            case 2:
                launchAction();
                return unit;
            case 3:
                launchAction();
                return unit;
            case 4:
                launchAction();
                return unit;
            default:
                launchAction();
                return unit;
        }
    }
}
