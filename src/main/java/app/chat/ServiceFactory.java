/*
 * Builds one kind of object per instance, and the integer id fixed at construction chooses which
 * kind. Every call to get first pulls its input from the wrapped provider. The branch then casts
 * that input to the type it expects, so the provider must yield that type for the chosen id or a
 * ClassCastException follows.
 */
package app.chat;

import app.support2.Checks;

import android.content.Context;
import android.content.res.Resources;

import app.di.Provider2;

import app.chat.settings.Settings;

import camera.tasks.TaskHandle;

import app.ui.cardform.CardFormFactory;

import app.storage.Cache;

public final class ServiceFactory implements ed.d_2 {
    public final int id;
    public final Provider2 source;

    public ServiceFactory(Provider2 source, int id) {
        this.id = id;
        this.source = source;
    }

    @Override
    public final Object get() {
        int id = this.id;
        Provider2 source = this.source;
        // Ids 0 through 7 each have their own branch. Any other id, including a negative one,
        // falls to the default branch and builds a ContextHelper.
        switch (id) {
            case 0:
                {
                    Settings settings = (Settings) source.get();
                    return new TypingTimer(settings);
                }
            case 1:
                return TaskHandle.of((CardFormFactory) source.get());
            case 2:
                // Returns the handler already stored on the session's config rather than building
                // a new object.
                return ((ChatSession) source.get()).config.handler;
            case 3:
                {
                    Object value = source.get();
                    return new EventRelay((EventQueue) value);
                }
            case 4:
                {
                    // The context from the provider goes through Cache.from, and the result is
                    // passed to Checks.checkNotNull before it is returned.
                    Cache cache = Cache.from((Context) source.get());
                    Checks.checkNotNull(cache);
                    return cache;
                }
            case 5:
                {
                    Context context = (Context) source.get();
                    return new com.onesignal.i0_2(context).a();
                }
            case 6:
                {
                    Resources resources = ((Context) source.get()).getResources();
                    Checks.checkNotNull(resources);
                    return resources;
                }
            case 7:
                {
                    Object value = source.get();
                    return new InputController((InputState) value);
                }
            // The default branch also covers id 8 and above, so adding a new case must come before
            // this branch.
            default:
                {
                    Context context = (Context) source.get();
                    return new ContextHelper(context);
                }
        }
    }
}
