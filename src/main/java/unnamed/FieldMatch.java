/*
 * Immutable value that pairs a score, a priority and normalized text. Equality, hashing and the
 * debug string are all built from those three fields, so matches with equal fields collapse to one
 * entry in hash sets and map keys.
 */
package unnamed;

public final class FieldMatch {
    public final double score;
    public final int priority;
    public final String normText;

    public FieldMatch(int priority, String normText, double score) {
        this.score = score;
        this.priority = priority;
        this.normText = normText;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FieldMatch)) return false;

        FieldMatch otherMatch = (FieldMatch) other;

        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==,
        // which keeps equals consistent with Double.hashCode.
        if (Double.compare(this.score, otherMatch.score) != 0) return false;
        if (this.priority != otherMatch.priority) return false;

        return this.normText.equals(otherMatch.normText);
    }

    public final int hashCode() {
        int hashScore = Double.hashCode(this.score);
        int hashPriority = Integer.hashCode(this.priority);
        int hashNormText = this.normText.hashCode();

        // Expands to (scoreHash * 31 + priorityHash) * 31 + textHash. With priority 2 and a score
        // hash of 0, the result is textHash + 62.
        return hashNormText + ((hashPriority + (hashScore * 31)) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("FieldMatch(score=");
        sb.append(this.score);
        sb.append(", priority=");
        sb.append(this.priority);
        sb.append(", normText=");
        sb.append(this.normText);
        sb.append(")");
        return sb.toString();
    }
}
