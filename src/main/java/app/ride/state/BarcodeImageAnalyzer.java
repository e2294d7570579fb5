/*
 * Frame analyzer that scans camera frames for barcodes. The constructor builds one scanner client
 * for a bit mask of formats. analyze then either drops a frame, closing it at once, or converts
 * the image to a ScanImage and submits it to that client. Mapped results go to a callback on the
 * main executor, and a completion listener receives the frame. isEnabled is read for every frame,
 * so scanning can pause without rebuilding the analyzer.
 */
package app.ride.state;

import app.subscription.ui.SignUpViewModel;
import app.subscription.ui.FrameAnalyzer;
import app.subscription.ui.TrackTask;

import app.support2.LoggingOptions;
import app.support2.EventLogger;
import app.support2.ComposableLambdas;
import app.support2.CharMatchers;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.Image;
import android.os.SystemClock;

import java.nio.ByteBuffer;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.Executor;

import app.ui.compose.ComposeLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import barcode.ScannerOptions;

import checks.Check;

import collections.CollectionHelpers;

import imaging.ScanImage;

import mapping.BarcodeResultMapper;

import mlcore.MlComponents;

import app.navigation5.NavigationLambda;

import scanner.BarcodeScannerClient;
import scanner.ScannerEngine;
import scanner.ScannerFactory;
import scanner.ScannerLibrary;

import tasks.CallbackExecutors;
import tasks.PendingTask;

public final class BarcodeImageAnalyzer implements FrameAnalyzer {

    public final Function2 analyzeFunction;
    public final Function0 isEnabled;

    public final BarcodeScannerClient scanner;

    public BarcodeImageAnalyzer(ComposeLambda analyzeFunction, boolean withExtraFormat, Function0 isEnabled) {
        this.analyzeFunction = analyzeFunction;
        this.isEnabled = isEnabled;
        // Format 256 is always requested; withExtraFormat adds 4096.
        List<Integer> barcodeFormats = CharMatchers.mutableListOf(new Integer[]{256});
        if (withExtraFormat) {
            barcodeFormats.add(Integer.valueOf(4096));
        }
        List<Integer> formats = CollectionHelpers.toList(barcodeFormats);
        // Combine all requested formats into one bit mask.
        int first = ((Number) CollectionHelpers.first(formats)).intValue();
        // first starts as the first entry and the loop ORs in the rest. With both formats, 256 |
        // 4096 gives 4352; with one format the mask stays 256.
        for (int i : CollectionHelpers.toIntArray((Collection) CollectionHelpers.drop((Iterable) formats, 1))) {
            first |= i;
        }
        ScannerOptions options = new ScannerOptions(first, false, null);
        ScannerFactory factory = (ScannerFactory) MlComponents.getInstance().get(ScannerFactory.class);
        // The engine is looked up in the factory's engines map keyed by these options, and the
        // executor is the factory's background executor.
        ScannerEngine engine = (ScannerEngine) factory.engines.get(options);
        Executor executor = (Executor) factory.executors.backgroundExecutor.get();
        // A non-bundled library gives the play-services name, a bundled one the plain name. The
        // name only goes into the logging options below.
        String libraryName = true != ScannerLibrary.isBundled() ? "play-services-mlkit-barcode-scanning" : "barcode-scanning";
        EventLogger eventLogger;
        // The logger is created while holding a lock on ComposableLambdas.class.
        synchronized (ComposableLambdas.class) {
            // Both required options are always set, so this check never fails.
            byte setFlags = (byte) ((byte) 1 | 2);
            if (setFlags != 3) {
                StringBuilder builder = new StringBuilder();
                if ((setFlags & 1) == 0) {
                    builder.append(" enableFirelog");
                }
                if ((setFlags & 2) == 0) {
                    builder.append(" firelogEventType");
                }
                String message = "Missing required properties:".concat(builder.toString());
                throw new IllegalStateException(message);
            }
            // LoggingOptions gets the library name, true and 1. The logger it produces is handed
            // to the scanner client along with the options, engine and executor.
            eventLogger = ComposableLambdas.loggerFor(new LoggingOptions(libraryName, true, 1));
        }
        this.scanner = new BarcodeScannerClient(options, engine, executor, eventLogger);
    }

