/*
 * Classifies a width and height pair as landscape or portrait, with portrait as the default value.
 */
package com.fennedor.ginnarr.specifications.config.graph;

public enum OrientationEcranSP {

    PAYSAGE,
    PORTRAIT;

    public static OrientationEcranSP getDefault() {
        return PORTRAIT;
    }

    public static OrientationEcranSP getOrientation(float largeur, float hauteur) {
        OrientationEcranSP result = OrientationEcranSP.getDefault();
        // Strict comparison: a square such as 480x480 gives PORTRAIT, while 960x640 gives PAYSAGE.
        if(largeur > hauteur) {
            result = PAYSAGE;
        }
        else {
            result = PORTRAIT;
        }
        return result;
    }

}
