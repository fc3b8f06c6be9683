/*
 * Holds the ad unit ids that implementing classes read without qualification.
 */
package com.sollera.kidsadvancelearning;

public interface AppStringConstant {
    String BANNER_ADS_ID = "YOUR_BANNER_AD_UNIT_ID";
    String INTERSTITIAL_ADS_ID = "YOUR_INTERSTITIAL_AD_UNIT_ID";
}
