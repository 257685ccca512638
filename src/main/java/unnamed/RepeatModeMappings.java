package unnamed;

/** The when-mapping of RepeatMode the offline players switch over: OFF 1, ALL 2, ONE 3. */
public final class RepeatModeMappings {
    public static final int[] $SwitchMap$unnamed$RepeatMode = new int[RepeatMode.values().length];

    static {
        $SwitchMap$unnamed$RepeatMode[RepeatMode.OFF.ordinal()] = 1;
        $SwitchMap$unnamed$RepeatMode[RepeatMode.ALL.ordinal()] = 2;
        $SwitchMap$unnamed$RepeatMode[RepeatMode.ONE.ordinal()] = 3;
    }

    private RepeatModeMappings() {
    }
}
