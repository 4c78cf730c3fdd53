package config

import com.calnotro.ir.model.AppVersion
import data.Admissions

/**
 * The app's settings that the older profile screen reads: the admissions and the latest app version (the older shop's
 * ViewModel, PlayStorePurchaseViewModel, is handed it too and reads nothing from it).
 */
interface ConfigProvider {
    suspend fun getAdmissions(): Admissions

    suspend fun getAppVersion(): AppVersion
}
