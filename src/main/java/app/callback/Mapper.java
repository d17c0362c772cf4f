package app.callback;

/**
 * Adds a single untyped mapping method to c4.c_2; callers must cast results.
 */
public interface Mapper extends c4.c_2 {
    /**
     * Maps the input to an output value.
     *
     * @param input Input data.
     * @return Output data.
     */
    Object map(Object input);
}
