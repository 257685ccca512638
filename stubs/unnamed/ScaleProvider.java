package unnamed;

/** Stand-in for the scale provider UnitScale implements. */
public interface ScaleProvider {
    float scaleX();

    float scaleY();
}
