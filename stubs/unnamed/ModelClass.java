package unnamed;

/** Stand-in for the requested view-model class (a KClass there; a type only here). */
public class ModelClass {
}
