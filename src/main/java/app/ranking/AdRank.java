/*
 * Orders providers for selection by score, highest first, then by index, lowest first.
 */
package app.ranking;

/**
 * A provider's position in the session and its score. Sorting puts the highest score first; equal
 * scores keep the lower index first.
 */
public final class AdRank implements Comparable<AdRank> {
    public final int index;
    public final int score;

    public AdRank(int index, int score) {
        this.index = index;
        this.score = score;
    }

    @Override
    public int compareTo(AdRank other) {
        if (this.score != other.score) {
            // The arguments are swapped to get descending order. For scores 5 and 3, the 5
            // compares as smaller and sorts first.
            return Integer.compare(other.score, this.score);
        }
        return Integer.compare(this.index, other.index);
    }
}
