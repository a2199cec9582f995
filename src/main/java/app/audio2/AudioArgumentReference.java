/*
 * Adapts a one-argument call on a MainScreenViewModel. Index 0 treats the argument as an int
 * position and hands a SetPositionLauncher to BuildersKt.launch. Every other index treats it as a
 * String and hands over a LoadSmallModelJob. The constructor records arity 1 and the name and descriptor for
 * the superclass.
 */
package app.audio2;

import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.jvm.internal.Intrinsics;

public final class AudioArgumentReference extends w6.a_2 implements v6.c_2 {
    public final int index;

    public AudioArgumentReference(int i, Object obj) {
        super(1, obj, i != 1 ? "seekAudio" : "changeModel", i != 1 ? "seekAudio(I)Lkotlinx/coroutines/Job;" : "changeModel(Ljava/lang/String;)Lkotlinx/coroutines/Job;");
        this.index = i;
    }

    @Override
    public final Object i0(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.index) {
            case 0:
                // A non-Number argument throws ClassCastException, and null throws
                // NullPointerException on intValue().
                int intValue = ((Number) obj).intValue();
                MainScreenViewModel mainScreenViewModel = (MainScreenViewModel) this.l;
                mainScreenViewModel.getClass();
                mainScreenViewModel.seekAudio(intValue);
                return unit;
            default:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "p0");
                MainScreenViewModel mainScreenViewModel2 = (MainScreenViewModel) this.l;
                mainScreenViewModel2.getClass();
                BuildersKt.launch(ViewModelKt.getViewModelScope(mainScreenViewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadSmallModelJob(mainScreenViewModel2, str, null));
                return unit;
        }
    }
}
