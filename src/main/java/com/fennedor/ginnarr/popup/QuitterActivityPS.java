/*
 * Builds the quit confirmation popup: a fixed title, a body text chosen per instance, and two
 * buttons, one firing QUITTER_ACTIVITE and the other FERMER_POPUP. Every constructor sets
 * quitterTexteSP before setAffichage runs, because setAffichage reads it to pick the body text.
 * The first two constructors keep P_QUITTER_JEU and the third takes the caller's spec.
 */
package com.fennedor.ginnarr.popup;

import com.badlogic.gdx.utils.Align;
import com.fennedor.ginnarr.NyGame;
import com.fennedor.ginnarr.config.activity.Declencheur;
import com.fennedor.ginnarr.config.graph.Balise;
import com.fennedor.ginnarr.config.popup.PopupStage;
import com.fennedor.ginnarr.specifications.activity.ActionSP;
import com.fennedor.ginnarr.specifications.config.ihm.BoutonSP;
import com.fennedor.ginnarr.specifications.config.popup.PopupStageSP;
import com.fennedor.ginnarr.specifications.config.writer.TexteSP;

public class QuitterActivityPS extends PopupStage {

    // SPECIFICATIONS
    private static final PopupStageSP SP_POPUP_STANDARD = PopupStageSP.QUITTER_ACTIVITY;
    private static final TexteSP SP_QUITTER_TITRE = TexteSP.P_QUITTER_TITRE;
    private static final int REF_TITRE = 1;
    private static final int REF_TEXTE_QUITTER = 2;
    private static final int REF_BOUTON_QUITTER = 6;
    private static final int REF_BOUTON_ANNULER = 7;

    /**
     * Spec of the body text read by setAffichage; the initializer gives P_QUITTER_JEU, and each
     * constructor then assigns it explicitly.
     */
    private TexteSP quitterTexteSP = TexteSP.P_QUITTER_JEU;


    // CONSTRUCTEURS
    /**
     * Constructeur par défaut
     */
    public QuitterActivityPS(NyGame game, Declencheur declencheurAction) {
        super(game, SP_POPUP_STANDARD, declencheurAction);
        this.quitterTexteSP = TexteSP.P_QUITTER_JEU;
        ajouterBoutons();
        setAffichage(0);
    }

    /**
     * Constructeur simple
     */
    public QuitterActivityPS(NyGame game, Declencheur declencheurAction, Balise position) {
        super(game, SP_POPUP_STANDARD, declencheurAction, position);
        this.quitterTexteSP = TexteSP.P_QUITTER_JEU;
        ajouterBoutons();
        setAffichage(0);
    }

    /**
     * Constructeur avec spécification du texte
     */
    public QuitterActivityPS(NyGame game, Declencheur declencheurAction, TexteSP texteQuitter) {
        super(game, SP_POPUP_STANDARD, declencheurAction);
        this.quitterTexteSP = texteQuitter;
        ajouterBoutons();
        setAffichage(0);
    }

    private void ajouterBoutons() {
        // Both buttons pass BoutonSP.NA instead of a dedicated button spec, so only their ActionSP
        // and their references 6 and 7 tell them apart.
        ajouterActionBouton(REF_BOUTON_QUITTER, BoutonSP.NA, ActionSP.QUITTER_ACTIVITE);
        ajouterActionBouton(REF_BOUTON_ANNULER, BoutonSP.NA, ActionSP.FERMER_POPUP);
    }

    @Override
    public void setAffichage(int idSpec) {
        String texte;
        texte = game.getTexte(SP_QUITTER_TITRE);
        ajouterTexte(REF_TITRE, texte);
        // The body comes from the per-instance spec and is left-aligned, while the title keeps
        // ajouterTexte's default alignment.
        texte = game.getTexte(this.quitterTexteSP);
        ajouterTexte(REF_TEXTE_QUITTER, texte, Align.left);
    }

}
