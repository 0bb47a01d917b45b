package com.welmevel.app.data.download

/** Where one download stands; a finished download leaves the tracker. */
enum class DownloadStatus { QUEUED, RUNNING, FAILED }
