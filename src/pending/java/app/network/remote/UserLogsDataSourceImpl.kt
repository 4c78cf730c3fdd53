package app.network.remote

import app.network.api.SyncApi
import datasource.UserLogsDataSource
import mq.b0_2

class UserLogsDataSourceImpl(
    val dataStore: b0_2,
    val remoteApi: SyncApi,
) : UserLogsDataSource
