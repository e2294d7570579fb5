// Stand-in for the identity check SDK's session state (under the name AutoTopUpState): the session's locator and its access token.
package com.ixrevan.sns.core.domain

import com.ixrevan.sns.core.ServiceLocator

class AutoTopUpState(val serviceLocator: ServiceLocator) {
    val accessToken: String get() = serviceLocator.accessToken
}
