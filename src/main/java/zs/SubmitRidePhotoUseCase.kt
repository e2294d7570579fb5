package zs

/** The sharing map's ride calls under the name the pricing dialog's view model imports (ride.SubmitRidePhotoUseCase). */
typealias SubmitRidePhotoUseCase = ride.SubmitRidePhotoUseCase
