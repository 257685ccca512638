package unnamed;

/** Stand-in for kotlin.jvm.functions.Function1 under its R8 name (OfflinePlayerKt). */
public interface ro1 extends kotlin.jvm.functions.Function1 {
}
