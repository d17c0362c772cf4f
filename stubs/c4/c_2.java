// Stand-in for a shrunk name of the Kotlin runtime's kotlin.Function marker interface.
package c4;

public interface c_2 extends kotlin.Function<Object> {
}
