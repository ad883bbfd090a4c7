package nc;

/** Shim: Kotlin's Unit, as the decompiled lambdas name it (C_2.a is Unit.INSTANCE). */
public final class C_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private C_2() {
    }
}
