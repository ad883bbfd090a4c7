package nc;

/** Shim: Kotlin's Unit, as app/ui/wrappers/TitleContent.java names it (Unit.INSTANCE). */
public final class Unit {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private Unit() {
    }
}
