/*
 * Returns an app-named folder under the first external media directory, created on demand, and
 * otherwise falls back to internal filesDir.
 */
package com.vn.talvivan.core.extensions

import android.app.Activity
import com.vn.talvivan.R
import java.io.File

object FileUtils {
    fun getOutputDirectory(activity: Activity): File {
        return activity.externalMediaDirs.firstOrNull()?.let {
            File(it, activity.resources.getString(R.string.app_name)).apply { mkdirs() }
        }
            ?.takeIf { it.exists() }
            ?: activity.filesDir
    }
}
