package unnamed;

/** Stand-in for datatransport-cct's ExperimentIds (a type only here). */
public abstract class ExperimentList {
}
