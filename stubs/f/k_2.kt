// Stand-in for AndroidX Activity's IntentSenderRequest under the minifier's name (f.k_2).
package f

typealias k_2 = androidx.activity.result.IntentSenderRequest
