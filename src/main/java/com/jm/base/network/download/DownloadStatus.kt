/*
 * Lifecycle states of a download; DownloadTask resumes only from PAUSE.
 */
package com.jm.base.network.download

enum class DownloadStatus {
    READY,
    DOWNLOADING,
    PAUSE,       // 暂停下载
    COMPLETE,  //下载下完成
    FAIL          //下载出错
}
