package Cc;

/**
 * Shim: Kotlin's Function2 under the name app/ui/wrappers/TitleContent.java implements it by.
 * A Java interface, so Java can see it.
 */
public interface Function2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
