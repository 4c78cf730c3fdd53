package app.repository

import com.calnotro.ir.model.AppVersion

/**
 * Orders app versions only by their numeric version, lowest first.
 */
class AppVersionComparator: Comparator<AppVersion> {

    override fun compare(o1: AppVersion, o2: AppVersion): Int {
        return compareValues(o1.version, o2.version)
    }

}
