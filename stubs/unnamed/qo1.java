package unnamed;

/** Stand-in for kotlin.jvm.functions.Function0 under its R8 name (OfflinePlayerKt). */
public interface qo1 extends kotlin.jvm.functions.Function0 {
}
