package unnamed;

/** Stand-in for the event a StageListener receives (unidentified; a type only). */
public class StageEvent {
}
