// Stand-in for Play asset delivery's extractor task base under the minifier's name: the task's kind and the pack name it carries.
package app.media;

public class MapViewModel {
    public final int kind;
    public final String packName;

    public MapViewModel(int kind, String packName) {
        this.kind = kind;
        this.packName = packName;
    }
}
