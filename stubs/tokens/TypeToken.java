// Stand-in for an outside library's type token (tokens.TypeToken): it keeps the kind it was made for.
package tokens;

public final class TypeToken {
    public final int kind;

    public TypeToken(int kind) {
        this.kind = kind;
    }
}
