package token;

/**
 * Identifies one run of a work request.
 */
public final class WorkToken {
}
