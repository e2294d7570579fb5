package scancode

/**
 * The barcode analyzer as the merged result lambda reads it (NavigationLambda 29, which BarcodeImageAnalyzer hands
 * itself): onCodeScanned gets a scanned code's text and format ("qr" or "aztec").
 */
typealias ScanResultHandler = app.ride.state.BarcodeImageAnalyzer
