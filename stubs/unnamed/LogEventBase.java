package unnamed;

/** Stand-in for datatransport-cct's abstract LogEvent (the AutoValue base of LogEvent). */
public abstract class LogEventBase {
}
