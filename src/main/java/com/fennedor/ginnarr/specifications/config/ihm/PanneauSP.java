/*
 * Describes panels by id, each with a background canvas and an optional interaction canvas, plus a
 * flag telling callers whether interaction capture is planned. getSpecification maps an id to a
 * panel and falls back to PANNEAU_NIVEAU_INFO.
 */
package com.fennedor.ginnarr.specifications.config.ihm;

import com.fennedor.ginnarr.specifications.config.graph.GraphElementSP;

import java.util.HashMap;
import java.util.Map;

public enum PanneauSP {

    PANNEAU_NIVEAU_INFO(
            1,
            GraphElementSP.PANNEAU_NIVEAU_INFO_TRANSPARENT,
            GraphElementSP.PANNEAU_NIVEAU_INFO_TRANSPARENT),
    /**
     * Both constants use the three-argument constructor, so estCaptureInteractionPrevu is true for
     * each; PANNEAU_NIVEAU_INFO passes the same graphic for both its background and its
     * interaction canvas.
     */
    PANNEAU_ENGAGEMENT_NIVEAU_FOREST_MAZE(
            2,
            GraphElementSP.TOILE_NIVEAU_LABYRINTHE_1,
            GraphElementSP.TOILE_CALQUE_TRANSPARENT);

    private static final PanneauSP SP_DEFAULT = PANNEAU_NIVEAU_INFO;

    private int id;
    private GraphElementSP toileFond;
    private GraphElementSP toileInteraction;
    /**
     * Set only by the constructors: true when an interaction canvas is passed, false when
     * toileInteraction is left as NA.
     */
    private boolean indToileInteraction;

    private PanneauSP(
            int id,
            GraphElementSP fondSP,
            GraphElementSP interactionSP
    ) {
        this.id = id;
        this.toileFond = fondSP;
        this.toileInteraction = interactionSP;
        this.indToileInteraction = true;
    }

    /**
     * For a background-only panel: the interaction canvas becomes GraphElementSP.NA and the flag
     * is false.
     */
    private PanneauSP(
            int id,
            GraphElementSP fondSP
    ) {
        this.id = id;
        this.toileFond = fondSP;
        this.toileInteraction = GraphElementSP.NA;
        this.indToileInteraction = false;
    }

    public int getId() {
        return this.id;
    }

    public static PanneauSP getDefault() {
        return SP_DEFAULT;
    }

    /**
     * Rebuilds the id map on each call; an unknown id such as 0 or 3 returns SP_DEFAULT.
     */
    public static PanneauSP getSpecification(int id) {
        PanneauSP result = SP_DEFAULT;
        Map<Integer, PanneauSP> specMap = new HashMap<Integer, PanneauSP>();
        for(PanneauSP spec : PanneauSP.values()) {
            specMap.put(spec.id, spec);
        }
        if(specMap.containsKey(id) ) {
            result = specMap.get(id);
        }
        return result;
    }

    public GraphElementSP getToileFond() { return this.toileFond; }

    public GraphElementSP getToileInteraction() { return this.toileInteraction; }

    public boolean estCaptureInteractionPrevu() { return this.indToileInteraction; }
}
