package app.rental.carlist;

import app.continuation.Continuation;
import app.coroutine.ArityContinuationImpl;
import app.fleet.FleetStatus;
import app.functions.Function1;
import app.kotlin.Unit;
import app.kotlin.result.ResultKt;

import tormevan.app.ui.screens.rentalcarlist.CarListArgs;
import tormevan.rider.data.rent.ModelDetailsBody;

/**
 * Suspend lambda taking only a continuation; it captures the view model, city and fleet status
 * and, when run, builds the model-details request body from the saved list arguments.
 */
public final class CarModelDetailsLambda extends ArityContinuationImpl implements Function1 {
   public final RentalCarListViewModel viewModel;
   public final int cityId;
   public final FleetStatus rentalOptions;

   public CarModelDetailsLambda(RentalCarListViewModel viewModel, int cityId, FleetStatus rentalOptions, Continuation continuation) {
      super(1, continuation);
      this.viewModel = viewModel;
      this.cityId = cityId;
      this.rentalOptions = rentalOptions;
   }

   @Override
   public final Continuation create(Continuation continuation) {
      return new CarModelDetailsLambda(this.viewModel, this.cityId, this.rentalOptions, continuation);
   }

   @Override
   public final Object invoke(Object continuation) {
      // Each call runs on a fresh copy from create, so this instance's captured fields are never
      // changed by invoking it.
      return ((CarModelDetailsLambda) create((Continuation) continuation)).invokeSuspend(Unit.instance);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // A failed resumption result is rethrown here before any work is done.
      ResultKt.throwIfFailed(result);
      CarListArgs args = this.viewModel.carListArgs;
      // mask 64 leaves the seventh argument at its default value
      return new ModelDetailsBody(args.startZoneId, args.endZoneId, args.startDate, args.endDate, this.cityId, args.selectedAddons, null, this.rentalOptions.statusCode, 64, null);
   }
}
