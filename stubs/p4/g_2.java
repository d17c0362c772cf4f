// Stand-in for a shrunk name of the Kotlin runtime's kotlin.jvm.internal.DefaultConstructorMarker:
// a marker type that callers pass as null.
package p4;

public final class g_2 {
    private g_2() {
    }
}
