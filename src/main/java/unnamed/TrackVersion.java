/*
 * Names four versions a track can come in: original, dubbed, descriptive and secondary.
 */
package unnamed;

public enum TrackVersion {
    ORIGINAL,
    DUBBED,
    DESCRIPTIVE,
    SECONDARY
}
