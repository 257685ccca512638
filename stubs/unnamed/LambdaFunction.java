package unnamed;

/** Stand-in for kotlin.reflect.KClass as the fragments name it: a class as a declaration container. */
public interface LambdaFunction extends ClassContainer {
}
