package unnamed;

/** Stand-in for kotlin.jvm.internal.ClassBasedDeclarationContainer: a container backed by a Java class. */
public interface ClassContainer extends FunctionLike {
    Class getJavaClass();
}
