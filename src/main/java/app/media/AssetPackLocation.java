/*
 * Immutable value that pairs a path with an assets path and gives equality, hashing and a text
 * form over both fields. Either field may be null. equals treats two nulls as equal, and hashCode
 * counts a null as 0.
 */
package app.media;

import helpers.StringBuilderUtils;

public final class AssetPackLocation {
    public final String assetsPath;
    public final String path;

    public AssetPackLocation(String path, String assetsPath) {
        this.path = path;
        this.assetsPath = assetsPath;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof AssetPackLocation) {
            AssetPackLocation storage = (AssetPackLocation) o;
            String otherPath = storage.path;
            String ownPath = this.path;
            boolean flag = ownPath == null ? otherPath == null : ownPath.equals(otherPath);
            if (flag) {
                String path2 = storage.assetsPath;
                String snackbar = this.assetsPath;
                if (snackbar == null ? path2 == null : snackbar.equals(path2)) return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        String path = this.path;
        // The path hash is mixed with a fixed constant and multiplied by 1000003 before the assets
        // path hash is XORed in. Because of this, swapping the two strings usually changes the
        // hash.
        int f = ((path == null ? 0 : path.hashCode()) ^ 0xd5009d89) * 1000003;
        String assetsPath = this.assetsPath;
        return (assetsPath != null ? assetsPath.hashCode() : 0) ^ f;
    }

    @Override
    public final String toString() {
        String path = this.path;
        String assetsPath = this.assetsPath;
        // The capacity is 68 for the fixed text plus the lengths of both values. String.valueOf
        // makes a null count as the four characters of "null".
        StringBuilder builder = new StringBuilder(String.valueOf(path).length() + 68 + String.valueOf(assetsPath).length());
        // The text always reports packStorageMethod=0, a literal that is not read from any field.
        StringBuilderUtils.append(builder, "AssetPackLocation{packStorageMethod=0, path=", path, ", assetsPath=", assetsPath);
        builder.append("}");
        return builder.toString();
    }
}
