// Stand-in for Hilt's generated Hilt_* base classes: injects an @AndroidEntryPoint class and picks its view model factory.
package dagger.hilt.android.internal

import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.AndroidEntryPoint

/** True when [type] or a class it extends carries @AndroidEntryPoint (a Hilt_ base injects its subclasses too). */
internal fun isEntryPoint(type: Class<*>?): Boolean =
    type != null && (type.isAnnotationPresent(AndroidEntryPoint::class.java) || isEntryPoint(type.superclass))

/** Asks the application to inject [target] when it is an @AndroidEntryPoint class. */
internal fun injectEntryPoint(application: Any?, target: Any) {
    if (isEntryPoint(target.javaClass)) (application as? EntryPointHost)?.inject(target)
}

/** The application's view model factory for [owner], or the one that calls a no-argument constructor. */
internal fun defaultFactory(application: Any?, owner: Any): ViewModelProvider.Factory =
    (application as? EntryPointHost)?.viewModelFactory(owner) ?: ViewModelProvider.NewInstanceFactory.instance