    /** The scan result's receiver, as the merged result lambda (NavigationLambda 29) reads it: the analyze function gets a code's text and format. */
    public final Function2 getOnCodeScanned() {
        return this.analyzeFunction;
    }

    @Override
    public final void analyze(TrackTask imageProxy) {
        // Frames arriving while disabled are closed and skipped without any scanning.
        if (!((Boolean) this.isEnabled.invoke()).booleanValue()) {
            imageProxy.close();
            return;
        }
        // A null image closes the proxy here; otherwise the completion listener below closes it on
        // the scanning path.
        Image image = imageProxy.delegate.getImage();
        if (image == null) {
            imageProxy.close();
            return;
        }
        if (image != null) {
            // Rotation and a timestamp are read before conversion; elapsedRealtime is used only by
            // the image log entry below.
            int rotation = imageProxy.info.getRotationDegrees();
            long elapsedRealtime = SystemClock.elapsedRealtime();
            ScanImage.checkRotation(rotation);
            // Only format 256 (JPEG) and 35 (YUV_420_888) pass. Any other format fails here before
            // any buffer is touched.
            Check.isTrue("Only JPEG and YUV_420_888 are supported now", image.getFormat() == 256 || image.getFormat() == 35);
            Image.Plane[] planes = image.getPlanes();
            int limit;
            ScanImage scanImage;
            if (image.getFormat() == 256) {
                // For JPEG, limit is the byte count of the single plane and is used only for
                // logging.
                limit = image.getPlanes()[0].getBuffer().limit();
                Check.isTrue("Only JPEG is supported now", image.getFormat() == 256);
                Image.Plane[] planes2 = image.getPlanes();
                if (planes2 == null || planes2.length != 1) {
                    throw new IllegalArgumentException("Unexpected image format, JPEG should have exactly 1 image plane");
                }
                ByteBuffer buffer = planes2[0].getBuffer();
                // Rewinding resets the position, so the whole buffer is copied even if it was read
                // earlier.
                buffer.rewind();
                int remaining = buffer.remaining();
                byte[] bytes = new byte[remaining];
                buffer.get(bytes);
                Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, remaining);
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();
                if (rotation == 0) {
                    bitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height);
                } else {
                    Matrix matrix = new Matrix();
                    matrix.postRotate(rotation);
                    // In the JPEG path the rotation is applied to the bitmap's pixels. At 90 or
                    // 270 degrees the result's width and height swap, unlike the YUV path, which
                    // passes the rotation to ScanImage instead.
                    bitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
                }
                scanImage = new ScanImage(bitmap);
            } else {
                for (Image.Plane plane : planes) {
                    if (plane.getBuffer() != null) {
                        // Each YUV plane is rewound so it is read from the start; planes with a
                        // null buffer are skipped.
                        plane.getBuffer().rewind();
                    }
                }
                scanImage = new ScanImage(image, image.getWidth(), image.getHeight(), rotation);
                // Logs the YUV size as 1.5 times the first plane, for example a 1000-byte plane
                // logs as 1500.
                limit = (image.getPlanes()[0].getBuffer().limit() * 3) / 2;
            }
            ScanImage.logImageInfo(image.getFormat(), 5, image.getHeight(), image.getWidth(), limit, rotation, elapsedRealtime);
            BarcodeScannerClient scannerClient = this.scanner;
            PendingTask task = scannerClient.process(scanImage);
            // The size comes from the ScanImage rather than the Image, and the mapper below
            // receives it with the client.
            int width = scanImage.width;
            int height = scanImage.height;
            PendingTask mappedTask = task.onSuccessTask(new BarcodeResultMapper(scannerClient, width, height));
            // Mapped results go to NavigationLambda 29, which holds this analyzer. It is wrapped
            // in a kind-0 ResultCallback and run on the main executor.
            NavigationLambda resultHandler = new NavigationLambda(29, this);
            ResultCallback resultCallback = new ResultCallback(resultHandler, 0);
            mappedTask.addOnSuccessListener(CallbackExecutors.MAIN, resultCallback);
            // The frame is handed to the completion listener, so it stays open until the scan task
            // completes.
            mappedTask.addOnCompleteListener(new SignUpViewModel(4, imageProxy));
        }
    }
}
