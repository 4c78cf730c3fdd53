package app.model

import com.calnotro.ir.model.AppVersion

/** What the server says of the newest app versions and data versions. */
data class AppAndDataVersions(
    val appVersions: List<AppVersion>,
    val dataVersions: List<DataVersion>,
)
