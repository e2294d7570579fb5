// Stand-in for maps-ktx's camera flows of a GoogleMap: cameraMoveEvents, and under the minifier's names
// cameraChanges (its camera-idle events, with the position the camera came to rest at) and cameraState
// (the map's camera position).
@file:JvmName("GoogleMapKt")

package com.google.maps.android.ktx

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.CameraPosition
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

fun GoogleMap.cameraState(): CameraPosition = cameraPosition

fun GoogleMap.cameraMoveEvents(): Flow<Unit> = callbackFlow {
    setOnCameraMoveListener { trySend(Unit) }
    awaitClose { setOnCameraMoveListener(null) }
}

fun GoogleMap.cameraChanges(): Flow<CameraPosition> = callbackFlow {
    setOnCameraIdleListener { trySend(cameraPosition) }
    awaitClose { setOnCameraIdleListener(null) }
}
