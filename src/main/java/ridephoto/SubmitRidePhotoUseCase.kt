package ridephoto

/** The sharing map's ride calls under the name the rating screen's view model imports (ride.SubmitRidePhotoUseCase). */
typealias SubmitRidePhotoUseCase = ride.SubmitRidePhotoUseCase
