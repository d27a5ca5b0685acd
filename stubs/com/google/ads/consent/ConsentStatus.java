// Stand-in for the Consent SDK's consent status: UNKNOWN until a user in the EEA chooses,
// PERSONALIZED where no choice is needed.
package com.google.ads.consent;

public enum ConsentStatus {
    UNKNOWN,
    PERSONALIZED
}
