package app.version.store

import com.calnotro.ir.datastore.AppVersion
import d4.h_2

class AppVersionStore(private val dataStore: h_2<AppVersion>) {
    val lazyVersion by lazy(dataStore::b)
}
