/*
 * Presents a camera use-case configuration as a read-only view over an Options store given at
 * construction. Most getters forward to static helpers in StringFormatter, Executor2 or
 * ComposerHelper, passing this as the configuration. The rest read one option key directly through
 * retrieveOption or getOptionValue and cast the result. The options field is the only state, and
 * getOptions hands it back as is.
 */
package app.camera.config;

import subscription.Selector;
import subscription.Source;
import app.subscription.ui.StringFormatter;

import cameracore.FormatTask;
import cameracore.SignUpViewModel;
import cameracore.CameraSurfaceConfig;
import cameracore.ConfigSource;
import cameracore.CaptureModeOptions;
import cameracore.Executor2;
import cameracore.MapViewModel;
import cameracore.Options;
import cameracore.NetworkUtils;
import cameracore.Downloader;
import cameracore.SharedFlowEmitter;
import cameracore.OptionKey;

import compose.ComposerHelper;

import camera.NamedTarget;

import range.RangeProfile;

import android.util.Range;
import android.util.Size;

import com.google.firebase.messaging.g_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class CameraConfigImpl implements CameraSurfaceConfig, MapViewModel, NamedTarget {

    /**
     * Declares an option key whose value type is List, identified by the stream-sharing capture
     * types name.
     */
    public static final OptionKey CAPTURE_TYPES_OPTION = new OptionKey(List.class, null, "camerax.core.streamSharing.captureTypes");

    /**
     * The class's only state; nothing here caches or copies it.
     */
    public final Options options;

    public CameraConfigImpl(Options options) {
        this.options = options;
    }

    @Override
    public final SignUpViewModel getOptionPriority(OptionKey option) {
        return StringFormatter.optionPriority(this, option);
    }

    @Override
    public final int getInputFormat() {
        return Executor2.inputFormat(this);
    }

    @Override
    public final Size getDefaultResolution() {
        int unspecified = Executor2.UNSPECIFIED;
        // Reads the default resolution key through retrieveOption with null as its second
        // argument, and casts the result to Size.
        return (Size) retrieveOption(MapViewModel.OPTION_DEFAULT_RESOLUTION, null);
    }

    @Override
    public final SharedFlowEmitter getMutableConfig() {
        return StringFormatter.mutableConfig(this);
    }

    @Override
    public final Source getCaptureConfig() {
        return StringFormatter.captureConfig(this);
    }

    @Override
    public final boolean isZslEnabled() {
        return StringFormatter.zslEnabled(this);
    }

    @Override
    public final FormatTask getSessionConfig() {
        return StringFormatter.sessionConfig(this);
    }

    @Override
    public final String getTargetName() {
        return ComposerHelper.targetName(this);
    }

    @Override
    public final boolean isRotationEnabled() {
        int unspecified = Executor2.UNSPECIFIED;
        // Reports only whether a target rotation option is present, not what value it holds.
        return containsOption(MapViewModel.OPTION_TARGET_ROTATION);
    }

    @Override
    public final boolean containsOption(OptionKey option) {
        return StringFormatter.containsOption(this, option);
    }

    @Override
    public final int getTargetRotation() {
        return Executor2.targetRotation(this);
    }

    @Override
    public final Object retrieveOption(OptionKey option, Object obj) {
        return StringFormatter.retrieveOption(this, option, obj);
    }

    @Override
    public final void addCameraCaptureCallback(g_2 callback) {
        StringFormatter.addCaptureCallback(this, callback);
    }

    @Override
    public final int getMaxCaptureStages() {
        return StringFormatter.maxCaptureStages(this);
    }

    @Override
    public final Size getMaxSuggestedResolution() {
        int unspecified = Executor2.UNSPECIFIED;
        return (Size) retrieveOption(MapViewModel.OPTION_MAX_SUGGESTED_RESOLUTION, null);
    }

    @Override
    public final boolean isZslDisabled() {
        return StringFormatter.zslDisabled(this);
    }

    @Override
    public final int getSurfaceCount() {
        return Executor2.surfaceCount(this);
    }

    @Override
    public final Set getAllOptionsFor(OptionKey option) {
        return StringFormatter.allOptionsFor(this, option);
    }

    @Override
    public final void freeze() {
        // Freezing is delegated entirely; this class keeps no frozen flag of its own.
        ComposerHelper.freeze(this);
    }

    @Override
    public final Selector getCameraSelector() {
        return StringFormatter.cameraSelector(this);
    }

    @Override
    public final Object getOptionValue(OptionKey option) {
        return StringFormatter.optionValue(this, option);
    }

    @Override
    public final List getCaptureTypes() {
        int unspecified = Executor2.UNSPECIFIED;
        // Reads the list under the MapViewModel capture type key, not under CAPTURE_TYPES_OPTION
        // declared above.
        return (List) retrieveOption(MapViewModel.OPTION_CAPTURE_TYPE_LIST, null);
    }

    @Override
    public final RangeProfile getDynamicRange() {
        int unspecified = Executor2.UNSPECIFIED;
        // Reads the same dynamic range key as getDynamicRangeProfile, but through getOptionValue
        // instead of retrieveOption with a null second argument.
        return (RangeProfile) getOptionValue(MapViewModel.OPTION_DYNAMIC_RANGE);
    }

    @Override
    public final ConfigSource getOptions() {
        // Returns the stored Options object itself, typed as ConfigSource, not a copy.
        return this.options;
    }

    @Override
    public final Range getTargetFrameRate() {
        return StringFormatter.targetFrameRate(this);
    }

    @Override
    public final int getCaptureMode() {
        // Casts and unboxes the result, so a null result throws NullPointerException and a
        // non-Integer value throws ClassCastException.
        return ((Integer) getOptionValue(CaptureModeOptions.OPTION_CAPTURE_MODE)).intValue();
    }

    @Override
    public final int getImageCaptureMode() {
        return Executor2.imageCaptureMode(this);
    }

    @Override
    public final boolean isCaptureEnabled() {
        // Checks only that the capture-enabled key is present, not that its stored value is true;
        // the outcome matches containsOption for that key.
        return StringFormatter.containsOption(this, CaptureModeOptions.OPTION_CAPTURE_ENABLED);
    }

    @Override
    public final Set getOptionKeys() {
        return StringFormatter.optionKeys(this);
    }

    @Override
    public final Downloader getRotationProvider() {
        return StringFormatter.rotationProvider(this);
    }

    @Override
    public final int getBufferCount() {
        return StringFormatter.bufferCount(this);
    }

    @Override
    public final Object retrieveOptionWithPriority(OptionKey option, SignUpViewModel signUpViewModel) {
        return StringFormatter.retrieveOptionWithPriority(this, option, signUpViewModel);
    }

    @Override
    public final NetworkUtils getStreamSpec() {
        return StringFormatter.streamSpec(this);
    }

    @Override
    public final ArrayList getSurfaceTypes() {
        return Executor2.surfaceTypes(this);
    }

    @Override
    public final RangeProfile getDynamicRangeProfile() {
        int unspecified = Executor2.UNSPECIFIED;
        return (RangeProfile) retrieveOption(MapViewModel.OPTION_DYNAMIC_RANGE, null);
    }

    @Override
    public final String getTargetNameOrDefault(String str) {
        return ComposerHelper.targetNameOrDefault(this, str);
    }

    @Override
    public final Size getMaxCaptureSize() {
        int unspecified = Executor2.UNSPECIFIED;
        // Reads the max capture size key with null as the second argument and casts the result to
        // Size.
        return (Size) retrieveOption(MapViewModel.OPTION_MAX_CAPTURE_SIZE, null);
    }
}
