package base

import android.app.Application

/** The application class the app's injected application builds on. */
abstract class BaseApplication : Application()
