/*
 * Activity identifiers, plain constants with no fields or behaviour.
 */
package com.fennedor.ginnarr.specifications.activity;

public enum ActivitySP {
    MAIN,
    AVENTURE_MAIN,
    NIVEAULAB,
    DEV_MAIN,
    DEV_ANALYSE_SPEC
}
