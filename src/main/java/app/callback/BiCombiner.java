package app.callback;

public interface BiCombiner extends c4.c_2 {
    /**
     * Untyped two-argument combine; argument order is passed through unchanged.
     */
    Object combine(Object value1, Object value2);
}
