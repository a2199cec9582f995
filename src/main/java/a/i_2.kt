package a

import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher

/** Adapter for ManagedActivityResultLauncher of an OpenDocument picker: A(mimeTypes) = launch. */
class i_2(@JvmField val real: ManagedActivityResultLauncher<Array<String>, Uri?>) {
    fun A(mimeTypes: Array<String>) = real.launch(mimeTypes)
}
