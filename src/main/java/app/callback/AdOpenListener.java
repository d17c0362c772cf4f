package app.callback;

/**
 * Marker type with no members of its own; everything comes from c4.c_2.
 */
public interface AdOpenListener extends c4.c_2 {
}
