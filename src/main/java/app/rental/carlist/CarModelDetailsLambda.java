/*
 * Suspend lambda that builds a ModelDetailsBody request from the view model's car list arguments
 * plus a city id. invoke creates a fresh copy bound to the given continuation and returns the body
 * straight from invokeSuspend, because the body never suspends.
 */
package app.rental.carlist;

import kotlin.coroutines.Continuation;
import app.coroutine.ArityContinuationImpl;
import app.fleet.FleetStatus;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.ResultKt;

import tormevan.app.ui.screens.rentalcarlist.CarListArgs;
import tormevan.app.data.rent.ModelDetailsBody;

public final class CarModelDetailsLambda extends ArityContinuationImpl implements Function1<Object, Object> {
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
      return ((CarModelDetailsLambda) create((Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      CarListArgs args = this.viewModel.carListArgs;
      // Start and end zone, start and end date and the selected addons come from carListArgs,
      // which is parsed once when the view model is built. Only the city id comes from this
      // lambda.
      return new ModelDetailsBody(args.getStartZoneId(), args.getEndZoneId(), args.getStartDate(), args.getEndDate(), this.cityId, args.getSelectedAddons());
   }
}
