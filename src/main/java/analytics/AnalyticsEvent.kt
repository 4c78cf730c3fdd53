package analytics

import analytics.AnalyticEvent.Param

/** The older done screen's events: the last phase (level) of an advice (workout) is done. */
sealed class AnalyticsEvent(val event: AnalyticEvent) {
    class AdviceDone(adviceId: Int, phaseId: Int) :
        AnalyticsEvent(AnalyticEvent("advice_done", listOf(Param("advice_id", "$adviceId"), Param("phase_id", "$phaseId"))))

    class SpecializedAdviceDone(adviceId: Int) :
        AnalyticsEvent(AnalyticEvent("specialized_advice_done", listOf(Param("advice_id", "$adviceId"))))
}
