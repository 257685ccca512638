package unnamed;

import kotlin.reflect.KDeclarationContainer;

/** Stand-in for kotlin.jvm.internal.ClassBasedDeclarationContainer: a container backed by a Java class. */
public interface ClassContainer extends KDeclarationContainer {
    Class getJavaClass();
}
