/*
 * Lists each button with a numeric id, graphic specs for its active, pressed, inactive and
 * validated states, a text and a font. The shorter constructors fill every state they are not
 * given with GraphElementSP.NA and the text with TexteSP.NA, and use FontSP.DEFAULT where no font
 * is passed. getSpec resolves an id back to a constant and falls back to NA. contientBoutonPressed
 * tells callers whether a pressed-state graphic other than NA was supplied.
 */
package com.fennedor.ginnarr.specifications.config.ihm;

import com.fennedor.ginnarr.specifications.config.graph.GraphElementSP;
import com.fennedor.ginnarr.specifications.config.writer.FontSP;
import com.fennedor.ginnarr.specifications.config.writer.TexteSP;

import java.util.HashMap;
import java.util.Map;

public enum BoutonSP {

    //Boutons de base
    JOUER(1, GraphElementSP.BOUTON_JOUER),
    CONFIG_SON_ACTIF(11, GraphElementSP.BOUTON_CONFIG_SON_ACTIF),
    CONFIG_SON_INACTIF(12, GraphElementSP.BOUTON_CONFIG_SON_INACTIF),

    //Boutons de Popups
    POPUP_OPTION(20, GraphElementSP.BOUTON_POPUP_OPTION),

    //Boutons de sélection d'un niveau Aventure du mode Aventure
    NIVEAU_AVENTURE_1(101, GraphElementSP.BOUTON_NIVEAU_AVENTURE_ACTIF, GraphElementSP.NA, GraphElementSP.BOUTON_NIVEAU_AVENTURE_INACTIF, GraphElementSP.BOUTON_NIVEAU_AVENTURE_VALIDE, TexteSP.NA, FontSP.DEFAULT),

    //Boutons de Popups
    POPUP_OPTION_CONTINUER(120, GraphElementSP.BOUTON_POPUP_OPTION, TexteSP.B_CONTINUER, FontSP.DEFAULT),
    POPUP_OPTION_INIT_NIVEAU(121, GraphElementSP.BOUTON_POPUP_OPTION, TexteSP.B_INIT_NIVEAU, FontSP.DEFAULT),
    POPUP_OPTION_QUITTER(122, GraphElementSP.BOUTON_POPUP_OPTION, TexteSP.B_QUITTER, FontSP.DEFAULT),

    //Boutons de l'IHM de développement
    DEV_MAIN(701, GraphElementSP.DEV_BOUTON_MAIN),
    DEV_CONFIG(702, GraphElementSP.DEV_BOUTON_CONFIG),
    DEV_DEFILER_DROITE(703, GraphElementSP.DEV_FLECHE_DROITE),
    DEV_DEFILER_GAUCHE(704, GraphElementSP.DEV_FLECHE_GAUCHE),
    DEV_ANALYSE_EN_COURS(705, GraphElementSP.DEV_BOUTON_ANALYSE_EN_COURS, FontSP.TIZA_BLACK_24),
    DEV_ANALYSE_KO(706, GraphElementSP.DEV_BOUTON_ANALYSE_KO, FontSP.TIZA_BLACK_24),
    DEV_ANALYSE_OK(707, GraphElementSP.DEV_BOUTON_ANALYSE_OK, FontSP.TIZA_BLUE_30),

    /**
     * Fallback constant built by the no-argument constructor, with id 0 and every graphic set to
     * NA.
     */
    NA;

    /**
     * Lookup key for getSpec; the shown constants all have distinct ids, so each id resolves to
     * one button.
     */
    private int id;
    private  GraphElementSP boutonActifSP;
    private  GraphElementSP boutonPressedSP;
    private  GraphElementSP boutonInactifSP;
    private  GraphElementSP boutonValideSP;
    private  TexteSP texteSP;
    private  FontSP fontSP;

