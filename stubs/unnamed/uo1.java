package unnamed;

/** Stand-in for kotlin.jvm.functions.Function2 under its R8 name (OfflinePlayerKt). */
public interface uo1 extends kotlin.jvm.functions.Function2 {
}
