/*
 * Builds the pause popup: after PopupStage setup, three buttons are wired to CONTINUER_NIVEAU,
 * INIT_NIVEAU and QUITTER_ACTIVITE, and then the title text is placed. Each button carries its own
 * BoutonSP spec, so setAffichage only has to add the title.
 */
package com.fennedor.ginnarr.popup;

import com.fennedor.ginnarr.NyGame;
import com.fennedor.ginnarr.config.activity.Declencheur;
import com.fennedor.ginnarr.config.graph.Balise;
import com.fennedor.ginnarr.config.popup.PopupStage;
import com.fennedor.ginnarr.specifications.activity.ActionSP;
import com.fennedor.ginnarr.specifications.config.ihm.BoutonSP;
import com.fennedor.ginnarr.specifications.config.popup.PopupStageSP;
import com.fennedor.ginnarr.specifications.config.writer.TexteSP;

public class PauseOptionsPS extends PopupStage {

    // SPECIFICATIONS
    private static final PopupStageSP SP_POPUP_STANDARD = PopupStageSP.PAUSE_OPTIONS;
    private static final TexteSP SP_TITRE = TexteSP.P_PAUSE_TITRE;
    // INDICES ACTEURS
    private static final int REF_TITRE = 1;
    private static final int REF_BOUTON_CONTINUER = 2;
    private static final int REF_BOUTON_RECOMMENCER = 3;
    private static final int REF_BOUTON_QUITTER = 4;



    // CONSTRUCTEURS

    public PauseOptionsPS(NyGame game, Declencheur declencheurAction, Balise position) {
        super(game, SP_POPUP_STANDARD, declencheurAction, position);
        ajouterBoutons();
        setAffichage(0);
    }

    public PauseOptionsPS(NyGame game, Declencheur declencheurAction) {
        super(game, SP_POPUP_STANDARD, declencheurAction);
        ajouterBoutons();
        setAffichage(0);
    }

    /**
     * Each call pairs an actor reference with a button spec and the ActionSP to fire. References 2
     * to 4 follow the title at 1.
     */
    private void ajouterBoutons() {

        ajouterActionBouton(REF_BOUTON_CONTINUER, BoutonSP.POPUP_OPTION_CONTINUER, ActionSP.CONTINUER_NIVEAU);
        ajouterActionBouton(REF_BOUTON_RECOMMENCER, BoutonSP.POPUP_OPTION_INIT_NIVEAU, ActionSP.INIT_NIVEAU);
        ajouterActionBouton(REF_BOUTON_QUITTER, BoutonSP.POPUP_OPTION_QUITTER, ActionSP.QUITTER_ACTIVITE);
    }

    @Override
    public void setAffichage(int idSpec) {
        String texte;

        texte = game.getTexte(SP_TITRE);
        ajouterTexte(REF_TITRE, texte);
    }


}
