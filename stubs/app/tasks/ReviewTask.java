// Stand-in for the Play Core task that the review flow's outcome completes (app.tasks.ReviewTask).
package app.tasks;

public final class ReviewTask extends Result {
}
