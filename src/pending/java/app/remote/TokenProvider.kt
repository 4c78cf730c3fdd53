package app.remote

import pq.e_2

interface TokenProvider {
    suspend fun requestToken(): String?
    fun getToken(): e_2<String>
}
