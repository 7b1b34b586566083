package com.applovin.mediation;

/** Stand-in for the AppLovin SDK's ad handle, which the app only passes around. */
public interface MaxAd {
}
