/*
 * Builds, in its constructor, the text, warning and sign-up objects the SDK needs, and keeps three
 * of them in public fields. One TextEngine is wrapped in a TextCache. A warning repository, data
 * source, mapper and loader are built, and all of these go with the coroutine context into a
 * SignUpViewModel, which the ExtractionRunner wraps. The TextEngine and IntentHandler handed to
 * the view model are the same instances later stored in textApi and intentHandler, so callers
 * share them with the runner.
 */
package app.component;

import Ed.k_2;

import app.cache.TextCache;

import app.environment.Environment;

import app.sdk.CenterTarget;
import app.sdk.ExtractionRunner;
import app.sdk.IntentHandler;
import app.sdk.SignUpViewModel;
import app.sdk.TargetCenter;

import app.text.TextApi;
import app.text.TextEngine;

import app.warning.CtaConfigHolder;
import app.warning.WarningDataSource;
import app.warning.WarningLoader;
import app.warning.WarningMapper;
import app.warning.WarningRepository;

import android.content.Context;
import android.content.pm.PackageManager;

public final class SdkComponent implements Component {
    public final IntentHandler intentHandler;

    public final TextApi textApi;
    public final ExtractionRunner extractionRunner;

    /**
     * PackageManager.NameNotFoundException can come from the construction steps below and leaves
     * the constructor undeclared-free for callers to handle.
     */
    public SdkComponent(final Context context, final boolean useCenterTarget, final k_2 coroutineContext) throws PackageManager.NameNotFoundException {
        // Reading the singleton makes sure the environment class is initialized.
        final Environment environment = Environment.INSTANCE;
        // The flag picks which target singleton the engine gets: CenterTarget when true,
        // TargetCenter when false.
        final TextEngine textEngine = new TextEngine(context.getApplicationContext(), null, null, useCenterTarget ? CenterTarget.INSTANCE : TargetCenter.INSTANCE, 246);
        final TextCache textCache = new TextCache(textEngine);
        // This single repository backs both the data source and the mapper built below.
        final WarningRepository warningRepository = new WarningRepository(context);
        final CtaConfigHolder ctaConfigHolder = new CtaConfigHolder();
        final IntentHandler intentHandler = new IntentHandler();
        final Context applicationContext = context.getApplicationContext();
        final WarningDataSource warningDataSource = new WarningDataSource(applicationContext, warningRepository);
        final WarningMapper warningMapper = new WarningMapper(warningRepository);
        final WarningLoader warningLoader = new WarningLoader(context, coroutineContext);
        this.extractionRunner = new ExtractionRunner(new SignUpViewModel(warningDataSource, warningMapper, ctaConfigHolder, textCache, warningLoader, intentHandler, textEngine, coroutineContext), textCache);
        // init is called only after the view model has received this holder, and the view model
        // keeps this same instance.
        ctaConfigHolder.init();
        context.getApplicationContext();
        this.intentHandler = intentHandler;
        this.textApi = textEngine;
    }
}
