// Stand-in for a minified text field configuration (gc.P0_2): c() is the text its format gives.
package gc;

public class P0_2 {
    private final String text;

    public P0_2(String text) {
        this.text = text;
    }

    public String c() {
        return text;
    }
}
