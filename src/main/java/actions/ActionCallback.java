package actions;

/** The function types' common root (app.functions' callbacks extend it): Kotlin's own Function. */
public interface ActionCallback extends kotlin.Function<Object> {
}
