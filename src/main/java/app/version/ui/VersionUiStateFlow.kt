/*
 * Emits one AppVersion to a collector: it waits for the first value of the view model's settings
 * flow, unwraps it with dataOrNull, and builds a local AppVersion when that gives null.
 */
package app.version.ui

import com.calnotro.ir.model.AppVersion
import com.calnotro.ir.profile.version.VersionViewModel
import app.config.AppConstants
import core.result.getOrNull as dataOrNull
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

class VersionUiStateFlow(private val viewModel: VersionViewModel) {
    suspend fun collect(collector: FlowCollector<AppVersion>) {
        // Without a version from the server, the installed version code is used.
        val isShowUpdate = viewModel.settings(Unit).first().dataOrNull() ?: AppVersion(
            versionName = "7.4.4",
            version = AppConstants.VERSION_CODE,
            isForceUpdate = false,
            updateMessage = "",
        )
        // Exactly one value is emitted, then collect returns.
        collector.emit(isShowUpdate)
    }
}
