package usecase

/** The vehicle requests (ride.SubmitRidePhotoUseCase) under the name the rental map imports. */
typealias SubmitRidePhotoUseCase = ride.SubmitRidePhotoUseCase
