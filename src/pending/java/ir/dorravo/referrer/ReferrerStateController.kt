/*
 * Runs the retrieved-or-capture check for each store source in turn; each capturer reports its own
 * result to the lifecycle independently.
 */
package ir.dorravo.referrer

class ReferrerStateController(
    private val googlePlayReferrerCapturer: GooglePlayReferrerCapturer,
    private val huaweiReferrerCapturer: HuaweiReferrerCapturer,
    private val bridaVioReferrerCapturer: BridaVioReferrerCapturer
) {

    fun checkReferrerState() {
        googlePlayReferrerCapturer.checkReferrerState()
        huaweiReferrerCapturer.checkReferrerState()
        bridaVioReferrerCapturer.checkReferrerState()
    }
}
