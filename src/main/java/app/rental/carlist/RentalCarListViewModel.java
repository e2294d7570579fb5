/*
 * View model for the rental car list. Its constructor decodes the screen's arguments from the
 * saved state and parses them from JSON into CarListArgs. It also sets up a UI state flow that
 * starts at null and is exposed read-only through a wrapper. Collaborators passed in are kept in
 * final fields, and loadJob starts null as the only mutable field.
 */
package app.rental.carlist;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.billing.BillingRepository;
import preferences.AnalyticsLogger;
import app.flow5.BookingDialogs;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.flows.ReadOnlyStateFlow;
import app.flows.StateFlows;
import json.JsonAdapterFactory;
import serialization.JsonBuilder;
import kotlinx.coroutines.Job;
import app.navigation2.NavigationHost;
import app.payment2.ClockSource;
import app.rental.api.CarListApi;

import java.net.URLDecoder;

import tormevan.app.ui.screens.rentalcarlist.CarListArgs;

public final class RentalCarListViewModel extends ViewModel {
   public final BookingDialogs carListUseCase;
   public final NavigationHost navigationController;
   public final CarListArgs carListArgs;
   public final AnalyticsLogger dispatchers;
   public final BillingRepository errorReporter;
   public final MutableStateFlow uiStateFlow;
   public final ReadOnlyStateFlow uiStateWrapper;
   public final CarListApi carListApi;
   public final ClockSource userPreferences;
   public Job loadJob;

   public RentalCarListViewModel(SavedStateHandle savedStateHandle, NavigationHost navigationController, BookingDialogs carListUseCase, CarListApi carListApi, AnalyticsLogger dispatchers, BillingRepository errorReporter, ClockSource userPreferences) {
      try {
         this.navigationController = navigationController;
         this.carListUseCase = carListUseCase;
         this.carListApi = carListApi;
         this.dispatchers = dispatchers;
         this.errorReporter = errorReporter;
         this.userPreferences = userPreferences;
         JsonBuilder jsonBuilder = new JsonBuilder(2);
         JsonAdapterFactory jsonFactory = new JsonAdapterFactory(jsonBuilder);
         // A missing argument stops construction with a plain Throwable, which the catch below
         // rethrows unchanged.
         String encodedArgs = (String) savedStateHandle.get("argumentPlaceholder");
         if (encodedArgs == null) {
            throw new Throwable("argumentPlaceholder not set");
         } else {
            // The value arrives URL-encoded, so it is decoded as UTF-8 first: %7B%7D becomes {}
            // before JSON parsing, and URLDecoder also turns + into a space.
            String decodedStr = URLDecoder.decode(encodedArgs, "utf-8");
            this.carListArgs = (CarListArgs) jsonFactory.adapter(CarListArgs.class).fromJson(decodedStr);
            MutableStateFlow stateFlow = StateFlows.create((Object) null);
            this.uiStateFlow = stateFlow;
            this.uiStateWrapper = new ReadOnlyStateFlow(stateFlow);
         }
      } catch (Throwable error) {
         // URLDecoder.decode declares a checked exception, and sneakyThrow lets every failure
         // leave the constructor without a throws clause.
         throw sneakyThrow(error);
      }
   }

   // Rethrows any throwable without declaring it as checked
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // T is inferred as an unchecked type at the call site and the cast is erased, so the
      // original throwable propagates. The RuntimeException return type only lets callers write
      // throw, since nothing is ever returned.
      throw (T) thrown;
   }

   /** {@link #loadJob} under the name the Compose version's merged steps (app.cache.CodeInputDispatcher) cancel it by. */
   public final Job getJob() {
      return loadJob;
   }

   /** {@link #navigationController} under the name the Compose version's merged steps (app.cache.CodeInputDispatcher) navigate by. */
   public final NavigationHost getRouter() {
      return navigationController;
   }
}
