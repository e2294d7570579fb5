/*
 * A config module with fixed settings, seven retries and disabled, that wraps itself in a
 * RentalRequest and registers it with the given builder.
 */
package linkify;

import app.spanned.AssetPackException;
import app.spanned.ConfigBuilder;
import app.spanned.ConfigBuilderImpl;

import rental.RentalRequest;

public final class ConfigModule extends AssetPackException {

    public final boolean enabled;
    public final int retries;



    public ConfigModule() {
        this.retries = 7;
        this.enabled = false;
    }

    @Override
    public final void configure(ConfigBuilder builder) {
        RentalRequest module = new RentalRequest(
                this
        );
        // The cast accepts only a ConfigBuilderImpl; any other ConfigBuilder throws
        // ClassCastException.
        ConfigBuilderImpl configBuilderImpl = (ConfigBuilderImpl) builder;
        configBuilderImpl.register(module);
    }
}
