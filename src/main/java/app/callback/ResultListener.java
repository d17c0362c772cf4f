package app.callback;

/**
 * Marker type with no members of its own; everything comes from kotlin.Function.
 */
public interface ResultListener extends kotlin.Function<Object> {
}
