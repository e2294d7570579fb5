package app.support2

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings

/** The device's Android id, as sign-in sends it ("" when Android has none). */
@SuppressLint("HardwareIds")
fun getAndroidId(context: Context): String =
    Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID).orEmpty()

/** The app's version name as its package declares it ("" when it declares none). */
fun getAppVersionName(context: Context): String = versionName(context).orEmpty()
