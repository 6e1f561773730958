/*
 * Represents four directions, each with an id and a unit vector stored as a Balise. getSpec maps
 * an id back to a direction, or to NA for an unknown id. The two-argument getVecteurGraphique
 * scales the stored vector by delta times vitesse.
 */
package com.fennedor.ginnarr.specifications.config.ihm;

import com.fennedor.ginnarr.config.graph.Balise;

import java.util.HashMap;
import java.util.Map;

public enum DirectionSP {

    /**
     * HAUT carries +1 on Y and BAS carries -1; NA holds a zero vector.
     */
    HAUT(1, 0f, 1f),
    DROITE(2, 1f, 0f),
    BAS(3, 0f, -1f),
    GAUCHE(4, -1f, 0f),
    NA(0, 0f, 0f);

    private int id;
    private Balise vecteurGraphique;

    private DirectionSP(int id, float vX, float vY) {
        this.id = id;
        this.vecteurGraphique = new Balise(vX, vY);
    }

    public int getId() { return this.id; }

    /**
     * Rebuilds the id map on each call; an unknown id, such as 7, yields NA.
     */
    public static DirectionSP getSpec(int id) {
        DirectionSP result = NA;
        Map<Integer, DirectionSP> specMap = new HashMap<Integer, DirectionSP>();
        for(DirectionSP spec : DirectionSP.values()) {
            specMap.put(spec.id, spec);
        }
        if(specMap.containsKey(id) ) {
            result = specMap.get(id);
        }
        return result;
    }

    public Balise getVecteurGraphique() { return this.vecteurGraphique; }

    /**
     * Returns a new Balise on each call. For DROITE with delta 0.5 and vitesse 4, vitesseDelta is
     * 2, which gives (2, 0). NA always gives (0, 0).
     */
    public Balise getVecteurGraphique(float delta, float vitesse) {
        float vitesseDelta = delta*vitesse;
        float x = this.vecteurGraphique.getX()*vitesseDelta;
        float y = this.vecteurGraphique.getY()*vitesseDelta;
        return new Balise(x, y);
    }

}
