package survey;

/**
 * One option of a remote survey: the value sent back and whether the user picked it.
 */
public final class SurveyAnswer {
    public final String value;
    public boolean selected;

    public SurveyAnswer(String value) {
        this.value = value;
    }
}
