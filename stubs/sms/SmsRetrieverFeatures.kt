// Stand-in for Play services' SMS retriever feature list (obfuscated name).
package sms

import com.google.android.gms.common.api.Feature

object SmsRetrieverFeatures {
    @JvmField val RETRIEVER = Feature("sms_retrieve", 1)
}
