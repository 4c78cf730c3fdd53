package io

import androidx.work.WorkInfo

// True while any work in the list is still waiting or running.
val List<WorkInfo>.anyExist: Boolean
    get() = any { it.state == WorkInfo.State.ENQUEUED || it.state == WorkInfo.State.RUNNING }
