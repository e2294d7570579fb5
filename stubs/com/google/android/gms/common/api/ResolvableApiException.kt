// Stand-in for Play services' ResolvableApiException: a failed call that a screen of Play services (the [resolution]) can put right.
package com.google.android.gms.common.api

import android.app.PendingIntent

class ResolvableApiException(statusCode: Int, val resolution: PendingIntent) : ApiException(statusCode)
