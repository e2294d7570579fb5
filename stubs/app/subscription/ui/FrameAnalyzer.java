// Stand-in for CameraX's ImageAnalysis.Analyzer under the name app.subscription.ui.FrameAnalyzer: takes each camera frame.
package app.subscription.ui;

public interface FrameAnalyzer {
    void analyze(TrackTask imageProxy);
}
