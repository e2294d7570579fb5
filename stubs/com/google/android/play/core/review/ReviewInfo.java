// Stand-in for Play Core's ReviewInfo: what the in-app review flow is launched with.
package com.google.android.play.core.review;

public abstract class ReviewInfo {
}
