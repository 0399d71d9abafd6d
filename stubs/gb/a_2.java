// Stand-in for Kotlin's ResultKt (shrunk name): d rethrows a failed result.
package gb;

public final class a_2 {
    public static void d(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
