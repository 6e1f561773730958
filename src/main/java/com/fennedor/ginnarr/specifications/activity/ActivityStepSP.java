/*
 * Activity step identifiers, plain constants ending with NA.
 */
package com.fennedor.ginnarr.specifications.activity;

public enum ActivityStepSP {
    NIVEAU_ENGAGEMENT,
    NIVEAU_SUITE,
    NIVEAU_SORTIE,
    AVENTURE_FINAL,
    CONFIG_DEV,
    NA
}
