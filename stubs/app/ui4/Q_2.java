// Stand-in for a minified text field callback (app.ui4.Q_2): r(value) hands it a value filled in from outside.
package app.ui4;

public interface Q_2 {
    void r(String value);
}