    /**
     * Used by the DEV_ANALYSE buttons: only the active graphic and the font are set, so these
     * buttons carry no label text.
     */
    private BoutonSP(int id, GraphElementSP boutonActif, FontSP font) {
        this.id = id;
        this.boutonActifSP = boutonActif;
        this.boutonPressedSP = GraphElementSP.NA;
        this.boutonInactifSP = GraphElementSP.NA;
        this.boutonValideSP = GraphElementSP.NA;
        this.texteSP = TexteSP.NA;
        this.fontSP = font;
    }
    /**
     * Used when only a graphic is given; the font falls back to FontSP.DEFAULT.
     */
    private BoutonSP(int id, GraphElementSP boutonActif) {
        this.id = id;
        this.boutonActifSP = boutonActif;
        this.boutonPressedSP = GraphElementSP.NA;
        this.boutonInactifSP = GraphElementSP.NA;
        this.boutonValideSP = GraphElementSP.NA;
        this.texteSP = TexteSP.NA;
        this.fontSP = FontSP.DEFAULT;
    }

    /**
     * Used by the popup option buttons that show a label: text and font are given, and the extra
     * states stay NA.
     */
    private BoutonSP(int id, GraphElementSP boutonActif, TexteSP texte, FontSP font) {
        this.id = id;
        this.boutonActifSP = boutonActif;
        this.boutonPressedSP = GraphElementSP.NA;
        this.boutonInactifSP = GraphElementSP.NA;
        this.boutonValideSP = GraphElementSP.NA;
        this.texteSP = texte;
        this.fontSP = font;
    }

    /**
     * Full form, used here only by NIVEAU_AVENTURE_1; it passes NA for the pressed state, so
     * contientBoutonPressed returns false for that button too.
     */
    private BoutonSP(
            int id,
            GraphElementSP boutonActif,
            GraphElementSP boutonPressed,
            GraphElementSP boutonInactif,
            GraphElementSP boutonValide,
            TexteSP texte,
            FontSP font) {
        this.id = id;
        this.boutonActifSP = boutonActif;
        this.boutonPressedSP = boutonPressed;
        this.boutonInactifSP = boutonInactif;
        this.boutonValideSP = boutonValide;
        this.texteSP = texte;
        this.fontSP = font;
    }

    private BoutonSP() {
        this.id = 0;
        this.boutonActifSP = GraphElementSP.NA;
        this.boutonPressedSP = GraphElementSP.NA;
        this.boutonInactifSP = GraphElementSP.NA;
        this.boutonValideSP = GraphElementSP.NA;
        this.texteSP = TexteSP.NA;
        this.fontSP = FontSP.DEFAULT;
    }

    public int getId() { return this.id; }

    /**
     * Rebuilds the id-to-constant map on every call, then looks the id up. An unknown id such as
     * 999 returns NA, and 0 also returns NA because that is NA's own id.
     */
    public static BoutonSP getSpec(int id ) {
        BoutonSP result = NA;
        Map<Integer, BoutonSP> specMap = new HashMap<Integer, BoutonSP>();
        for(BoutonSP spec : BoutonSP.values()) {
            specMap.put(spec.id, spec);
        }
        if(specMap.containsKey(id) ) {
            result = specMap.get(id);
        }
        return result;
    }


    public GraphElementSP getBoutonActifSP() {
        return this.boutonActifSP;
    }
    public GraphElementSP getBoutonPressedSP() {
        return this.boutonPressedSP;
    }
    public GraphElementSP getBoutonInactifSP() {
        return this.boutonInactifSP;
    }
    public GraphElementSP getBoutonValideSP() {
        return this.boutonValideSP;
    }

    public TexteSP getTexteSP() { return this.texteSP; }

    public FontSP getFontSP() { return this.fontSP; }

    /**
     * Compares by identity with GraphElementSP.NA; none of the shown constants passes a pressed
     * graphic other than NA, so this is false for each of them.
     */
    public boolean contientBoutonPressed() {
        return this.boutonPressedSP != GraphElementSP.NA;
    }

}
