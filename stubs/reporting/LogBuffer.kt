// Firebase Crashlytics' stand-in (o8.LogBuffer) under the name the end-ride photo's callbacks import.
package reporting

typealias LogBuffer = o8.LogBuffer
