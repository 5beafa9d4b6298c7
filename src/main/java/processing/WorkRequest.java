package processing;

/**
 * A unit of work handed to a WorkProcessor.
 */
public class WorkRequest {
}
