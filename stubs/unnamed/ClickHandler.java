package unnamed;

/** Stand-in for kotlin.jvm.functions.Function0 under the name the fragments use. */
public interface ClickHandler extends qo1 {
}
