package server

import android.app.Application
import api.RiderApi
import kotlinx.coroutines.runBlocking
import localization.LocalizationProvider
import localization.LocalizedStrings
import localization.Localizer
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import settings.LocaleRepository
import tormevan.app.data.app.RiderAppRepository
import tormevan.app.features.splash.SplashViewModel
import tracking.Tracker
import kotlinx.coroutines.flow.first
import org.robolectric.shadows.ShadowLooper
import java.util.Base64

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RiderServerTest {
    private val server = RiderServer("en", mapOf("close.button" to "Close")).apply {
        putTranslations("de", mapOf("close.button" to "Schließen"))
        minimumVersion = "4.0"
        start()
    }

    @After fun stop() = server.shutdown()

    private fun api(token: String? = null): RiderApi {
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            val b = chain.request().newBuilder()
            if (token != null) b.header("Authorization", "Basic " + Base64.getEncoder().encodeToString("$token:".toByteArray()))
            chain.proceed(b.build())
        }.build()
        return Retrofit.Builder().baseUrl(server.apiUrl()).client(client)
            .addConverterFactory(MoshiConverterFactory.create()).build().create(RiderApi::class.java)
    }

    @Test fun answersFromWhatItHolds() = runBlocking {
        server.addSession("t1", "TAXI").totalRides = 3
        assertNull(api().fetchState("ANDROID", "15", "4.2").flow)
        assertEquals("TAXI", api("t1").fetchState("ANDROID", "15", "4.2").flow)
        assertEquals(false, api().openApp("4.2", "en", "ANDROID", "15").updateRequired)
        assertEquals(true, api().openApp("3.9", "en", "ANDROID", "15").updateRequired)
        assertEquals(3, api("t1").openApp("4.2", "de", "ANDROID", "15").totalRides)
        assertEquals("de", server.session("t1")!!.language)
        assertEquals(mapOf("close.button" to "Schließen"), api().setLanguage("de", "de-DE").translations)
        assertEquals("en", api().setLanguage("fr", "fr-FR").language)
    }

    @Test fun repositoryStartsANewUser() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        val repository = RiderAppRepository(context, api()).apply {
            source = LocalizationProvider(context)
            localizer = Localizer()
            localeSource = LocaleRepository()
        }
        assertTrue(repository.initLocalization("en"))
        assertEquals("Close", LocalizedStrings.store.strings["close.button"])
        assertEquals(mapOf("close.button" to "Close"), repository.state.value.entries)
        assertEquals("en", LocalizationProvider.awaitSelectedLocale(context))
        assertTrue(repository.fetchAndPublish())
        assertEquals(false, repository.locale.value!!.updateRequired)
        assertNull(repository.loadState().flow)
    }

    private fun splashMove(api: RiderApi): Int {
        val context = RuntimeEnvironment.getApplication()
        val repository = RiderAppRepository(context, api).apply {
            source = LocalizationProvider(context)
            localizer = Localizer()
            localeSource = LocaleRepository()
        }
        val model = SplashViewModel(repository, Tracker())
        SplashViewModel.startInitialization(model)
        val deadline = System.currentTimeMillis() + 10_000
        while (model.loading.value && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
        return runBlocking { model.navigation.first() }.actionId
    }

    @Test fun splashMovesANewUserToLogin() {
        assertEquals(app.maxmotion.gourban.app.R.id.action_splashFragment_to_loginFragment, splashMove(api()))
        assertEquals("Close", LocalizedStrings.store.strings["close.button"])
    }

    @Test fun splashMovesASignedInUserToTheDrawer() {
        server.addSession("t2", "SHARING")
        assertEquals(app.maxmotion.gourban.app.R.id.action_splashFragment_to_navigationDrawerFragment, splashMove(api("t2")))
    }
}
