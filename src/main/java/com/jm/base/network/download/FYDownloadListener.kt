/*
 * Download callbacks: implementers must handle success, failure and progress, while the pause and
 * path-error callbacks default to doing nothing.
 */
package com.jm.base.network.download

abstract class FYDownloadListener {

    abstract fun onSuccess(filepath: String)


    abstract fun onFailed(errorMsg: String?)


    open fun onPaused() {}


    abstract fun onUpdate(progress: Float)


    open fun onPathError(filepath: String?) {}
}
