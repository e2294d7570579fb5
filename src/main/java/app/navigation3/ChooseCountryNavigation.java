/*
 * Builds the chooseCountryRoute destination once, its route checked from the default transition
 * specs and a null last argument.
 */
package app.navigation3;

import app.check.Check;
import app.navigation2.NavigateToDestination;

public abstract class ChooseCountryNavigation {

    public static final NavigateToDestination chooseCountryRoute;

    static {
        chooseCountryRoute = new NavigateToDestination("chooseCountryRoute", Check.checkRoute(TransitionSpecs.Default), null);

    }
}
