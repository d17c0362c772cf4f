package app.callback;

/**
 * Adds a single untyped mapping method to kotlin.Function; callers must cast results.
 */
public interface Mapper extends kotlin.Function<Object> {
    /**
     * Maps the input to an output value.
     *
     * @param input Input data.
     * @return Output data.
     */
    Object map(Object input);
}
