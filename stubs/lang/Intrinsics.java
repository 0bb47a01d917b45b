package lang;

/** Stand-in: kotlin.jvm.internal.Intrinsics under another name (the member the app calls). */
public final class Intrinsics {
    private Intrinsics() {
    }

    public static void throwUninitialized(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
