package sms

import android.content.Context

/** The context the SMS Retriever client is made with. */
class SmsCodeRetriever(val context: Context)
