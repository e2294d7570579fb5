/*
 * Runs a settings task and then a list task, in that order, on the store's context.
 */
package app.support2

import app.concurrent.BackgroundTask
import app.flow7.SettingsLambda
import app.settings.SettingsStore

suspend fun collectList(store: SettingsStore, list: List<Any>) {
    ContextRunner.runWith(store.context, SettingsLambda(8, store))
    ContextRunner.runWith(store.context, BackgroundTask(6, store, list))
}
