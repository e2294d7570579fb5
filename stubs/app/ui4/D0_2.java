// Stand-in for a minified form element (app.ui4.D0_2): c is its text field's controller, null for none.
package app.ui4;

public class D0_2 {
    public C0 c;
}
