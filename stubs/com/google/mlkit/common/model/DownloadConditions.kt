/*
 * Stand-in for ML Kit's DownloadConditions, which cannot be had here: the stand-in translator needs
 * no model download, so the conditions hold nothing.
 */
package com.google.mlkit.common.model

class DownloadConditions private constructor() {
    class Builder {
        fun build() = DownloadConditions()
    }
}
