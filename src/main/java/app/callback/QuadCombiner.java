/*
 * Four-argument untyped combining callback on top of kotlin.Function; callers must cast the
 * result.
 */
package app.callback;

public interface QuadCombiner extends kotlin.Function<Object> {
    Object combine(Object value1, Object value2, Object value3, Object value4);
}
