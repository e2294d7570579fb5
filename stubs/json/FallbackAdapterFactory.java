// The default value of moshi-adapters' PolymorphicJsonAdapterFactory under the name the app's Java code
// builds it by (the int is the compiled class's switch id): polymorphic.PolymorphicFactory hands the
// value to PolymorphicJsonAdapterFactory.withDefaultValue.
package json;

public final class FallbackAdapterFactory {
    public final Object factory;
    public final Object defaultValue;

    public FallbackAdapterFactory(int kind, Object factory, Object defaultValue) {
        this.factory = factory;
        this.defaultValue = defaultValue;
    }
}
