package com.ixrevan.sns.core.presentation.form.model;

/** An identity SDK form item, as its default-method helpers (cyravia) take it. Written from them. */
public interface FormItem {
}
