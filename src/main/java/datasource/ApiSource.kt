/*
 * Wraps SharedPreferences for subclasses that supply their own editor type through edit. load and
 * dispatcher both just call edit; load does so lazily, inside a one-item flow, only when the flow
 * is collected.
 */
package datasource

import android.content.SharedPreferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The app's stored preferences as the repositories see them: [load] hands out an editor of the
 * stored values, [dispatcher] one whose writes go to the same store.
 */
abstract class ApiSource<E : SharedPreferences.Editor>(val preferences: SharedPreferences) {

    abstract fun edit(): E

    fun load(): Flow<E> = flow { emit(edit()) }

    fun dispatcher(): E = edit()
}

/** The key under which the selected language code is stored. */
const val KEY_LANGUAGE = "language"

/** Stores [language] as the selected language. */
fun SharedPreferences.Editor.saveLanguage(language: String) {
    // commit writes synchronously, and its boolean result is ignored here.
    putString(KEY_LANGUAGE, language).commit()
}
