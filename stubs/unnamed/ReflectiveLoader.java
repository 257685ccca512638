package unnamed;

import java.lang.reflect.InvocationTargetException;
import kotlin.coroutines.Continuation;

/** Stand-in for the owner of LoadContinuation: builds an instance of a named class by reflection. */
public class ReflectiveLoader {
    public Object load(String className, Continuation continuation) throws NoSuchMethodException, ClassNotFoundException, IllegalAccessException, InstantiationException, InvocationTargetException {
        return Class.forName(className).getDeclaredConstructor().newInstance();
    }
}
