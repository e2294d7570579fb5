package com.ixrevan.sns.core.presentation.form;

/** The identity SDK form's host view model, as its default-method helpers (cyravia) take it. Written from them. */
public interface HostViewModel {
}
