/*
 * Immutable holder of one answer value, set at construction.
 */
package survey;

/**
 * One option of a remote survey: the value it answers with.
 */
public final class SurveyAnswer {
    public final String value;

    public SurveyAnswer(String value) {
        this.value = value;
    }
}
