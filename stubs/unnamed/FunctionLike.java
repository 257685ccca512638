package unnamed;

/** Stand-in for kotlin.jvm.internal.KDeclarationContainer: what a function reference belongs to. */
public interface FunctionLike extends kotlin.reflect.KDeclarationContainer {
}
