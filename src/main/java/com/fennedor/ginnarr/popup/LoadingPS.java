/*
 * Builds the loading popup: both constructors hand the shared popup spec to PopupStage, then
 * setAffichage fetches three localized strings from the game and places them under fixed actor
 * references. The title keeps ajouterTexte's default alignment and the two body lines are
 * left-aligned.
 */
package com.fennedor.ginnarr.popup;

import com.badlogic.gdx.utils.Align;
import com.fennedor.ginnarr.NyGame;
import com.fennedor.ginnarr.config.activity.Declencheur;
import com.fennedor.ginnarr.config.graph.Balise;
import com.fennedor.ginnarr.config.popup.PopupStage;
import com.fennedor.ginnarr.specifications.config.popup.PopupStageSP;
import com.fennedor.ginnarr.specifications.config.writer.TexteSP;

public class LoadingPS extends PopupStage {

    // SPECIFICATIONS
    private static final PopupStageSP SP_POPUP = PopupStageSP.CHARGEMENT_EN_COURS;
    private static final TexteSP TEXTE_TITRE = TexteSP.P_LOADING_TITRE;
    // INDICES ACTEURS
    private static final int REF_TITRE = 1;
    /**
     * References 1 to 3 are consecutive: the title, then the two left-aligned body lines.
     */
    private static final int REF_TEXTE_1 = 2;
    private static final int REF_TEXTE_2 = 3;
    // CONSTRUCTEURS

    public LoadingPS(NyGame game, Declencheur declencheurAction, Balise position) {
        super(game, SP_POPUP, declencheurAction, position);
        setAffichage(0);
    }

    public LoadingPS(NyGame game, Declencheur declencheurAction) {
        super(game, SP_POPUP, declencheurAction);
        setAffichage(0);
    }

    /**
     * idSpec is not read, so any value yields the same three texts; the constructors pass 0.
     */
    @Override
    public void setAffichage(int idSpec) {
        String texte;

        texte = game.getTexte(TEXTE_TITRE);
        ajouterTexte(REF_TITRE, texte);

        texte = game.getTexte(TexteSP.P_LOADING_TEXTE_1);
        ajouterTexte(REF_TEXTE_1, texte, Align.left);
        texte = game.getTexte(TexteSP.P_LOADING_TEXTE_2);
        ajouterTexte(REF_TEXTE_2, texte, Align.left);

    }
}
