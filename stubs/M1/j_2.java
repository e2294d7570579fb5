// Stand-in for AndroidX concurrent's CallbackToFutureAdapter.Resolver under its obfuscated name: attaches the completer and names the future for debugging.
package M1;

public interface j_2 {
    String q(i_2 completer);
}
