/*
 * Finds a connection for the call, wraps it in an HTTP/1 or HTTP/2 codec and an Exchange, and
 * sends the request on down the chain. Plans come from the call's route planner. TCP connects
 * first and TLS second. A returned next plan is queued and the planner is asked again, while IO
 * failures pile up until no routes remain.
 */
package connection

import http.ExchangeCodec
import http.RealInterceptorChain
import http1.Http1ExchangeCodec
import http2.Http2ExchangeCodec
import okhttp.Interceptor
import okhttp.Response
import java.io.IOException
import java.util.concurrent.TimeUnit

object ConnectInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {

        val realChain = chain as RealInterceptorChain
        val call = realChain.call

        // Under the call's lock, the interceptor refuses to start if the call no longer expects
        // exchanges or if a request or response body is still open.
        synchronized(call) {
            check(call.expectMoreExchanges) { "released" }
            check(!call.responseBodyOpen)
            check(!call.requestBodyOpen)
        }

        val exchangeFinder = call.exchangeFinder!!

        var firstException: IOException? = null

        // Tries route plans until one yields a connection or no more plans are left.
        while (true) {
            val routePlanner = exchangeFinder.routePlanner
            if (routePlanner.isCanceled()) throw IOException("Canceled")

            val connection = try {
                val plan = routePlanner.plan()
                if (!plan.isReady) {
                    var connectResult = plan.connectTcp()
                    // The TLS step runs only when TCP succeeded with no follow-up plan and no
                    // error.
                    if (connectResult.nextPlan == null && connectResult.throwable == null) {
                        connectResult = plan.connectTlsEtc()
                    }
                    val nextPlan = connectResult.nextPlan
                    val failure = connectResult.throwable
                    if (failure != null) throw failure
                    if (nextPlan != null) {
                        // The follow-up plan is put at the front of the deferred plans, and then
                        // the loop asks the planner again.
                        routePlanner.deferredPlans.addFirst(nextPlan)
                        continue
                    }
                }
                plan.handleSuccess()
            } catch (e: IOException) {
                // The first failure is kept as the exception that gets thrown, and later ones are
                // attached to it as suppressed. Three failed routes therefore surface as one
                // exception with two suppressed.
                if (firstException == null) {
                    firstException = e
                } else {
                    firstException.addSuppressed(e)
                }
                // The loop gives up only when the planner reports no further routes.
                if (!routePlanner.hasNext(null)) throw firstException
                continue
            }

            val client = call.client
            val socket = connection.socket!!
            val bufferedSource = connection.source!!
            val bufferedSink = connection.sink!!
            val http2Connection = connection.http2Connection
            val codec: ExchangeCodec = if (http2Connection != null) {
                Http2ExchangeCodec(client, connection, realChain, http2Connection)
            } else {
                // Only HTTP/1 gets timeouts set here: the read timeout goes on the socket and the
                // source, and the write timeout goes on the sink.
                val readTimeout = realChain.readTimeoutMillis
                socket.soTimeout = readTimeout
                bufferedSource.timeout().timeout(readTimeout.toLong(), TimeUnit.MILLISECONDS)
                bufferedSink.timeout().timeout(realChain.writeTimeoutMillis.toLong(), TimeUnit.MILLISECONDS)
                Http1ExchangeCodec(client, connection, bufferedSource, bufferedSink)
            }

            val exchange = Exchange(call, call.eventListener, exchangeFinder, codec)
            call.interceptorScopedExchange = exchange
            call.exchange = exchange
            // Both bodies are marked open before proceeding, which the entry checks would reject
            // for another exchange on this call.
            synchronized(call) {
                call.requestBodyOpen = true
                call.responseBodyOpen = true
            }
            // A cancel that arrived while connecting stops the call before the request is sent.
            if (call.canceled) throw IOException("Canceled")

            // Later interceptors receive a copy of the chain that carries this exchange.
            return realChain.copy(exchange = exchange).proceed(realChain.request)
        }
    }
}
