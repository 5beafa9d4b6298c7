/*
 * Sortable entry for the open source licence list. Its name is used both for ordering and for
 * display through toString.
 */
package es.renlarel.activity.license.oss;

/**
 * One open source licence from the metadata: its name and where its text lies (offset, length).
 * Licences sort by name, ignoring case.
 */
public final class LicenciaOSS implements Comparable<LicenciaOSS> {

    public final long offset;

    public final String name;

    public final int length;

    public LicenciaOSS(long offset, String name, int length) {
        this.offset = offset;
        this.name = name;
        this.length = length;
    }

    @Override
    public int compareTo(LicenciaOSS other) {
        // Case is ignored, so "MIT" and "mit" compare as 0 and keep their relative order only if
        // the sort is stable. A null name on either side throws NullPointerException.
        return name.compareToIgnoreCase(other.name);
    }

    @Override
    public String toString() {
        return name;
    }
}
