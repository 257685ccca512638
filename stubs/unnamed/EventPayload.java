package unnamed;

/** Stand-in for the event type ListenerHolder.onEvent takes (unidentified; a type only). */
public class EventPayload {
}
