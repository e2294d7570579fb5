// Stand-in for Intercom's service injector: hands out the app config provider, which holds no config (no service is talked to).
package io.intercom.android.sdk

class Injector private constructor() {
    class AppConfigProvider {
        fun get(): Any? = null
    }

    private val appConfigProvider = AppConfigProvider()

    fun getAppConfigProvider(): AppConfigProvider = appConfigProvider

    companion object {
        private val instance = Injector()

        @JvmStatic fun get(): Injector = instance
    }
}
