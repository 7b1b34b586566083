package com.applovin.mediation;

/** Stand-in for the AppLovin SDK's error, which the app only receives. */
public interface MaxError {
}
