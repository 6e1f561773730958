/*
 * Enumerates six controller setups, one for each pairing of a ManetteType and a ManetteTaille,
 * each naming the canvas and layer graphics for that pairing. For a given size, both types share
 * the same canvas and the same horizontal, vertical and COEUR layers; only the direction graphic
 * differs. Lookups by id fall back to MANETTE_A2_TAILLE_2. The cycling helpers step through ids,
 * types or sizes and resolve the result through getSpecification or parametrerManetteSP, so an
 * unknown input still yields a constant.
 */
package com.fennedor.ginnarr.specifications.config.ihm;

import com.fennedor.ginnarr.specifications.config.graph.GraphElementSP;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public enum ManetteSP {

    //Manette Type A1
    MANETTE_A1_TAILLE_1(
            1,
            ManetteType.A1,
            ManetteTaille.T1,
            GraphElementSP.TOILE_CALQUE_MANETTE_TAILLE_1,
            GraphElementSP.MANETTE_DIRECTION_A1_TAILLE_1,
            GraphElementSP.MANETTE_CALQUE_DIRECTION_A_TAILLE_1_HORIZONTAL,
            GraphElementSP.MANETTE_CALQUE_DIRECTION_A_TAILLE_1_VERTICAL,
            GraphElementSP.MANETTE_CALQUE_DIRECTION_A_TAILLE_1_COEUR),
    MANETTE_A1_TAILLE_2(
            2,
            ManetteType.A1,
            ManetteTaille.T2,
            GraphElementSP.TOILE_CALQUE_MANETTE_TAILLE_2,
            GraphElementSP.MANETTE_DIRECTION_A1_TAILLE_2,
            GraphElementSP.MANETTE_CALQUE_DIRECTION_A_TAILLE_2_HORIZONTAL,
            GraphElementSP.MANETTE_CALQUE_DIRECTION_A_TAILLE_2_VERTICAL,
            GraphElementSP.MANETTE_CALQUE_DIRECTION_A_TAILLE_2_COEUR),
    MANETTE_A1_TAILLE_3(
            3,
            ManetteType.A1,
            ManetteTaille.T3,
            GraphElementSP.TOILE_CALQUE_MANETTE_TAILLE_3,
            GraphElementSP.MANETTE_DIRECTION_A1_TAILLE_3,
            GraphElementSP.MANETTE_CALQUE_DIRECTION_A_TAILLE_3_HORIZONTAL,
            GraphElementSP.MANETTE_CALQUE_DIRECTION_A_TAILLE_3_VERTICAL,
            GraphElementSP.MANETTE_CALQUE_DIRECTION_A_TAILLE_3_COEUR),

    //Manette Type A2
    MANETTE_A2_TAILLE_1(
            4,
            ManetteType.A2,
            ManetteTaille.T1,
            GraphElementSP.TOILE_CALQUE_MANETTE_TAILLE_1,
            GraphElementSP.MANETTE_DIRECTION_A2_TAILLE_1,
            GraphElementSP.MANETTE_CALQUE_DIRECTION_A_TAILLE_1_HORIZONTAL,
            GraphElementSP.MANETTE_CALQUE_DIRECTION_A_TAILLE_1_VERTICAL,
            GraphElementSP.MANETTE_CALQUE_DIRECTION_A_TAILLE_1_COEUR),
    MANETTE_A2_TAILLE_2(
            5,
            ManetteType.A2,
            ManetteTaille.T2,
            GraphElementSP.TOILE_CALQUE_MANETTE_TAILLE_2,
            GraphElementSP.MANETTE_DIRECTION_A2_TAILLE_2,
            GraphElementSP.MANETTE_CALQUE_DIRECTION_A_TAILLE_2_HORIZONTAL,
            GraphElementSP.MANETTE_CALQUE_DIRECTION_A_TAILLE_2_VERTICAL,
            GraphElementSP.MANETTE_CALQUE_DIRECTION_A_TAILLE_2_COEUR),
    MANETTE_A2_TAILLE_3(
            6,
            ManetteType.A2,
            ManetteTaille.T3,
            GraphElementSP.TOILE_CALQUE_MANETTE_TAILLE_3,
            GraphElementSP.MANETTE_DIRECTION_A2_TAILLE_3,
            GraphElementSP.MANETTE_CALQUE_DIRECTION_A_TAILLE_3_HORIZONTAL,
            GraphElementSP.MANETTE_CALQUE_DIRECTION_A_TAILLE_3_VERTICAL,
            GraphElementSP.MANETTE_CALQUE_DIRECTION_A_TAILLE_3_COEUR);

    /**
     * Returned for unknown ids, and by parametrerManetteSP when no constant matches; every
     * non-null type and size pair has a match, so the id path is where this fallback is reached.
     */
    private static final ManetteSP SP_DEFAULT = MANETTE_A2_TAILLE_2;

    /**
     * getSpecificationSuivante steps through constants in declaration order, not by id value; here
     * the two orders agree, running from 1 to 6.
     */
    private int id;
    private ManetteType type;
    private ManetteTaille taille;
    private GraphElementSP toileCalqueManetteSP;
    private GraphElementSP directionSP;
    private GraphElementSP calqueHorizontal;
    private GraphElementSP calqueVertical;
    private GraphElementSP calqueCoeur;

    private ManetteSP(
            int id,
            ManetteType type,
            ManetteTaille taille,
            GraphElementSP toileCalque,
            GraphElementSP direction,
            GraphElementSP horizontal,
            GraphElementSP vertical,
            GraphElementSP coeur
    ) {
        this.id = id;
        this.type = type;
        this.taille = taille;
        this.toileCalqueManetteSP = toileCalque;
        this.directionSP = direction;
        this.calqueHorizontal = horizontal;
        this.calqueVertical = vertical;
        this.calqueCoeur = coeur;
    }

    public int getId() { return this.id; }

    public static ManetteSP getDefault() { return SP_DEFAULT; }

    /**
     * Builds the id map on each call; an unknown id such as 0 or -1 gives SP_DEFAULT rather than
     * null.
     */
    public static ManetteSP getSpecification(int id) {
        ManetteSP result = SP_DEFAULT;
        Map<Integer, ManetteSP> specMap = new HashMap<Integer, ManetteSP>();
        for(ManetteSP spec : ManetteSP.values()) {
            specMap.put(spec.id, spec);
        }
        if(specMap.containsKey(id) ) {
            result = specMap.get(id);
        }
        return result;
    }

    /**
     * Cycles to the next constant in declaration order: id 3 gives id 4 (MANETTE_A2_TAILLE_1), id
     * 6 wraps to id 1, and an unknown id also restarts at id 1.
     */
    public static ManetteSP getSpecificationSuivante(int id) {
        List<Integer> idList = new ArrayList<>();
        for(ManetteSP spec : ManetteSP.values()) {
            idList.add(spec.getId());
        }
        // -1 stays only if the id list is empty, which cannot happen with six constants;
        // getSpecification would then return SP_DEFAULT.
        Integer idSpecSuivante = -1;
        if(idList.size()>0) {
            idSpecSuivante = getIdSuivante(id, idList);
        }
        return ManetteSP.getSpecification(idSpecSuivante);
    }

    /**
     * Stores the index just after the match; the indexIdSuivante<0 test in the loop condition
     * stops the scan at the first match.
     */
    private static Integer getIdSuivante(int id, List<Integer> idList) {
        Integer indexIdSuivante = -1;
        //Parcourir la liste jusqu'à trouver l'identifiant
        for(int i = 0; indexIdSuivante<0 && i<idList.size(); i++) {
            // The Integer taken from the list is unboxed for ==, so the values compare
            // numerically, not by reference.
            if(idList.get(i)==id) {
                indexIdSuivante = i + 1;
            }
        }
        //Identifiant non trouvé ou en fin de liste : reprendre l'identifiant du début de liste
        if(indexIdSuivante < 0 || indexIdSuivante >= idList.size()) {
            indexIdSuivante = 0;
        }
        return idList.get(indexIdSuivante);
    }

    /**
     * Toggles the type while keeping the size: MANETTE_A1_TAILLE_3 becomes MANETTE_A2_TAILLE_3,
     * and any type other than A1 goes to A1.
     */
    public static ManetteSP specifierTypeSuivant(ManetteSP manetteSP) {
        ManetteType nvType = manetteSP.type;
        if(nvType == ManetteType.A1) {
            nvType = ManetteType.A2;
        }
        else {
            nvType = ManetteType.A1;
        }
        return specifierNouveauType(manetteSP, nvType);
    }

    /**
     * Keeps the size of the given constant and looks up the constant paired with the new type.
     */
    public static ManetteSP specifierNouveauType(ManetteSP manetteSP, ManetteType nvType) {
        return parametrerManetteSP(nvType, manetteSP.taille);
    }

    /**
     * Cycles the size from T1 to T2 to T3 and back to T1 while keeping the type; for example,
     * MANETTE_A2_TAILLE_3 gives MANETTE_A2_TAILLE_1.
     */
    public static ManetteSP specifierTailleSuivante( ManetteSP manetteSP ) {
        ManetteTaille nvTaille = manetteSP.taille;
        if(nvTaille == ManetteTaille.T1) {
            nvTaille = ManetteTaille.T2;
        }
        else if(nvTaille == ManetteTaille.T2) {
            nvTaille = ManetteTaille.T3;
        }
        else {
            nvTaille = ManetteTaille.T1;
        }
        return specifierNouvelleTaille(manetteSP, nvTaille);
    }

    /**
     * Keeps the type of the given constant and looks up the constant paired with the new size.
     */
    public static ManetteSP specifierNouvelleTaille(ManetteSP manetteSP, ManetteTaille nvTaille) {
        return parametrerManetteSP(manetteSP.type, nvTaille);
    }

    /**
     * Scans every constant and keeps the last match; each type and size pair appears once, so that
     * is the only match. If nothing matches, the result stays SP_DEFAULT.
     */
    public static ManetteSP parametrerManetteSP(ManetteType pType, ManetteTaille pTaille) {
        ManetteSP result = SP_DEFAULT;
        for(ManetteSP spec : ManetteSP.values()) {
            if(spec.type == pType
                    && spec.taille == pTaille) {
                result = spec;
            }
        }
        return result;
    }

    public ManetteType getManetteType() { return this.type; }

    public ManetteTaille getManetteTaille() { return this.taille; }

    public GraphElementSP getToileCalqueSP() { return this.toileCalqueManetteSP; }

    public GraphElementSP getDirectionSP() { return this.directionSP; }

    public GraphElementSP getCalqueHorizontal() { return this.calqueHorizontal; }

    public GraphElementSP getCalqueVertical() { return this.calqueVertical; }

    public GraphElementSP getCalqueCoeur() { return this.calqueCoeur; }

    public enum ManetteTaille {
        T1,
        T2,
        T3;
    }

    //Manette Type A
    public enum ManetteType {
        A1,
        A2;
    }

}
