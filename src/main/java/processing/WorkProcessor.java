/*
 * Contract for starting a WorkRequest together with the WorkToken of that run.
 */
package processing;

import token.WorkToken;

/**
 * Starts work requests.
 */
public interface WorkProcessor {
    void startWork(WorkRequest request, WorkToken token);
}
