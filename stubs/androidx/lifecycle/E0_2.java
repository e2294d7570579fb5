// AndroidX lifecycle's ViewModel under the minifier's short name (androidx.lifecycle.E0_2), as a Java view model extends it.
package androidx.lifecycle;

public abstract class E0_2 extends ViewModel {
}
