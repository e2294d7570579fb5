// Stand-in for AndroidX's @AttrRes annotation: marks an int as a theme attribute id.
package androidx.annotation

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FIELD, AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY, AnnotationTarget.LOCAL_VARIABLE)
annotation class AttrRes
