package unnamed;

/** Stand-in for androidx.lifecycle's CreationExtras (a type only here). */
public class CreationArgs {
}
