/*
 * Holds fixed reference screen sizes as width and height; ECRAN_960x640 swaps the sides of
 * ECRAN_640x960, which doubles each side of ECRAN_320x480.
 */
package com.fennedor.ginnarr.specifications.config.graph;

public enum ReferenceEcranSP {

    ECRAN_320x480(320f, 480f),
    ECRAN_640x960(640f, 960f),
    ECRAN_960x640(960f, 640f);

    private float largeur;
    private float hauteur;

    private ReferenceEcranSP(float largeur, float hauteur) {
        this.largeur = largeur;
        this.hauteur = hauteur;
    }

    public float getLargeur() {
        return this.largeur;
    }

    public float getHauteur() {
        return this.hauteur;
    }
}
