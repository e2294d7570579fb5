package com.ixrevan.sns.core.presentation.form;

/** The identity SDK form's item value cache, as its default-method helpers (cyravia) take it. Written from them. */
public interface ItemValueCache {
}
